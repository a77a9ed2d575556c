/*
 * Shows a QR image for a text passed in through the fragment arguments, with a title, an info
 * line, a link that opens FindAStoreActivityRevised and a close button. newInstance stores the
 * text in the arguments, and onCreate reads it back into mQRCode. onCreateView then sizes the
 * image view before calling displayQRCode, because displayQRCode's size cap reads the layout
 * params the small-screen step may have just set.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.FindAStoreActivityRevised;
import com.dalvodex.sportsbook.mdjs.utils.TypefacesHelper;
import com.dalvodex.sportsbook.mdjs.utils.qr.QRCodeEncoder;

/**
 * A fragment that displays a QR code for the given text.
 */
public class FragmentQRCode extends Fragment {
    public static final String TAG = FragmentQRCode.class.getSimpleName();
    // the fragment initialization parameter
    private static final String ARG_PARAM = "param";

    /**
     * Text encoded into the QR image; stays null if the fragment was created without arguments.
     */
    private String mQRCode;

    private ImageView mQRView;

    /**
     * Keeping the text in the arguments Bundle lets it survive when the system recreates the
     * fragment through its no-argument constructor.
     */
    public static FragmentQRCode newInstance(String qrCode) {
        FragmentQRCode fragment = new FragmentQRCode();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, qrCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the display width in pixels. Display.getSize exists from API 13, so older devices
     * fall back to the deprecated getWidth.
     */
    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point p = new Point();
            d.getSize(p);
            return p.x;
        } else {
            return d.getWidth();
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current display, truncating the
     * result; for example, 224 dp at density 1.5 gives 336 px.
     */
    private static int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mQRCode = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ticket_qr, container, false);

        final TextView mTitleView = (TextView) view.findViewById(R.id.title);
        mTitleView.setTypeface(TypefacesHelper.get(getActivity(), "fonts/RobotoCondensed-Regular.ttf"));
        mTitleView.setText(R.string.activity_qr_code);

        // QR Code Image View
        mQRView = (ImageView) view.findViewById(R.id.qr);

        // find screen dimensions
        int screenWidth = getScreenWidth(getActivity());

        // account for smaller screens
        if(screenWidth <= 480) {
            // On screens at most 480 px wide, the image view is forced to a 224 dp square,
            // replacing the size the layout gave it.
            ViewGroup.LayoutParams qrLp = mQRView.getLayoutParams();
            qrLp.width = dpToPx(getResources(), 224);
            qrLp.height = dpToPx(getResources(), 224);
            mQRView.setLayoutParams(qrLp);
        }

        // Called after the resize above so the cap inside displayQRCode compares against the final
        // width.
        displayQRCode();

        TextView mInfoView = (TextView) view.findViewById(R.id.information);
        mInfoView.setTypeface(TypefacesHelper.get(getActivity(), "fonts/RobotoCondensed-Regular.ttf"));

        // Find a Store Link
        TextView mFindStoreView = (TextView) view.findViewById(R.id.findStore);
        mFindStoreView.setTypeface(TypefacesHelper.get(getActivity(), "fonts/RobotoCondensed-Regular.ttf"));
        mFindStoreView.setText(R.string.activity_qr_code_find_store);
        mFindStoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ImageView imageView = (ImageView) view.findViewById(R.id.closeImgView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the top back-stack entry at once; this removes this fragment only if it was
                // added through a back-stack transaction.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });

        // Same findStore view as mFindStoreView. A view holds one click listener, so this one,
        // which opens FindAStoreActivityRevised, is what a tap runs.
        final TextView findStore = (TextView) view.findViewById(R.id.findStore);
        findStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FindAStoreActivityRevised.class);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Builds the QR bitmap with QRCodeEncoder from an ACTION_SEND intent carrying mQRCode as
     * EXTRA_TEXT, passing the screen width as the requested size, and then caps the view's width.
     */
    private void displayQRCode() {
        // find screen dimensions
        int screenWidth = getScreenWidth(getActivity());

        // Any failure while encoding or applying the image is only printed, leaving the view
        // without a QR background.
        try {
            // new intent
            Intent txtIntent = new Intent(Intent.ACTION_SEND);
            // add text to intent
            txtIntent.putExtra(Intent.EXTRA_TEXT , mQRCode);

            // Create the ZXing QR Code Encoder
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(getActivity(), txtIntent, screenWidth, false);

            // create Image
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();

            // Background bitmap
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The bitmap is set as the background, so it stretches to whatever size the view
                // ends up with. setBackground needs API 16, hence the setBackgroundDrawable path
                // for older devices.
                mQRView.setBackground(new BitmapDrawable(getResources(), bitmap));
            } else {
                mQRView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
            }

            // scale to match screen density
            int maxWidth = (int)(getResources().getDisplayMetrics().densityDpi * 1.2598425184000002);
            // The cap is densityDpi × 1.2598425184, truncated. At 240 dpi that is 302 px, so a 224
            // dp view on a 1.5-density small screen (336 px) shrinks to 302 × 302.
            ViewGroup.LayoutParams lp = mQRView.getLayoutParams();
            // Only fixed pixel widths are capped; MATCH_PARENT and WRAP_CONTENT are negative
            // constants and never exceed maxWidth.
            if (lp.width > maxWidth) {
                lp.width = maxWidth;
                lp.height = maxWidth;
                mQRView.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
