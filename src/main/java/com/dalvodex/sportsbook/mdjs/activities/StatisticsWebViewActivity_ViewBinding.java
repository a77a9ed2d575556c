/*
 * Construction looks up four views by id in a source view and stores them in the activity's
 * package-visible fields, so those fields are usable only after the constructor returns. unbind
 * nulls them again so the activity stops holding the views, and it may run only once per binding
 * object.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * ButterKnife binding for the statistics screen. It fills the web view, the back button and the
 * two progress bars from the layout and clears them on unbind.
 */
public class StatisticsWebViewActivity_ViewBinding implements Unbinder {
  private StatisticsWebViewActivity target;

  @UiThread
  public StatisticsWebViewActivity_ViewBinding(StatisticsWebViewActivity target) {
    // The decor view holds the whole content hierarchy, so this constructor must run after
    // setContentView or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsWebViewActivity_ViewBinding(StatisticsWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source or the view has another
    // type; the quoted field name goes into that error message.
    target.statistics_web_view = Utils.findRequiredViewAsType(source, R.id.statistics_web_view, "field 'statistics_web_view'", WebView.class);
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progress_icon = Utils.findRequiredViewAsType(source, R.id.progress_icon, "field 'progress_icon'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsWebViewActivity target = this.target;
    // target was nulled by the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statistics_web_view = null;
    target.back_btn = null;
    target.progressBar = null;
    target.progress_icon = null;
  }
}
