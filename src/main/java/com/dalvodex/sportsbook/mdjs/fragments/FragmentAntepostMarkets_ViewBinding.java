/*
 * Connects FragmentAntepostMarkets to its layout by finding the market list and the progress bar
 * by id, and sets those fields back to null in unbind.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentAntepostMarkets_ViewBinding implements Unbinder {
  private FragmentAntepostMarkets target;

  public FragmentAntepostMarkets_ViewBinding(FragmentAntepostMarkets target, View source) {
    this.target = target;

    // Fails at once if either view is missing or has another type.
    target.antepostMartketList = Utils.findRequiredViewAsType(source, R.id.antepostMartketList, "field 'antepostMartketList'", RecyclerView.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentAntepostMarkets target = this.target;
    // unbind may run only once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.antepostMartketList = null;
    target.progress_icon = null;
  }
}
