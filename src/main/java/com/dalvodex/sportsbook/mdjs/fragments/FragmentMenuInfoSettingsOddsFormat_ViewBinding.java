/*
 * Looks up fourteen views in an inflated layout and stores them in the package-visible fields of a
 * FragmentMenuInfoSettingsOddsFormat: six AppCompatCheckBox fields, six RelativeLayout fields, one
 * RecyclerView and one TextView. The constructor does all the lookups at once, so the target's
 * fields are set as soon as the binding object exists. unbind then clears every one of them and
 * may run only once; a second call throws. Each lookup passes a field label that Butter Knife puts
 * in its error message when a view is absent or has the wrong class.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentMenuInfoSettingsOddsFormat_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind, then null; that null is how a repeated
   * unbind is detected.
   */
  private FragmentMenuInfoSettingsOddsFormat target;

  /**
   * source must contain a view for every id below, each of the requested class; a missing id or a
   * different view class makes findRequiredViewAsType throw, so the layout and these ids have to
   * change together.
   */
  public FragmentMenuInfoSettingsOddsFormat_ViewBinding(
      FragmentMenuInfoSettingsOddsFormat target, View source) {
    this.target = target;

    target.fractional_chbx = Utils.findRequiredViewAsType(source, R.id.fractional_chbx, "field 'fractional_chbx'", AppCompatCheckBox.class);
    target.decimal_chbx = Utils.findRequiredViewAsType(source, R.id.decimal_chbx, "field 'decimal_chbx'", AppCompatCheckBox.class);
    target.american_chbx = Utils.findRequiredViewAsType(source, R.id.american_chbx, "field 'american_chbx'", AppCompatCheckBox.class);
    target.hong_kong_chbx = Utils.findRequiredViewAsType(source, R.id.hong_kong_chbx, "field 'hong_kong_chbx'", AppCompatCheckBox.class);
    target.malay_chbx = Utils.findRequiredViewAsType(source, R.id.malay_chbx, "field 'malay_chbx'", AppCompatCheckBox.class);
    target.indo_chbx = Utils.findRequiredViewAsType(source, R.id.indo_chbx, "field 'indo_chbx'", AppCompatCheckBox.class);
    // Each RelativeLayout field is looked up by its own id, separately from the checkbox fields
    // above; names are used exactly as they stand in the fragment.
    target.rwl_fractional_chbx = Utils.findRequiredViewAsType(source, R.id.rwl_fractional_chbx, "field 'rwl_fractional_chbx'", RelativeLayout.class);
    target.rel_decimal_chbx = Utils.findRequiredViewAsType(source, R.id.rel_decimal_chbx, "field 'rel_decimal_chbx'", RelativeLayout.class);
    target.rel_american_chbx = Utils.findRequiredViewAsType(source, R.id.rel_american_chbx, "field 'rel_american_chbx'", RelativeLayout.class);
    target.rel_hong_kong_chbx = Utils.findRequiredViewAsType(source, R.id.rel_hong_kong_chbx, "field 'rel_hong_kong_chbx'", RelativeLayout.class);
    target.rel_malay_chbx = Utils.findRequiredViewAsType(source, R.id.rel_malay_chbx, "field 'rel_malay_chbx'", RelativeLayout.class);
    target.rel_indo_chbx = Utils.findRequiredViewAsType(source, R.id.rel_indo_chbx, "field 'rel_indo_chbx'", RelativeLayout.class);
    target.odds_formats_list = Utils.findRequiredViewAsType(source, R.id.odds_formats_list, "field 'odds_formats_list'", RecyclerView.class);
    target.noOddsFormatsTxt = Utils.findRequiredViewAsType(source, R.id.noOddsFormatsTxt, "field 'noOddsFormatsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMenuInfoSettingsOddsFormat target = this.target;
    // The check runs before target is nulled, so a first call passes, and any later call on this
    // object finds null here and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; code that
    // reads these fields after unbind gets null.
    target.fractional_chbx = null;
    target.decimal_chbx = null;
    target.american_chbx = null;
    target.hong_kong_chbx = null;
    target.malay_chbx = null;
    target.indo_chbx = null;
    target.rwl_fractional_chbx = null;
    target.rel_decimal_chbx = null;
    target.rel_american_chbx = null;
    target.rel_hong_kong_chbx = null;
    target.rel_malay_chbx = null;
    target.rel_indo_chbx = null;
    target.odds_formats_list = null;
    target.noOddsFormatsTxt = null;
  }
}
