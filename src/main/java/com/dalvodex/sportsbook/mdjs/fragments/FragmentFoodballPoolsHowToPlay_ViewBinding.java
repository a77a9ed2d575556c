/*
 * Assigns the button and WebView fields of FragmentFoodballPoolsHowToPlay from its layout by id
 * and type, and nulls them in unbind, which throws if called a second time.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentFoodballPoolsHowToPlay_ViewBinding implements Unbinder {
  private FragmentFoodballPoolsHowToPlay target;

  public FragmentFoodballPoolsHowToPlay_ViewBinding(FragmentFoodballPoolsHowToPlay target,
      View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has another type.
    target.ok_gotit_btn = Utils.findRequiredViewAsType(source, R.id.ok_gotit_btn, "field 'ok_gotit_btn'", Button.class);
    target.how_to_play_txt = Utils.findRequiredViewAsType(source, R.id.how_to_play_txt, "field 'how_to_play_txt'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentFoodballPoolsHowToPlay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok_gotit_btn = null;
    target.how_to_play_txt = null;
  }
}
