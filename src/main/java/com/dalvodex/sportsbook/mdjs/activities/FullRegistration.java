/*
 * Runs a multi-screen full-registration flow: an intro screen, six numbered step fragments and an
 * account-verified screen. Forward moves arrive in onFragmentInteraction, where the ID of the
 * reporting fragment picks the next fragment to load, the toolbar title and the step number.
 * Backward moves arrive in onBackImpl, which restores the title and step number of the screen
 * before the one named. stepSelected draws that number on a horizontal bar of six cells and hides
 * the bar for any number outside 1 to 6. No field stores the current step, so the title and bar
 * stay right only while the forward and backward tables agree.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationAccountVerified;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationIntro;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepFive;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepFour;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepOne;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepSix;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepThree;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepTwo;

/**
 * The visible state is the current fragment plus the toolbar title and bar styling set to match
 * it. The view fields stay non-private because FullRegistration_ViewBinding, in the same package,
 * assigns them directly.
 */
public class FullRegistration extends BaseActivity {

    /**
     * Installed as the support action bar in onCreate, so its up button reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Rewritten on each forward and backward transition to name the screen being shown.
     */
    @BindView(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;
    @BindView(R.id.txtToolbarInfo)
    TextView txtToolbarInfo;

    /**
     * Holds the six step cells. It is visible for steps 1 to 6 and set to GONE otherwise, so the
     * intro and verified screens show no bar.
     */
    @BindView(R.id.scrollView_bar_steps)
    HorizontalScrollView scrollView_bar_steps;
    /**
     * Cell backgrounds for steps 1 to 6. Each cell takes one of three drawables: ok for steps
     * before the current one, selected for the current one and unselected for later ones.
     */
    @BindView(R.id.num_step1)
    RelativeLayout num_step1;
    @BindView(R.id.num_step2)
    RelativeLayout num_step2;
    @BindView(R.id.num_step3)
    RelativeLayout num_step3;
    @BindView(R.id.num_step4)
    RelativeLayout num_step4;
    @BindView(R.id.num_step5)
    RelativeLayout num_step5;
    @BindView(R.id.num_step6)
    RelativeLayout num_step6;
    /**
     * Step captions. Captions up to and including the current step use the primary text colour,
     * and later ones use the secondary colour.
     */
    @BindView(R.id.label_step1)
    TextView label_step1;
    @BindView(R.id.label_step2)
    TextView label_step2;
    @BindView(R.id.label_step3)
    TextView label_step3;
    @BindView(R.id.label_step4)
    TextView label_step4;
    @BindView(R.id.label_step5)
    TextView label_step5;
    @BindView(R.id.label_step6)
    TextView label_step6;
    /**
     * Number text inside each cell, coloured by the same rule as the captions.
     */
    @BindView(R.id.num_txt_step1)
    TextView num_txt_step1;
    @BindView(R.id.num_txt_step2)
    TextView num_txt_step2;
    @BindView(R.id.num_txt_step3)
    TextView num_txt_step3;
    @BindView(R.id.num_txt_step4)
    TextView num_txt_step4;
    @BindView(R.id.num_txt_step5)
    TextView num_txt_step5;
    @BindView(R.id.num_txt_step6)
    TextView num_txt_step6;

    /**
     * Builds the screen in a fixed order. The layout is set first because ButterKnife.bind looks
     * the bound views up in it. The toolbar is made the action bar before getSupportActionBar is
     * called, so that call returns the toolbar's bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_registration);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose clicks are handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The fragment placeholder ID goes to the base class before any fragment is loaded below.
        setDefaultLayout(R.id.full_reg_placeholder);
        txtToolbarTitle.setText(R.string.full_registration_title);

        // The intro's TAG_ID is registered before loadStepIntro runs, so the exception is already
        // in place for the first fragment load.
        addAnimationException(FragmentFullRegistrationIntro.TAG_ID);

        // Step 0 hides the bar, because the intro is not one of the numbered steps.
        stepSelected(0);
        loadStepIntro();
    }


    /**
     * Uses the one-argument loadFragment, whereas each later screen in onFragmentInteraction
     * passes true as a second argument.
     */
    private void loadStepIntro() {
        loadFragment(FragmentFullRegistrationIntro.class);
    }

    /**
     * Does not call super, so the default back handling does not run; each back press goes to the
     * base goBack.
     */
    @Override
    public void onBackPressed(){
        goBack();
    }


    /**
     * Moves the flow forward. super runs first, so the base class sees each interaction before the
     * step switch. From the intro through step six, the action is ignored apart from the empty
     * intro checks, and the ID alone picks the next screen. Only the verified screen branches on
     * the action, and an ID that matches no branch does nothing further. For example, when StepTwo
     * reports, StepThree is loaded with the address title, and stepSelected(3) leaves cells 1 and
     * 2 as ok.
     */
    @Override
    public void onFragmentInteraction(String fragmentID, String action) {
        super.onFragmentInteraction(fragmentID, action);
        if (FragmentFullRegistrationIntro.TAG_ID.equals(fragmentID)) {

            // Every sign-up option continues with step one
            if ("ACTION_FB".equals(action)) {
            } else if ("ACTION_TW".equals(action)) {
            } else if ("ACTION_GG".equals(action)) {
            } else if ("ACTION_PP".equals(action)) {
            }

            loadFragment(FragmentFullRegistrationStepOne.class,true);
            // This title and step 1 must match what onBackImpl restores when leaving step two.
            txtToolbarTitle.setText(R.string.full_registration_personal_info_title);
            stepSelected(1);

        } else if (FragmentFullRegistrationStepOne.TAG_ID.equals(fragmentID)) {
            // Step one leads to step two, the account screen. The pair set here is the same pair
            // onBackImpl restores when leaving step three.
            loadFragment(FragmentFullRegistrationStepTwo.class,true);
            txtToolbarTitle.setText(R.string.full_registration_account_title);
            stepSelected(2);

        } else if (FragmentFullRegistrationStepTwo.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentFullRegistrationStepThree.class,true);
            txtToolbarTitle.setText(R.string.full_registration_address_title);
            stepSelected(3);

        } else if (FragmentFullRegistrationStepThree.TAG_ID.equals(fragmentID)) {
            // Step three leads to step four, the security screen. stepSelected(4) also scrolls the
            // bar to its right end.
            loadFragment(FragmentFullRegistrationStepFour.class,true);
            txtToolbarTitle.setText(R.string.full_registration_security_title);
            stepSelected(4);

        } else if (FragmentFullRegistrationStepFour.TAG_ID.equals(fragmentID)) {
            loadFragment(FragmentFullRegistrationStepFive.class,true);
            txtToolbarTitle.setText(R.string.full_registration_offers_title);
            stepSelected(5);

        } else if (FragmentFullRegistrationStepFive.TAG_ID.equals(fragmentID)) {
            // Step five leads to step six, where every earlier cell shows as ok.
            loadFragment(FragmentFullRegistrationStepSix.class,true);
            txtToolbarTitle.setText(R.string.full_registration_id_verfiy_title);
            stepSelected(6);

        } else if (FragmentFullRegistrationStepSix.TAG_ID.equals(fragmentID)) {
            // The verified screen comes after the numbered steps, so step 0 hides the bar again.
            loadFragment(FragmentFullRegistrationAccountVerified.class,true);
            txtToolbarTitle.setText(R.string.full_registration_account_verified_title);
            stepSelected(0);

        } else if (FragmentFullRegistrationAccountVerified.TAG_ID.equals(fragmentID)) {

            // Only ACTION_START_APP leaves the flow: it resets the title, hides the bar and calls
            // goToMain. Any other action from the verified screen only keeps the bar hidden.
            if (action.equals("ACTION_START_APP")) {
                txtToolbarTitle.setText(R.string.full_registration_title);
                stepSelected(0);
                goToMain();
            } else {
                stepSelected(0);
            }
        }
    }

    /**
     * Steps the flow back. The branch for fragmentID restores the title and step number that the
     * screen before it set when it was loaded in onFragmentInteraction. For example, StepThree
     * restores the account title and step 2. The intro and verified screens have no earlier screen
     * inside the flow, so both call goToMain. Change these pairs together with their forward
     * counterparts, since no step index is stored.
     */
    @Override
    public void onBackImpl(String fragmentID){
        if (FragmentFullRegistrationIntro.TAG_ID.equals(fragmentID)) {
            goToMain();
        } else if (FragmentFullRegistrationStepOne.TAG_ID.equals(fragmentID)) {
            // Backing out of step one returns to the intro, so step 0 hides the bar again.
            txtToolbarTitle.setText(R.string.full_registration_title);
            stepSelected(0);
        } else if (FragmentFullRegistrationStepTwo.TAG_ID.equals(fragmentID)) {
            // Restores step one's personal-info title, with cell 1 selected and the other cells
            // unselected.
            txtToolbarTitle.setText(R.string.full_registration_personal_info_title);
            stepSelected(1);
        } else if (FragmentFullRegistrationStepThree.TAG_ID.equals(fragmentID)) {
            txtToolbarTitle.setText(R.string.full_registration_account_title);
            stepSelected(2);
        } else if (FragmentFullRegistrationStepFour.TAG_ID.equals(fragmentID)) {
            txtToolbarTitle.setText(R.string.full_registration_address_title);
            stepSelected(3);
        } else if (FragmentFullRegistrationStepFive.TAG_ID.equals(fragmentID)) {
            txtToolbarTitle.setText(R.string.full_registration_security_title);
            stepSelected(4);
        } else if (FragmentFullRegistrationStepSix.TAG_ID.equals(fragmentID)) {
            // Leaving step six returns to step five, the offers screen, with cells 1 to 4 shown as
            // ok.
            txtToolbarTitle.setText(R.string.full_registration_offers_title);
            stepSelected(5);
        } else if (FragmentFullRegistrationAccountVerified.TAG_ID.equals(fragmentID)) {
            // Leaves the flow the same way as from the intro, without restoring a step title or
            // bar.
            goToMain();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every other item falls through to super.
        if (item.getItemId() ==  android.R.id.home) {
            // getCurrentFragment is compared as a string with the intro's TAG_ID. The intro has no
            // earlier step, so MainActivity is brought forward and this activity finishes instead
            // of stepping back.
            if (getCurrentFragment().equals(FragmentFullRegistrationIntro.TAG_ID)) {
                Intent intent = new Intent(FullRegistration.this, MainActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity in this task to
                // the front rather than starting another instance on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            } else {
                goBack();
            }
        }
        // The base result is returned for every item, including home after it was handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Redraws the six-cell bar for step. Each branch for 1 to 6 sets all six backgrounds and all
     * twelve text colours, so the result does not depend on the step shown before. For example,
     * stepSelected(3) gives cells 1 and 2 ok, cell 3 selected and cells 4 to 6 unselected, with
     * captions and numbers 1 to 3 primary and 4 to 6 secondary. step must be non-null, because
     * each == comparison unboxes it.
     */
    private void stepSelected(Integer step){
        if (step == 1) {
            scrollView_bar_steps.setVisibility(View.VISIBLE);
            // Only steps 1 and 4 scroll the bar: step 1 to its left end and step 4 to its right
            // end. Steps 2, 3, 5 and 6 keep whatever scroll position the bar already has.
            scrollView_bar_steps.fullScroll(View.FOCUS_LEFT);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);

            label_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));


        } else if (step == 2) {
            // Step 2: cell 1 turns ok, cell 2 is current, and captions 1 and 2 take the primary
            // colour.
            scrollView_bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);

            label_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));

        } else if (step == 3) {
            // Step 3: cells 1 and 2 are ok, cell 3 is selected, and cells 4 to 6 stay unselected.
            scrollView_bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);

            label_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));

        } else if (step == 4) {
            scrollView_bar_steps.setVisibility(View.VISIBLE);
            // Steps 5 and 6 do not scroll, so when the steps are reached in order they keep the
            // right-end position set here.
            scrollView_bar_steps.fullScroll(View.FOCUS_RIGHT);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);

            label_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));


        } else if (step == 5) {
            // Step 5: cell 6 is the only cell still unselected and the only text still in the
            // secondary colour.
            scrollView_bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);

            label_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.full_registration_secondary_textColor));


        } else if (step == 6) {
            // Step 6 is the only case with no unselected cell, and every caption and number uses
            // the primary colour.
            scrollView_bar_steps.setVisibility(View.VISIBLE);
            num_step1.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step2.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step3.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);

            label_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step1.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step2.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step3.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step4.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.full_registration_primary_textColor));

        } else {
            // Reached for 0 from the intro and verified screens, and for any other out-of-range
            // number. The cells keep their last backgrounds and colours while hidden, and the next
            // visible step overwrites all of them.
            scrollView_bar_steps.setVisibility(View.GONE);
        }
    }
}
