package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegLoginSkip;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentReceiveNotifications;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashIntro;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashNoInternet;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSplashNoLocation;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTermsOfUse;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTutorial;
import com.dalvodex.sportsbook.mdjs.models.AppStatus;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

/**
 * The launcher: the splash checks, then the first-run screens that have not been seen yet, then
 * MainActivity.
 */
public class SplashActivity extends BaseActivity {

    /*******************************************************************************************************************
     *  METHODS
     ******************************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Inflate Layout
        setContentView(R.layout.activity_splash);

        setDefaultLayout(R.id.splash_placeholder);

        //Load Fragments
        loadFragment(FragmentSplashIntro.class);

    }

    /*******************************************************************************************************************
     *  CUSTOM METHODS
     ******************************************************************************************************************/

    /** Implemented Callback method from {@link BaseActivity} -> {@link BaseActivity#onFragmentInteraction} **/
    @Override
    public void onFragmentInteraction(String fragmentID, String action) {

        //SPLASH FRAGMENTS FLOW
        if (FragmentSplashIntro.TAG_ID.equals(fragmentID)) {

            if (Utils.ACTION_NO_INTERNET.equals(action)) {
                loadFragment(FragmentSplashNoInternet.class);
            } else if (Utils.ACTION_NO_LOCATION.equals(action)) {
                loadFragment(FragmentSplashNoLocation.class);
            } else if (Utils.ACTION_CONTINUE.equals(action)) {
                loadNextFirstRunStep();
            }

        } else if (FragmentSplashNoInternet.TAG_ID.equals(fragmentID) || FragmentSplashNoLocation.TAG_ID.equals(fragmentID)) {

            // Both screens retry from the intro, which checks again
            loadFragment(FragmentSplashIntro.class);

        //TUTORIAL FRAGMENTS FLOW
        } else if (FragmentQuickRegLoginSkip.TAG_ID.equals(fragmentID)) {

            if (FragmentQuickRegLoginSkip.ACTION_QUICK_REG.equals(action)) {
                startActivity(new Intent(this, QuickRegistration.class));
                finish();
            } else if (FragmentQuickRegLoginSkip.ACTION_LOGIN.equals(action)) {
                startActivity(new Intent(this, LogIn.class));
                finish();
            } else {
                goToMain();
            }

        } else {

            // Tutorial, notifications and terms mark themselves as seen before they report
            loadNextFirstRunStep();

        }

    }

    /**
     * Shows the first screen of the first-run flow that the AppStatus flags say is not seen yet,
     * or MainActivity when all of them are.
     */
    private void loadNextFirstRunStep() {
        AppStatus appStatus = Prefs.getAppStatus();

        if (!appStatus.hasSeenTutorial()) {
            loadFragment(FragmentTutorial.class);
        } else if (!appStatus.hasSeenReceiveNotifications()) {
            loadFragment(FragmentReceiveNotifications.class);
        } else if (!appStatus.hasSeenAcceptedTerms()) {
            loadFragment(FragmentTermsOfUse.class);
        } else if (!appStatus.hasSeenQuickReg()) {
            loadFragment(FragmentQuickRegLoginSkip.class);
        } else {
            goToMain();
        }
    }
}
