/*
 * Binds the fragment's five view fields by ID from the inflated layout and clears them on unbind.
 * The constructor looks up each view with findRequiredViewAsType, which fails when an ID is
 * missing or the view has another type. unbind nulls every field and the stored target, so calling
 * it a second time throws IllegalStateException.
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

public class FragmentFullRegistrationStepSix_ViewBinding implements Unbinder
{
	/**
	 * Held only until unbind; null here means the bindings were already cleared.
	 */
	private FragmentFullRegistrationStepSix target;

	public FragmentFullRegistrationStepSix_ViewBinding(FragmentFullRegistrationStepSix target, View source)
	{
		this.target = target;

		target.spinner_choose_id = Utils.findRequiredViewAsType(source, R.id.spinner_choose_id, "field 'spinner_choose_id'",
				MaterialSpinner.class);
		target.choose_id_validate_img = Utils.findRequiredViewAsType(source, R.id.choose_id_validate_img, "field " +
				"'choose_id_validate_img'", ImageView.class);
		target.id_number_txt = Utils.findRequiredViewAsType(source, R.id.id_number_txt, "field 'id_number_txt'",
				TextInputEditText.class);
		target.id_number_validate_img = Utils.findRequiredViewAsType(source, R.id.id_number_validate_img, "field " +
				"'id_number_validate_img'", ImageView.class);
		target.complete_registration_step_six = Utils.findRequiredViewAsType(source,
				R.id.complete_registration_step_six, "field 'complete_registration_step_six'", Button.class);
	}

	@Override
	public void unbind()
	{
		FragmentFullRegistrationStepSix target = this.target;
		// Guard against double unbind, using the nulled target as the marker.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.spinner_choose_id = null;
		target.choose_id_validate_img = null;
		target.id_number_txt = null;
		target.id_number_validate_img = null;
		target.complete_registration_step_six = null;
	}
}
