/*
 * Runs the later registration steps as a wizard of fragments inside one activity, keeping the
 * toolbar title and a three-position progress bar in line with the fragment on screen. onCreate
 * shows the step-four fragment first. Each fragment reports completion through
 * onFragmentInteraction, which loads the next fragment, retitles the toolbar and calls
 * stepSelected, ending at the account-verified fragment, where the bar is hidden. Back navigation
 * goes through goBack, onBackImpl and finishTask, which either restore the title and bar for an
 * earlier step or return to MainActivity. An UpdateUserModel is held here behind public accessors.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepAccountVerified;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepFive;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepFour;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepSix;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepTwo;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;

public class CompleteRegistration extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;

    @BindView(R.id.txtToolbarInfo)
    TextView txtToolbarInfo;

    /**
     * Row of step indicators; stepSelected shows it for steps 1 to 3 and hides it for any other
     * value.
     */
    @BindView(R.id.bar_steps)
    LinearLayout bar_steps;

    /**
     * The num_step, label_step and num_txt_step views numbered 4, 5 and 6 are the first, second
     * and third positions that stepSelected styles.
     */
    @BindView(R.id.num_step4)
    RelativeLayout num_step4;

    @BindView(R.id.num_step5)
    RelativeLayout num_step5;

    @BindView(R.id.num_step6)
    RelativeLayout num_step6;

    @BindView(R.id.label_step4)
    TextView label_step4;

    @BindView(R.id.label_step5)
    TextView label_step5;

    @BindView(R.id.label_step6)
    TextView label_step6;

    @BindView(R.id.num_txt_step4)
    TextView num_txt_step4;

    @BindView(R.id.num_txt_step5)
    TextView num_txt_step5;

    @BindView(R.id.num_txt_step6)
    TextView num_txt_step6;

    /**
     * Public, and also reachable through getUpdateUserModel and setUpdateUserModel; onCreate
     * replaces it with a new empty model each time the activity is created.
     */
    public UpdateUserModel updateUserModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complete_registration);

        // Binding must come before setSupportActionBar and the title and bar calls below, because
        // until then toolbar and the other view fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setDefaultLayout(R.id.comp_reg_placeholder);

        txtToolbarTitle.setText(R.string.complete_registration_4);
        addAnimationException(FragmentCompleteRegistrationStepFour.TAG_ID);
        // The bar starts on its first position, which is styled as step four.
        stepSelected(1);
        loadStepFour();
        updateUserModel=new UpdateUserModel();

    }


    private void loadStepFour(){
        loadFragment(FragmentCompleteRegistrationStepFour.class);
    }

    /**
     * The base behaviour runs first. If goBack then returns an empty string, finishTask brings
     * MainActivity forward and closes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (goBack().equals(""))
            finishTask();
    }

    @Override
    public void onFragmentInteraction(String tag_id, String action) {
        super.onFragmentInteraction(tag_id, action);

        if(FragmentCompleteRegistrationStepFour.TAG_ID.equals(tag_id)) {
            loadFragment(FragmentCompleteRegistrationStepFive.class, true);
            txtToolbarTitle.setText(R.string.complete_registration_5);
            stepSelected(2);
        } else if(FragmentCompleteRegistrationStepFive.TAG_ID.equals(tag_id)){
            loadFragment(FragmentCompleteRegistrationStepSix.class,true);
            txtToolbarTitle.setText(R.string.complete_registration_6);
            stepSelected(3);
        } else if(FragmentCompleteRegistrationStepSix.TAG_ID.equals(tag_id)){
            loadFragment(FragmentCompleteRegistrationStepAccountVerified.class,true);
            txtToolbarTitle.setText(R.string.complete_registration_7);
            stepSelected(0);
        } else if(FragmentCompleteRegistrationStepAccountVerified.TAG_ID.equals(tag_id)){
            if (action.equals("ACTION_START_APP")) {
                txtToolbarTitle.setText(R.string.complete_registration_4);
                stepSelected(0);
                goToMain();
            }else{
                stepSelected(0);
            }
        }

    }

    @Override
    public void onBackImpl(String tag_id) {
        if(FragmentCompleteRegistrationStepFour.TAG_ID.equals(tag_id)){
            goToMain();
        }else if(FragmentCompleteRegistrationStepFive.TAG_ID.equals(tag_id)){
            txtToolbarTitle.setText(R.string.complete_registration_4);
            stepSelected(1);
        } else if(FragmentQuickRegistrationStepTwo.TAG_ID.equals(tag_id)){
            txtToolbarTitle.setText(R.string.complete_registration_5);
            stepSelected(2);
        } else if(FragmentCompleteRegistrationStepSix.TAG_ID.equals(tag_id)){
            txtToolbarTitle.setText(R.string.complete_registration_6);
            stepSelected(3);
        }  else if(FragmentCompleteRegistrationStepAccountVerified.TAG_ID.equals(tag_id)){
            goToMain();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes the wizard from step four and otherwise steps back one
        // fragment; the event is still passed to the base class for its return value.
        if (id == android.R.id.home) {

            if(getCurrentFragment().equals(FragmentCompleteRegistrationStepFour.TAG_ID))
                finishTask();
            else
                goBack();

        }

        return super.onOptionsItemSelected(item);
    }


    // Highlights the given step in the steps bar; any other value hides the bar
    private void stepSelected(Integer step){
        // Worked case for step 2: position one is drawn as done, position two as selected and
        // position three as unselected. The first two take the primary text colour and the third
        // takes the secondary colour.
        if(step==1){
            bar_steps.setVisibility(View.VISIBLE);

            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
        }else if(step==2){
            bar_steps.setVisibility(View.VISIBLE);

            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_unselected);
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.quick_registration_secondary_textColor));
        }else if(step==3){
            bar_steps.setVisibility(View.VISIBLE);

            num_step4.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step5.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_ok);
            num_step6.setBackgroundResource(R.drawable.quick_registration_steps_selection_bar_selected);
            label_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step4.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step5.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step5.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            label_step6.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
            num_txt_step6.setTextColor(getResources().getColor(R.color.quick_registration_primary_textColor));
        }else{
            // Step 0 is what the last screens pass to hide the bar; the indicators keep their last
            // styling while hidden.
            bar_steps.setVisibility(View.GONE);
        }
    }

    public UpdateUserModel getUpdateUserModel() {
        return updateUserModel;
    }

    public void setUpdateUserModel(UpdateUserModel updateUserModel) {
        this.updateUserModel = updateUserModel;
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity in the task to the front
     * instead of starting a new one, and finish then removes this activity.
     */
    public void finishTask()
    {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

}
