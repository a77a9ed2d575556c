/*
 * Runs a multi-step sign-up wizard inside one activity by swapping fragments into the placeholder
 * given to BaseActivity, and keeps a five-step progress bar and the toolbar title matched to the
 * current screen. Forward moves arrive in onFragmentInteraction, keyed by the reporting fragment's
 * TAG_ID: each finished screen loads its successor and calls stepSelected with the new step
 * number. Backward moves arrive in onBackImpl, where each case restores the title and step of the
 * screen before the named one. stepSelected recolors the bar and calls setStepsToolbar to scroll
 * it to the active step. The flow ends at the main screen or at CompleteRegistration, and a
 * Twitter login button handed over by a fragment receives activity results.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegisteredInfo;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationComplete;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationIntro;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepFive;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepFour;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepOne;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepThree;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepTwo;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTwitterSelectionInterface;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Implements OnTwitterSelectionInterface so a fragment can pass its TwitterLoginButton up to the
 * activity, which needs it to forward onActivityResult.
 */
public class QuickRegistration extends BaseActivity implements OnTwitterSelectionInterface<TwitterLoginButton> {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.txtToolbarTitle) TextView txtToolbarTitle;
    @BindView(R.id.txtToolbarInfo) TextView txtToolbarInfo;

    /**
     * Progress bar: for each of the five steps, num_stepN carries the background that shows its
     * state, while num_txt_stepN and label_stepN are the texts that stepSelected recolors.
     */
    @BindView(R.id.bar_steps) LinearLayout bar_steps;
    @BindView(R.id.num_step1) RelativeLayout num_step1;
    @BindView(R.id.num_step2) RelativeLayout num_step2;
    @BindView(R.id.num_step3) RelativeLayout num_step3;
    @BindView(R.id.num_step4) RelativeLayout num_step4;
    @BindView(R.id.num_step5) RelativeLayout num_step5;
    @BindView(R.id.label_step1) TextView label_step1;
    @BindView(R.id.label_step2) TextView label_step2;
    @BindView(R.id.label_step3) TextView label_step3;
    @BindView(R.id.label_step4) TextView label_step4;
    @BindView(R.id.label_step5) TextView label_step5;
    @BindView(R.id.num_txt_step1) TextView num_txt_step1;
    @BindView(R.id.num_txt_step2) TextView num_txt_step2;
    @BindView(R.id.num_txt_step3) TextView num_txt_step3;
    @BindView(R.id.num_txt_step4) TextView num_txt_step4;
    @BindView(R.id.num_txt_step5) TextView num_txt_step5;
    /**
     * Its first child must be a LinearLayout whose direct children include the txt_step1 to
     * txt_step5 views, because setStepsToolbar casts it and sums the widths of those children.
     */
    @BindView(R.id.bar_steps_scroll) HorizontalScrollView bar_steps_scroll;

    private CallbackManager callbackManager;
    /**
     * Stays null until a fragment calls onTwitterSelected, which is why onActivityResult checks it
     * before use.
     */
    private TwitterLoginButton twitter_login_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, because binding looks up each
        // annotated id in the inflated layout and fails on any id it cannot find.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_registration);
        ButterKnife.bind(this);

        // Installing the toolbar as the action bar is what makes getSupportActionBar non-null on
        // the next lines; the up arrow it shows reports clicks to onOptionsItemSelected as
        // android.R.id.home.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // warn BaseActivity about the id of the layout to be used
        setDefaultLayout(R.id.quick_reg_placeholder);

        txtToolbarTitle.setText(R.string.quick_registration_title);
        // Registered with BaseActivity before loadIntro so the intro's tag is already on record
        // when the intro is first loaded.
        addAnimationException(FragmentQuickRegistrationIntro.TAG_ID);
        // Only the intro is loaded through the one-argument loadFragment; every later screen
        // passes true.
        loadIntro();
    }

    /**
     * Wraps the first fragment load so onCreate has a single entry point into the wizard.
     */
    private void loadIntro() {
        loadFragment(FragmentQuickRegistrationIntro.class);
    }

    @Override
    public void onFragmentInteraction(String fragmentID, String action) {
        super.onFragmentInteraction(fragmentID, action);
        if (FragmentQuickRegistrationIntro.TAG_ID.equals(fragmentID)) {
            if ("ACTION_FB".equals(action)) {
            } else if ("ACTION_TW".equals(action)) {
            } else if ("ACTION_GG".equals(action)) {
            } else if ("ACTION_PP".equals(action)) {
            }
            // Whichever action the intro reports, step one is loaded next and the bar appears at
            // step 1.
            loadFragment(FragmentQuickRegistrationStepOne.class, true);
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_1);
            stepSelected(1);
        } else if (FragmentQuickRegistrationStepOne.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentQuickRegistrationStepTwo.class, true);
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_2);
            stepSelected(2);
        } else if (FragmentQuickRegistrationStepTwo.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentQuickRegistrationStepThree.class, true);
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_3);
            stepSelected(3);
        } else if (FragmentQuickRegistrationStepThree.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentQuickRegistrationStepFour.class, true);
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_4);
            stepSelected(4);
        } else if (FragmentQuickRegistrationStepFour.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentQuickRegistrationStepFive.class, true);
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_5);
            stepSelected(5);
        } else if (FragmentQuickRegistrationStepFive.TAG_ID.equals(fragmentID)) {
            // After step five the completion screen gets an empty, hidden title. stepSelected(6)
            // matches none of the 1–5 branches, so it hides the step bar.
            loadFragment(FragmentQuickRegistrationComplete.class, true);
            // update toolbar
            txtToolbarTitle.setText("");
            txtToolbarTitle.setVisibility(View.GONE);
            stepSelected(6);
        } else if (FragmentQuickRegistrationComplete.TAG_ID.equals(fragmentID)) {
            // The toolbar is not touched here, so the title stays hidden and the bar stays gone on
            // the info screen.
            loadFragment(FragmentQuickRegisteredInfo.class, true);
        } else if (FragmentQuickRegisteredInfo.TAG_ID.equals(fragmentID)) {
            // action is dereferenced here, so this screen must report a non-null action; any
            // action other than the two handled does nothing.
            if (action.equals("ACTION_START_APP")) {
                // update toolbar
                txtToolbarTitle.setText(R.string.quick_registration_4);
                // Step 0 hides the step bar before the activity leaves for the main screen.
                stepSelected(0);
                goToMain();
            } else if (action.equals("ACTION_COMPLETE_REGISTRATION")) {
                // The login state in Prefs picks the exit: a logged-in user goes on to
                // CompleteRegistration and this activity is finished; anyone else goes to the main
                // screen.
                if (Prefs.isLoggedIn()) {
                    // start Complete Registration
                    Intent i = new Intent(this, CompleteRegistration.class);
                    startActivity(i);
                    finish();
                } else {
                    goToMain();
                }
            }
        }
    }

    @Override
    public void onBackImpl(String fragmentID) {
        if (FragmentQuickRegistrationIntro.TAG_ID.equals(fragmentID)) {
            goToMain();
        } else if (FragmentQuickRegistrationStepOne.TAG_ID.equals(fragmentID)) {
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_title);
            stepSelected(0);
        } else if (FragmentQuickRegistrationStepTwo.TAG_ID.equals(fragmentID)) {
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_1);
            stepSelected(1);
        } else if (FragmentQuickRegistrationStepThree.TAG_ID.equals(fragmentID)) {
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_2);
            stepSelected(2);
        } else if (FragmentQuickRegistrationStepFour.TAG_ID.equals(fragmentID)) {
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_3);
            stepSelected(3);
        } else if (FragmentQuickRegistrationStepFive.TAG_ID.equals(fragmentID)) {
            // update toolbar
            txtToolbarTitle.setText(R.string.quick_registration_4);
            stepSelected(4);
        } else if (FragmentQuickRegistrationComplete.TAG_ID.equals(fragmentID)) {
            // update toolbar
            txtToolbarTitle.setText("");
            txtToolbarTitle.setVisibility(View.GONE);
            // The bar is hidden before goToMain, and the title was already emptied and hidden on
            // the way into this screen.
            stepSelected(0);
            goToMain();
        } else if (FragmentQuickRegisteredInfo.TAG_ID.equals(fragmentID)) {
            goToMain();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (getCurrentFragment().equals(FragmentQuickRegistrationIntro.TAG_ID)) {
                finishTask();
            } else {
                goBack();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Forward activity results to the Twitter login button
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so BaseActivity and its fragments see the result. The button is fed
        // only once a fragment has registered it, and any exception it throws is printed instead
        // of being propagated out of the callback.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (twitter_login_button != null) {
                twitter_login_button.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed () {
        String res = goBack();
        if (res.equals("")) {
            finishTask();
        }
    }

    /**
     * For step n from 1 to 5, steps before n get the _ok background, step n gets _selected and
     * later steps _unselected. Labels and numbers of steps 1..n use the primary text color and the
     * rest the secondary one, and the bar then scrolls to txt_stepN. Example: step 3 gives steps
     * 1–2 ok, 3 selected, 4–5 unselected, and primary text on 1–3. Any other value (0, 6,
     * negative) only hides the bar. The Integer is unboxed by ==, so null would throw.
     */
    private void stepSelected(Integer step) {
        if (step == 1) {
            bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            label_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            setStepsToolbar(R.id.txt_step1);
        } else if (step == 2) {
            bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            label_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            setStepsToolbar(R.id.txt_step2);
        } else if (step == 3) {
            bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            label_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            setStepsToolbar(R.id.txt_step3);
        } else if (step == 4) {
            bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            label_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            setStepsToolbar(R.id.txt_step4);
        } else if (step == 5) {
            bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            label_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            setStepsToolbar(R.id.txt_step5);
        } else {
            // Colors and scroll position are left as they were, so showing the bar again relies on
            // a later call with 1–5 to repaint it.
            bar_steps.setVisibility(View.GONE);
        }
    }

    // Scrolls the steps bar so that the target step is at its left edge
    private void setStepsToolbar(int targetID) {
        // Running sum of the widths of the children that come before the target. It becomes the
        // horizontal scroll offset.
        int temp = 0;
        // The txt_stepN views must be LinearLayouts and direct children of the scroll's inner row,
        // otherwise the cast throws or the loop never matches.
        LinearLayout target = (LinearLayout) findViewById(targetID);
        int i = 0;
        // The child count is read once. If the target is not found, the loop sums every child's
        // width, and smoothScrollTo clamps that to the farthest scroll position.
        int max = ((LinearLayout)bar_steps_scroll.getChildAt(0)).getChildCount();
        while (i < max) {
            View v = ((LinearLayout)bar_steps_scroll.getChildAt(0)).getChildAt(i);
            // The match is by identity. Example: if the target is the third child and the two
            // before it are 120 px wide each, temp ends at 240 and the bar scrolls to x = 240.
            if (v == target) {
                break;
            } else {
                // getWidth is 0 for views not yet laid out, so a call made before the first layout
                // pass scrolls less or not at all.
                temp += v.getWidth();
            }
            i++;
        }
        bar_steps_scroll.smoothScrollTo(temp, 0);
    }

    @Override
    public void onTwitterSelected(TwitterLoginButton item) {
        twitter_login_button = item;
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity in the task to the front
     * instead of stacking a new one. finish then removes this wizard from the back stack.
     */
    public void finishTask() {
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        finish();
    }
}
