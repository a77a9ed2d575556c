/*
 * Runs the first-use tutorial as a chain of fragments inside one placeholder: the tutorial
 * fragment loads first, and each fragment's interaction callback decides which fragment or
 * activity comes next. Receive-notifications leads to terms of use, which leads to the choice
 * screen, whose action either closes the tutorial or opens registration or login.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegLoginSkip;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentReceiveNotifications;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTermsOfUse;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTutorial;

public class HowToPlay extends BaseActivity {

    /*******************************************************************************************************************
     *  METHODS
     ******************************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Inflate Layout
        setContentView(R.layout.activity_howtoplay);

        // The placeholder id is handed to BaseActivity before the first loadFragment call below.
        setDefaultLayout(R.id.howtoplay_placeholder);
        ButterKnife.bind(this);

        //Load Fragments
        loadFragment(FragmentTutorial.class);

    }

    /*******************************************************************************************************************
     *  CUSTOM METHODS
     ******************************************************************************************************************/


    /** Implemented Callback method from {@link BaseActivity} -> {@link BaseActivity#onFragmentInteraction} **/
    @Override
    public void onFragmentInteraction(String fragmentID, String action) {

        // The base handler runs first for every callback; only the IDs matched below add
        // navigation, and any other ID or action leaves the current screen in place.
        super.onFragmentInteraction(fragmentID, action);

        //TUTORIAL FRAGMENTS FLOW
        if(FragmentReceiveNotifications.TAG_ID.equals(fragmentID)){

            loadFragment(FragmentTermsOfUse.class);

        }else if(FragmentTermsOfUse.TAG_ID.equals(fragmentID)){

            loadFragment(FragmentQuickRegLoginSkip.class);

        }else if(FragmentQuickRegLoginSkip.TAG_ID.equals(fragmentID)){


            if("ACTION_SKIP".equals(action)) {

                finish();

            }
            else if("ACTION_QUICK_REG".equals(action)) {

                Intent intent = new Intent(this, QuickRegistration.class);
                // CLEAR_TOP drops any activities above an existing QuickRegistration in the task
                // instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing here and in the login branch removes the tutorial, so back does not
                // return to it.
                finish();

            }
            else if("ACTION_LOGIN".equals(action)) {

                 Intent intent = new Intent(this, LogIn.class);
                startActivity(intent);
                finish();

            }

        }

    }
}
