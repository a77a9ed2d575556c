/*
 * Shows the signed-in user's account header (name, balance, withdrawable amount, free-bet bonus
 * and a round profile picture) above a two-page pager with wallet and account pages. The header is
 * filled from Prefs in onResume and again by updateBalance whenever a local balance-change
 * broadcast arrives. Tapping the edit icon asks for camera access if needed, then opens a chooser
 * that combines a gallery pick with every installed camera app. onActivityResult stores and
 * displays the result. Item selections from child pages go up to the parent fragment, and
 * Fragment-based ones also go to the host activity.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAccountSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.BitmapHelper;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Has to be placed inside a parent fragment that implements OnChildFragmentSelectionInterface,
 * which FragmentMainAccountTab does. If its context implements OnAccountSelectionInterface, that
 * context also receives Fragment selections.
 */
public class FragmentMainAccount extends Fragment implements OnAccountSelectionInterface<AccountListItem>, AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    public static String TAG_ID = FragmentMainAccount.class.getSimpleName();

    /**
     * Request code that lets onRequestPermissionsResult tell this fragment's camera permission
     * request apart from other requests.
     */
    private final int REQUEST_PERMISSION_CODE = 999;

    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;

    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;

    @BindView(R.id.mainContentNavIconsAccount)
    SmartTabLayout mainContentNavIconsAccount;

    @BindView(R.id.mainContentViewPagerAccount)
    ViewPager mainContentViewPagerAccount;

    @BindView(R.id.txtTopAccountName)
    TextView txtTopAccountName;

    @BindView(R.id.txtTopAccountWithdraw)
    TextView txtTopAccountWithdraw;

    @BindView(R.id.txtTopAccountFreebet)
    TextView txtTopAccountFreebet;

    @BindView(R.id.txtTopAccountAmmount)
    TextView txtTopAccountAmmount;

    @BindView(R.id.relTopAccount)
    RelativeLayout relTopAccount;

    @BindView(R.id.imgTopAccountProfile2)
    ImageView imgTopAccountProfile2;

    @BindView(R.id.edit_image_profile_btn2)
    ImageView edit_image_profile_btn2;

    /**
     * Request code that lets onActivityResult recognise the result of the photo chooser.
     */
    private static final int PHOTO_PICKER = 1;

    private Gson gson = new Gson();

    public FragmentMainAccount() {
    }

    private Uri userImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the parent's callback before any view exists. If the parent does not implement the
        // interface, creation fails with a ClassCastException.
        onAttachParentFragment(getParentFragment());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_main_account, container, false);
        ButterKnife.bind(this,view);

        // Page 0 is the wallet and page 1 is the account page, in the order the tabs are added.
        simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(),getContext().getApplicationContext());
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.account_wallet), FragmentAccountWallet.class,null);
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.account_my_account), FragmentAccountMyAccount.class, null);
        // A limit of 2 covers both pages, so neither page is destroyed when the user swipes
        // between them.
        mainContentViewPagerAccount.setOffscreenPageLimit(2);
        mainContentViewPagerAccount.setAdapter(simpleViewPagerFragmentAdapter);

        // The tab strip is built from the pager's adapter, so the adapter must be set on the pager
        // before this call.
        mainContentNavIconsAccount.setViewPager(mainContentViewPagerAccount);
        // Opens on the account page (index 1) instead of the wallet.
        mainContentViewPagerAccount.setCurrentItem(1);

        // Without a login no balance is shown here. onResume applies the same check before filling
        // the header.
        if(Prefs.isLoggedIn())
        {
            updateBalance();
        }

        edit_image_profile_btn2.setOnClickListener(this);


        return view;
    }

    /**
     * Casts the given fragment to the child-selection callback. A ClassCastException is rethrown
     * with a message built from the fragment's toString.
     */
    public void onAttachParentFragment(Fragment fragment) {
        try {
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement OnPlayerSelectionSetListener");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Reads the stored balance model and updates each of the three amounts only when that value is
     * non-null, so a null value leaves the previous text showing. Balance and withdrawable are
     * formatted from floatValue. The bonus is formatted from intValue, so a bonus of 12.75 is
     * passed as 12. If no balance model is stored, nothing changes.
     */
    private void updateBalance()
    {
        if(Prefs.getBalanceModel()!=null)
        {
            if(Prefs.getBalanceModel().getBalance()!=null)
            {
                txtTopAccountAmmount.setText(FormatUtils.Currency.formatWithoutRounding( Prefs.getBalanceModel().getBalance().floatValue()));
            }

            if(Prefs.getBalanceModel().getWithdrawableBalance()!=null)
            {
                txtTopAccountWithdraw.setText(FormatUtils.Currency.formatWithoutRounding(Prefs.getBalanceModel().getWithdrawableBalance().floatValue()));
            }

            if(Prefs.getBalanceModel().getBonus()!=null)
            {
                txtTopAccountFreebet.setText(FormatUtils.Currency.formatWithoutRounding( Prefs.getBalanceModel().getBonus().intValue()));
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Everything below runs only for a logged-in user. FragmentMainAccountTab.updateView also
        // calls this method directly to refresh the header.
        if(Prefs.isLoggedIn())
        {
            UserModel user = Prefs.getUserModel();
            // Shows the last name first, then the first name, each passed through
            // Utils.toCamelCase.
            txtTopAccountName.setText(Utils.toCamelCase(user.getLastName())+" "+ Utils.toCamelCase(user.getFirstName()));

            updateBalance();

            // Uri.EMPTY is the marker for "no saved picture". Any other stored URI is decoded and
            // drawn as a rounded bitmap sized from 320dp. If decoding returns null, the current
            // image is kept.
            if(!Prefs.getUserImage().equals(Uri.EMPTY))
            {
                userImage = Prefs.getUserImage();
                Bitmap bitmap = BitmapHelper.decodeUri(getContext(), userImage);
                if(bitmap != null) {
                    imgTopAccountProfile2.setImageBitmap(BitmapHelper.getRoundedBitmap(bitmap, (int) Utils.dpToPx(getContext(), 320)));
                }
            }
            else{
                // With no saved picture, the bitmap is cleared and the avatar drawable is shown as
                // the background, so a picture shown earlier does not remain.
                imgTopAccountProfile2.setImageBitmap(null);
                imgTopAccountProfile2.destroyDrawingCache();
                imgTopAccountProfile2.setBackgroundResource(R.drawable.ic_avatar);
                relTopAccount.setBackgroundColor(0xFF303030);
            }
            if(simpleViewPagerFragmentAdapter!=null)
            {
                // Makes the pager re-query its pages so they can reflect the refreshed user data.
                simpleViewPagerFragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAccountItemSelected(String fragmentID, String action, AccountListItem item)
    {
        // Every selection is forwarded to the parent fragment, which either loads the class as a
        // child fragment or starts it as an activity.
        onChildFragmentSelectionInterface.onChildFragmentSelected(fragmentID, action, item.getFragmentIntent(), item.getBundleArgs());

        //So for fragments we populate this one
        if(item.getFragmentIntent().getSuperclass().equals(Fragment.class))
        {
            // Reached only when the item's class directly extends Fragment, so activity items are
            // not sent to the host.
            onAccountSelectionInterface.onAccountItemSelected(fragmentID, action, item);
        }
    }

    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach.
     */
    private OnAccountSelectionInterface onAccountSelectionInterface;

    /**
     * Refreshes the header amounts when a local broadcast with action BROADCAST_BALANCE_CHANGE
     * arrives. Any exception thrown while handling it is caught and ignored, so the sender does
     * not see it.
     */
    private BroadcastReceiver onNotice= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if(intent.getAction().equals("BROADCAST_BALANCE_CHANGE")) {
                    updateBalance();
                }
            }
            catch (Exception e)
            {

            }
        }
    };

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnAccountSelectionInterface) {
            onAccountSelectionInterface = (OnAccountSelectionInterface) context;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_BALANCE_CHANGE");
        // Registered with the application context's LocalBroadcastManager. onDetach unregisters
        // this same receiver instance, so each attach is paired with one detach.
        LocalBroadcastManager.getInstance(getContext().getApplicationContext()).registerReceiver(onNotice, filter);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        onAccountSelectionInterface = null;
        LocalBroadcastManager.getInstance(getContext().getApplicationContext()).unregisterReceiver(onNotice);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent)
    {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        getActivity();
        // Only a successful result from the photo chooser is handled. Cancelled or unrelated
        // results leave the stored picture unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PHOTO_PICKER) {


            Uri selectedImage = null;

            // No returned intent or data means the camera wrote the picture to the shared file
            if (returnedIntent == null || returnedIntent.getData() == null) {
                // Uses the uri handed to the camera by openImageIntent, falling back to the API 23+
                // shared file, so the uri points at what the camera wrote.
                selectedImage = cameraImageUri != null ? cameraImageUri : FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", profilePic);
            }
            else
            {
                selectedImage = returnedIntent.getData();
            }
            // Saving the URI first lets onResume restore the picture on later visits, even if
            // decoding fails here.
            Prefs.setUserImage(selectedImage);

            // Decodes and shows the picture the same way onResume does: rounded, sized from 320dp,
            // and skipped if the bitmap is null.
            Bitmap bitmap = BitmapHelper.decodeUri(getContext(), selectedImage);
            if(bitmap != null) {
                imgTopAccountProfile2.setImageBitmap(BitmapHelper.getRoundedBitmap(bitmap, (int) Utils.dpToPx(getContext(), 320)));
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

    }

    @Override
    public void onClick(View v) {
        // Only the edit-picture icon is handled. Any exception during the permission check or
        // picker launch is printed and swallowed.
        if(v == edit_image_profile_btn2)
        {
            try
            {

                if (Build.VERSION.SDK_INT >= 23)
                {
                    // On API 23 and above, only the camera grant is checked. If it is missing,
                    // camera and external-storage write permissions are requested together, and
                    // the picker opens later from onRequestPermissionsResult.
                    if(this.getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED )
                    {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
                    }
                    else
                    {
                        openImageIntent();
                    }
                }
                else{
                    openImageIntent();
                }

            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fixed target in the public Downloads directory that the camera writes to on API 23 and
     * above, shared through the app's FileProvider.
     */
    private final File profilePic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "profilepicture.jpg");

    /**
     * Output URI given to the camera apps by openImageIntent. onActivityResult reads it when the
     * camera returns no data.
     */
    private Uri cameraImageUri;

    private void openImageIntent()
    {
        try {
            // Determine Uri of camera image to  save.


            final Uri sharedFileUri;

            if (Build.VERSION.SDK_INT >= 23) {

                // API 23 and above hands out a content URI from the FileProvider, so camera apps
                // can write to the file through the permission grants below.
                sharedFileUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", profilePic);
            }
            else {
                // Below API 23 a plain file URI is used. A new name is built from the current
                // time, such as img_ followed by the milliseconds, so each capture gets its own
                // file in that folder.
                final File root = new File(Environment.getExternalStorageDirectory() + java.io.File.separator + "CoteSportProfile" + java.io.File.separator);

                root.mkdirs();
                final String fname = "img_" + System.currentTimeMillis() + ".jpg";

                final File sdImageMainDirectory = new File(root, fname);
                sharedFileUri = Uri.fromFile(sdImageMainDirectory);
            }
            cameraImageUri = sharedFileUri;

            //Find camera intents.
            List<Intent> cameraIntents = new ArrayList<Intent>();
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> listCam = getActivity().getPackageManager().queryIntentActivities(captureIntent, 0);

            //Grant each camera app access to the output uri
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                // Grants write access to each camera package directly, in addition to the grant
                // flags on the intent, so the chosen camera can write to the shared URI.
                getActivity().grantUriPermission(packageName, sharedFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent intent = new Intent(captureIntent);

                // Targeting the exact activity makes each entry in the chooser launch that
                // specific camera app.
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, sharedFileUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                cameraIntents.add(intent);
            }

            //Filtering gallery intent.
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

            //Combining all intents.
            Intent chooserIntent = Intent.createChooser(galleryIntent, getResources().getString(R.string.account_choose_photo_from));
            // Camera intents are placed ahead of the gallery targets in the chooser. With no
            // camera apps, the list is empty and only gallery apps appear.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

            startActivityForResult(chooserIntent, PHOTO_PICKER);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Opens the picker only if every returned grant is PERMISSION_GRANTED. An empty result, as
        // when the request is interrupted, leaves ok true. Any denial shows the rejection toast
        // instead.
        if (requestCode == REQUEST_PERMISSION_CODE)
        {
            boolean ok = true;
            for(int i=0;i<permissions.length;i++)
            {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    ok = false;
                }
            }
            if(ok)
            {
                openImageIntent();
            }
            else
            {
                Toast.makeText(getActivity(),getResources().getString(R.string.permission_rejected_message), Toast.LENGTH_LONG).show();
            }
        }
    }
}
