/*
 * Connects the security-question step to its five views and releases them again. The constructor
 * looks up each id under the root and stores it in the matching fragment field, so these fields
 * are set before onCreateView goes on to attach the watcher and fill the spinner. unbind drops its
 * target and then nulls the same five fields.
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

public class FragmentCompleteRegistrationStepFive_ViewBinding implements Unbinder {

    private FragmentCompleteRegistrationStepFive target;

    public FragmentCompleteRegistrationStepFive_ViewBinding(final FragmentCompleteRegistrationStepFive target, View source) {
        this.target = target;

        // The layout must hold a MaterialSpinner for the question and a TextInputEditText for the
        // answer, or the lookup throws naming the field.
        target.spinner_question = Utils.findRequiredViewAsType(source, R.id.spinner_question, "field 'spinner_question'", MaterialSpinner.class);
        target.question_validate_img = Utils.findRequiredViewAsType(source, R.id.question_validate_img, "field 'question_validate_img'", ImageView.class);
        target.answer_txt = Utils.findRequiredViewAsType(source, R.id.answer_txt, "field 'answer_txt'", TextInputEditText.class);
        target.answer_validate_img = Utils.findRequiredViewAsType(source, R.id.answer_validate_img, "field 'answer_validate_img'", ImageView.class);
        target.complete_registration_step_five = Utils.findRequiredViewAsType(source, R.id.complete_registration_step_five, "field 'complete_registration_step_five'", Button.class);
    }

    @Override
    public void unbind() {
        FragmentCompleteRegistrationStepFive target = this.target;
        // A null target means unbind already ran, and a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner_question = null;
        target.question_validate_img = null;
        target.answer_txt = null;
        target.answer_validate_img = null;
        target.complete_registration_step_five = null;
    }
}
