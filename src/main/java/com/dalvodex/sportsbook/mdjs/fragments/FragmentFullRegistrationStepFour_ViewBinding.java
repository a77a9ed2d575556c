/*
 * Fills FragmentFullRegistrationStepFour's five bound view fields from the inflated layout and
 * sets them back to null on unbind. The fragment's ButterKnife.bind call constructs this class
 * with the fragment and its root view.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class FragmentFullRegistrationStepFour_ViewBinding implements Unbinder {
    private FragmentFullRegistrationStepFour target;

    public FragmentFullRegistrationStepFour_ViewBinding(FragmentFullRegistrationStepFour target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. ButterKnife throws,
        // naming the quoted field, if the id is missing or the view has another type.
        target.spinner_question = Utils.findRequiredViewAsType(source, R.id.spinner_question, "field 'spinner_question'", MaterialSpinner.class);
        target.question_validate_img = Utils.findRequiredViewAsType(source, R.id.question_validate_img, "field 'question_validate_img'", ImageView.class);
        target.answer_txt = Utils.findRequiredViewAsType(source, R.id.answer_txt, "field 'answer_txt'", TextInputEditText.class);
        target.answer_validate_img = Utils.findRequiredViewAsType(source, R.id.answer_validate_img, "field 'answer_validate_img'", ImageView.class);
        target.complete_registration_step_five = Utils.findRequiredViewAsType(source, R.id.complete_registration_step_five, "field 'complete_registration_step_five'", Button.class);
    }

    @Override
    public void unbind() {
        FragmentFullRegistrationStepFour target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so touching them before the next bind
        // throws a NullPointerException.
        target.spinner_question = null;
        target.question_validate_img = null;
        target.answer_txt = null;
        target.answer_validate_img = null;
        target.complete_registration_step_five = null;
    }
}
