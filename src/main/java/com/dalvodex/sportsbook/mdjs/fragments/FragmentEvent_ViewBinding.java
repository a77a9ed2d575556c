/*
 * Connects a FragmentEvent to its inflated layout: it looks up each required view by id and
 * assigns it to the matching fragment field, then releases those references on unbind. The
 * constructor does every lookup at once, so all the listed fields are set before the fragment uses
 * its views. unbind works only once per binding: it drops the target first, then nulls each field,
 * so the fragment keeps no views from the discarded layout.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FragmentEvent_ViewBinding implements Unbinder {
  private FragmentEvent target;

  /**
   * Each lookup throws if the layout lacks the id or the view has another type, and the message
   * names the field, so a layout change that drops one of these views fails here rather than
   * later.
   */
  public FragmentEvent_ViewBinding(FragmentEvent target, View source) {
    this.target = target;

    // The top info block, the tab strip and the view pager come first; the tab strip is a
    // SmartTabLayout from its own library, not a platform widget.
    target.mainContentTopInfoEvent = Utils.findRequiredViewAsType(source, R.id.mainContentTopInfoEvent, "field 'mainContentTopInfoEvent'", LinearLayout.class);
    target.mainContentNavIconsEvent = Utils.findRequiredViewAsType(source, R.id.mainContentNavIconsEvent, "field 'mainContentNavIconsEvent'", SmartTabLayout.class);
    target.mainContentViewPagerEvent = Utils.findRequiredViewAsType(source, R.id.mainContentViewPagerEvent, "field 'mainContentViewPagerEvent'", ViewPager.class);
    target.event_top_match_datetime = Utils.findRequiredViewAsType(source, R.id.event_top_match_datetime, "field 'event_top_match_datetime'", TextView.class);
    target.event_top_match_restriction = Utils.findRequiredViewAsType(source, R.id.event_top_match_restriction, "field 'event_top_match_restriction'", TextView.class);
    target.event_top_hometeam = Utils.findRequiredViewAsType(source, R.id.event_top_hometeam, "field 'event_top_hometeam'", TextView.class);
    target.event_top_awayteam = Utils.findRequiredViewAsType(source, R.id.event_top_awayteam, "field 'event_top_awayteam'", TextView.class);
    target.event_top_tournament = Utils.findRequiredViewAsType(source, R.id.event_top_tournament, "field 'event_top_tournament'", TextView.class);
    target.event_top_code = Utils.findRequiredViewAsType(source, R.id.event_top_code, "field 'event_top_code'", TextView.class);
    target.rel_main_event = Utils.findRequiredViewAsType(source, R.id.rel_main_event, "field 'rel_main_event'", RelativeLayout.class);
    target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splashProgressBar, "field 'splashProgressBar'", ProgressBar.class);
    target.coordinator_main_content = Utils.findRequiredViewAsType(source, R.id.coordinator_main_content, "field 'coordinator_main_content'", CoordinatorLayout.class);
    target.stats_btn = Utils.findRequiredViewAsType(source, R.id.stats_btn, "field 'stats_btn'", ImageView.class);
    target.matchtracker_webview = Utils.findRequiredViewAsType(source, R.id.matchtracker_webview, "field 'matchtracker_webview'", WebView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.txv_hometeam_score = Utils.findRequiredViewAsType(source, R.id.txv_hometeam_score, "field 'txv_hometeam_score'", TextView.class);
    target.txv_awayteam_score = Utils.findRequiredViewAsType(source, R.id.txv_awayteam_score, "field 'txv_awayteam_score'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentEvent target = this.target;
    // A repeated call finds the target already null and throws IllegalStateException instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields is what makes a repeated call fail at the
    // check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, in the same order, so none
    // keeps a reference into the old view tree.
    target.mainContentTopInfoEvent = null;
    target.mainContentNavIconsEvent = null;
    target.mainContentViewPagerEvent = null;
    target.event_top_match_datetime = null;
    target.event_top_match_restriction = null;
    target.event_top_hometeam = null;
    target.event_top_awayteam = null;
    target.event_top_tournament = null;
    target.event_top_code = null;
    target.rel_main_event = null;
    target.splashProgressBar = null;
    target.coordinator_main_content = null;
    target.stats_btn = null;
    target.matchtracker_webview = null;
    target.appbar = null;
    target.swipe_refresh_layout = null;
    target.txv_hometeam_score = null;
    target.txv_awayteam_score = null;
  }
}
