/*
 * Shows one promotion's details and turns its deeplink into a button whose label and action depend
 * on login state. onCreate reads the promotion and an image start position from the fragment's
 * arguments. onCreateView fills the text fields, loads the detail image with Glide and wires the
 * button, which checks login again on every tap. Opening the account goes through the host when it
 * implements OpenMyAccountInterface; that reference is held only between onAttach and onDetach.
 * viewTransition moves a preview image from the stored position and widens it to the full screen
 * width while fading in the main content.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.QuickRegistration;
import com.dalvodex.sportsbook.mdjs.interfaces.OpenMyAccountInterface;
import com.dalvodex.sportsbook.mdjs.models.PromotionSpb;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class FragmentMenuPromoDetails extends Fragment {
    public static String TAG_ID = FragmentMenuPromoDetails.class.getSimpleName();
    /**
     * Null when the fragment has no arguments; onCreateView then leaves every view at its layout
     * defaults and sets no click listener.
     */
    private PromotionSpb promo;
    /**
     * Start coordinates of the preview image in viewTransition, read from the arguments; getFloat
     * returns 0 when a key is absent.
     */
    private float promoImgX;
    private float promoImgY;
    /**
     * Width from the previous animation frame, used to work out how far to shift the image on each
     * step; 0 means no frame has run yet.
     */
    private int prevW = 0;

    @BindView(R.id.title_promo)
    TextView title_promo;

    @BindView(R.id.text_promo)
    TextView text_promo;

    @BindView(R.id.details_promo)
    TextView details_promo;

    @BindView(R.id.date_promo)
    TextView date_promo;

    @BindView(R.id.bet_now_btn)
    Button bet_now_btn;

    @BindView(R.id.image_promo)
    ImageView image_promo;

    @BindView(R.id.image_promo_preload)
    ImageView image_promo_preload;

    @BindView(R.id.promo_main_content)
    RelativeLayout promo_main_content;

    @BindView(R.id.rel_image_promo_preload)
    RelativeLayout rel_image_promo_preload;

    @BindView(R.id.promo_main_sub_content)
    RelativeLayout promo_main_sub_content;

    /**
     * Non-null only while attached to a host that implements the interface.
     */
    private OpenMyAccountInterface openMyAccountInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These keys must match the ones used by whoever builds the arguments for this fragment.
        if (getArguments() != null) {
            promo = getArguments().getParcelable("promotion");
            promoImgX = getArguments().getFloat("promoImgX");
            promoImgY = getArguments().getFloat("promoImgY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_promo_details, container, false);
        ButterKnife.bind(this, view);

        if (promo != null) {

            date_promo.setText(Utils.parseDateMyPromotionsSpb(promo.getDateStarted()));
            title_promo.setText(promo.getTitle());
            text_promo.setText(promo.getDescription());
            details_promo.setText(promo.getSummary());

            Glide.with(getContext()).load(Utils.parseLink(promo.getImageDetails())).into(image_promo);

            // The label follows the click handler below. Logged in with a login or register
            // deeplink, the button shows the my-account string, because a tap opens the account.
            // Logged out with a deposit deeplink, it shows the login string, because a tap opens
            // LogIn. Every other case shows the promotion's own deeplink title. getDeeplink() must
            // not be null, since equals is called on it.
            Boolean isLoggedIn = Prefs.isLoggedIn();
            /** If user is logged in */
            if (isLoggedIn) {
                /** Case deeplink "games://login" */
                if (promo.getDeeplink().equals("games://login")) {
                    bet_now_btn.setText(getResources().getString(R.string.wallet_status_popup_window_my_account));
                } else if (promo.getDeeplink().equals("games://register")) {
                    bet_now_btn.setText(getResources().getString(R.string.wallet_status_popup_window_my_account));
                } else {
                    bet_now_btn.setText(promo.getDeeplinkTitle());
                }
            /** User isnt logged in */
            } else {
                /** Case deeplink "games://deposit" */
                if (promo.getDeeplink().equals("games://deposit")) {
                    bet_now_btn.setText(getResources().getString(R.string.login_intro_button_login));
                } else {
                    bet_now_btn.setText(promo.getDeeplinkTitle());
                }
            }

            bet_now_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Login state is read again at tap time, so a login done after the view was
                    // built is taken into account. Logged in: deposit opens DepositActivity, and
                    // login or register opens the host's account screen. Logged out: deposit or
                    // login opens LogIn, and register opens QuickRegistration. Any other deeplink
                    // does nothing when tapped.
                    Boolean isLoggedIn = Prefs.isLoggedIn();
                    /** If user is logged in */
                    if (isLoggedIn) {
                        /** Case deeplink "games://deposit" */
                        if (promo.getDeeplink().equals("games://deposit")) {
                            Intent openDeposit = new Intent(getContext(), DepositActivity.class);
                            getActivity().startActivity(openDeposit);
                        } else if (promo.getDeeplink().equals("games://login")) {
                            // Needs a host that implements OpenMyAccountInterface, because the
                            // field is null otherwise.
                            openMyAccountInterface.getOpenMyAccount();
                        } else if (promo.getDeeplink().equals("games://register")) {
                            openMyAccountInterface.getOpenMyAccount();
                        }
                     /** User isnt logged in */
                    } else {
                        /** Case deeplink "games://deposit" */
                        if (promo.getDeeplink().equals("games://deposit")) {
                            Intent openLogin = new Intent(getContext(), LogIn.class);
                            getActivity().startActivity(openLogin);
                        } else if (promo.getDeeplink().equals("games://login")) {
                            Intent openLogin = new Intent(getContext(), LogIn.class);
                            getActivity().startActivity(openLogin);
                        } else if (promo.getDeeplink().equals("games://register")) {
                            // The flag is set before startActivity, so it is already in place when
                            // the registration activity is created.
                            Prefs.reqLogin = true;
                            Intent openRegister = new Intent(getContext(), QuickRegistration.class);
                            getActivity().startActivity(openRegister);
                        }
                    }
                }
            });
        }

        return view;
    }

    private void viewTransition() {
        // Loads the small promotion image into the preview view and places it at the coordinates
        // passed in the arguments before the animations start.
        Glide.with(getContext()).load(Utils.parseLink(promo.getImage())).into(image_promo_preload);

        rel_image_promo_preload.setX(promoImgX);
        rel_image_promo_preload.setY(promoImgY);

        // The cast requires getContext() to be an Activity; the value is the display width in
        // pixels.
        int screenWidth = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        // Horizontal centre of the screen, which decides the direction of each width step's shift.
        int screenX = screenWidth/2;

        // Positioning
        rel_image_promo_preload.animate().setDuration(500).y(0F).start();

        // Sizing
        final ValueAnimator anim = ValueAnimator.ofInt((int) Utils.dpToPx(getContext(), 85), screenWidth);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();

                // On the first frame prevW takes the current width, so dW is 0 and the image does
                // not jump.
                if(prevW==0) {
                    prevW = val;
                }

                ViewGroup.LayoutParams layoutParams = rel_image_promo_preload.getLayoutParams();
                layoutParams.width = val;

                // Each frame shifts the image by half of the width gained, toward the screen
                // centre. Example: screenWidth 1080 gives screenX 540. With prevW 300, val 340 and
                // x 100, elX is 170 + 100 = 270, which is below 540, and dW is (340 - 300) / 2 =
                // 20, so x becomes 120.
                int x = (int) rel_image_promo_preload.getX();

                int elX = val/2 + x;

                int dW = (val-prevW)/2;

                if(elX<screenX) {
                    rel_image_promo_preload.setX(x+dW);
                } else {
                    rel_image_promo_preload.setX(x-dW);
                }

                // On the final frame the image is snapped to x 0 so it spans the screen exactly,
                // whatever rounding built up from the integer shifts.
                if(val==screenWidth) {
                    rel_image_promo_preload.setX(0);
                }

                rel_image_promo_preload.setLayoutParams(layoutParams);

                prevW = val;
            }
        });
        anim.setDuration(500);
        anim.start();

        // The main content starts fully transparent and fades to opaque while the image grows.
        promo_main_content.setAlpha(0F);
        promo_main_content.animate().setDuration(500).alpha(1F).start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface leaves the field null.
        if (context instanceof OpenMyAccountInterface) {
            openMyAccountInterface = (OpenMyAccountInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        openMyAccountInterface = null;
    }
}
