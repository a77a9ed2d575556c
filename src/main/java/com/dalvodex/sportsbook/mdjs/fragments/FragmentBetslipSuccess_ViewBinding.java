/*
 * Connects FragmentBetslipSuccess to its inflated layout. The constructor finds the bet list, the
 * return button and the sport carousel by ID and writes them into the fragment's fields; unbind
 * sets those fields back to null.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentBetslipSuccess_ViewBinding implements Unbinder {
  private FragmentBetslipSuccess target;

  public FragmentBetslipSuccess_ViewBinding(FragmentBetslipSuccess target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or the view has another type; the quoted
    // string names the field in that error.
    target.betsSuccessList = Utils.findRequiredViewAsType(source, R.id.betsSuccessList, "field 'betsSuccessList'", RecyclerView.class);
    target.relmainbetslipreturntobettingbt = Utils.findRequiredViewAsType(source, R.id.relmainbetslipreturntobettingbt, "field 'relmainbetslipreturntobettingbt'", RelativeLayout.class);
    target.bottomCarouselSportsRecycleView = Utils.findRequiredViewAsType(source, R.id.bottomCarouselSportsRecycleView, "field 'bottomCarouselSportsRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentBetslipSuccess target = this.target;
    // unbind clears target, so a second unbind call finds it null and throws; each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betsSuccessList = null;
    target.relmainbetslipreturntobettingbt = null;
    target.bottomCarouselSportsRecycleView = null;
  }
}
