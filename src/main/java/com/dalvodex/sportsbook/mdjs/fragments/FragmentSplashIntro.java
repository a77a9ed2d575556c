/*
 * Shows an animated splash logo, then decides which screen the host should move to and reports it
 * through SplashInterface. onCreateView binds the views and loads the background. onViewCreated
 * starts a logo animation whose end shows the progress bar and calls checkAndContinue, which
 * checks connectivity, then location, and only then asks the server for the home configuration.
 * The server answer goes through a version check that can stop the app, offer an optional
 * download, or store the response and continue. Every outcome reaches the host as this class's
 * TAG_ID plus an action string, and only while the fragment is attached.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentSplashIntro#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentSplashIntro extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Simple class name sent as the sender id with every action, so the host can tell which splash
     * screen is reporting.
     */
    public static final String TAG_ID = FragmentSplashIntro.class.getSimpleName();

    /**
     * Filled by ButterKnife.bind in onCreateView; these fields stay null until then and are set
     * back to null by the binding's unbind.
     */
    @BindView(R.id.splash_intro_logo)
    ImageView splash_intro_logo;
    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;
    @BindView(R.id.imgv_splash_bg)
    ImageView imgv_splash_bg;

    /**
     * Host activity, set in onAttach and nulled in onDetach; informParent checks it, so late
     * callbacks are dropped instead of reaching a detached host.
     */
    private SplashInterface mListener;

    public FragmentSplashIntro() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentSplashIntro.
     */
    public static FragmentSplashIntro newInstance(String param1, String param2) {
        // Stores both strings in the argument Bundle under param1 and param2, so the framework
        // hands them back when it re-creates the fragment.
        FragmentSplashIntro fragment = new FragmentSplashIntro();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_splash_intro, container, false);

        // Binding must happen before any bound field is used; onViewCreated relies on it because
        // it runs after this method returns.
        ButterKnife.bind(this, view);
        // fit() resizes the image to the ImageView's measured size, so Picasso waits until the
        // view has been laid out before loading into it.
        Picasso.with(getActivity()).load(R.drawable.splash_screen_bg_image).fit().into(imgv_splash_bg);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {

        /*
         * Tint the progress circle
         */
        if (null != splashProgressBar) {
            // SRC_IN keeps the spinner's shape but replaces its colour with the
            // splash_progress_bar colour.
            splashProgressBar.getIndeterminateDrawable()
                    .setColorFilter(ContextCompat.getColor(getContext(), R.color.splash_progress_bar), PorterDuff.Mode.SRC_IN);
        }

        /*
         * Calculate the scale and vertical shift
         */
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Integer division, then negated: a screen 1920 pixels high gives -480, so the logo moves
        // up by a quarter of the screen height.
        int vertical = - metrics.heightPixels/4 ;
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationY", vertical);

        // Both axes end at 0.7, so the logo shrinks to 70 percent without distortion.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.7f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.7f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(splash_intro_logo, pvhX, pvhScaleX, pvhScaleY);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(objectAnimator);
        // With the one-second start delay, the animation ends about three seconds after the view
        // is created, and only then do the checks begin.
        animSet.setDuration(2000);
        animSet.setStartDelay(1000);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (splashProgressBar != null) {
                    // The spinner appears only once the logo has settled, and it stays visible
                    // while the checks and the server request run.
                    splashProgressBar.setVisibility(View.VISIBLE);
                }
                checkAndContinue();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.start();



    }

    public void checkAndContinue() {
        // Checks run in order and stop at the first failure. With no connection the fragment
        // reports ACTION_NO_INTERNET even if location is also off, and it contacts the server only
        // when both checks pass.
        if (!Utils.hasInternetConnection(getContext())) {
            informParent(TAG_ID, "ACTION_NO_INTERNET");
        } else if (!Utils.isLocationsEnabled(getContext())) {
            informParent(TAG_ID, "ACTION_NO_LOCATION");
        } else {
            connectToServer();
        }
    }

    /**
     * Fetches the home configuration. The response is stored only on paths that continue; every
     * error path shows a non-cancelable dialog whose buttons either rerun this method or exit the
     * process. An answer that comes after the fragment is detached is dropped.
     */
    private void connectToServer() {
        Requests.getHome(new OnRequestCompleteHome() {
            @Override
            public void success(HomeResponse response) {
                if (getContext() == null) return;
                // The whole version check is skipped when any link of this chain is null or
                // minBuild equals 1000000; the response is then stored and reported straight away.
                if (response.getHomeConfig() != null && response.getHomeConfig().getVersioning() != null && response.getHomeConfig().getVersioning().getVersioningAndroid() != null && response.getHomeConfig().getVersioning().getVersioningAndroid().getminBuild() != 1000000) {
                    // A minBuild above 118 forces the update: the dialog offers only Download or
                    // Close, and both end the process. For example, minBuild 120 lands here
                    // whatever recBuild is.
                    if (response.getHomeConfig().getVersioning().getVersioningAndroid().getminBuild() > 118) {
                        new MaterialDialog.Builder(getContext())
                                .title("Notice")
                                .content(response.getHomeConfig().getVersioning().getVersioningAndroid().getMessage())
                                .negativeText("Close")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // System.exit stops the whole process, not just this
                                        // activity.
                                        System.exit(0);
                                    }
                                })
                                .positiveText("Download")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // Opens the url from the versioning data in a viewer, then
                                        // exits the process, so the app never continues past this
                                        // dialog.
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getHomeConfig().getVersioning().getVersioningAndroid().geturl()));
                                        startActivity(browserIntent);
                                        System.exit(0);
                                    }
                                })
                                .cancelable(false)
                                .show();
                    } else if (response.getHomeConfig().getVersioning().getVersioningAndroid().getRecBuild() > 118) {
                        // Reached when minBuild is 118 or less but recBuild is above it, for
                        // example minBuild 100 and recBuild 130. The update is offered, but
                        // Continue proceeds as if there had been no notice.
                        new MaterialDialog.Builder(getContext())
                                .title("Notice")
                                .content(response.getHomeConfig().getVersioning().getVersioningAndroid().getMessage())
                                .negativeText("Continue")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // Continue stores the response and reports
                                        // ACTION_CONTINUE, the same as the path with no notice.
                                        Prefs.setHome(response);
                                        informParent(TAG_ID, "ACTION_CONTINUE");
                                    }
                                })
                                .positiveText("Download")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getHomeConfig().getVersioning().getVersioningAndroid().geturl()));
                                        startActivity(browserIntent);
                                        System.exit(0);
                                    }
                                })
                                .cancelable(false)
                                .show();
                    } else {
                        // Both build values are 118 or less, for example minBuild 100 and recBuild
                        // 110, so no dialog is shown.
                        Prefs.setHome(response);
                        informParent(TAG_ID, "ACTION_CONTINUE");
                    }
                } else {
                    Prefs.setHome(response);
                    informParent(TAG_ID, "ACTION_CONTINUE");
                }
            }

            @Override
            public void error(ErrorResponse response) {
                if (getContext() == null) return;
                if ("prod".equals("UAT_MIGRATION")) {
                    Prefs.setHome(new HomeResponse());
                    informParent(TAG_ID, "ACTION_CONTINUE");
                } else if (null != response) {
                    // A non-null error response shows the message from its error model. Reconnect
                    // starts a fresh request through connectToServer, and the dialog cannot be
                    // dismissed any other way.
                    new MaterialDialog.Builder(getContext())
                            .title(getString(R.string.home_error_message_title))
                            .content(response.getErrorModel().getErrorMessage())
                            .negativeText(getString(R.string.home_error_message_btn_exit))
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    System.exit(0);
                                }
                            })
                            .positiveText(getString(R.string.home_error_message_btn_reconnect))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    connectToServer();
                                }
                            })
                            .cancelable(false)
                            .show();
                } else {
                    // With a null error response, the text falls back to the generic
                    // home_error_message_msg string.
                    new MaterialDialog.Builder(getContext())
                            .title(getString(R.string.home_error_message_title))
                            .content(getString(R.string.home_error_message_msg))
                            .negativeText(getString(R.string.home_error_message_btn_exit))
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    System.exit(0);
                                }
                            })
                            .positiveText(getString(R.string.home_error_message_btn_reconnect))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    connectToServer();
                                }
                            })
                            .cancelable(false)
                            .show();
                }
            }

            @Override
            public void failed(String message) {
                if (getContext() == null) return;
                if ("prod".equals("UAT_MIGRATION")) {
                    Prefs.setHome(new HomeResponse());
                    informParent(TAG_ID, "ACTION_CONTINUE");
                } else {
                    // The failure message passed in is not shown; the user sees the same generic
                    // text as for a null error response.
                    new MaterialDialog.Builder(getContext())
                            .title(getString(R.string.home_error_message_title))
                            .content(getString(R.string.home_error_message_msg))
                            .negativeText(getString(R.string.home_error_message_btn_exit))
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    System.exit(0);
                                }
                            })
                            .positiveText(getString(R.string.home_error_message_btn_reconnect))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    connectToServer();
                                }
                            })
                            .cancelable(false)
                            .show();
                }
            }
        });
    }

    /**
     * Forwards the action to the host only while attached; with no listener the call is ignored
     * and nothing is queued for later.
     */
    public void informParent(String fragmentID, String action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(fragmentID, action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SplashInterface; any other host makes attaching fail
        // with a RuntimeException.
        if (context instanceof SplashInterface) {
            mListener = (SplashInterface) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps pending request or dialog callbacks from calling a host
        // this fragment no longer belongs to.
        mListener = null;
    }

}
