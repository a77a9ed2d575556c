/*
 * Copies twelve views out of one inflated page into the adapter's bound fields and clears them
 * again on unbind. The constructor looks up each view by id and checks its type;
 * findRequiredViewAsType throws, naming the field through its description string, when a view is
 * missing or has another type. Because each binding writes into the one adapter, a newer binding
 * replaces the views held by an older one.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * View bindings for the {@link AdvertCarouselPagerAdapter} pages.
 */
public class AdvertCarouselPagerAdapter_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private AdvertCarouselPagerAdapter target;

    public AdvertCarouselPagerAdapter_ViewBinding(AdvertCarouselPagerAdapter target, View source) {
        this.target = target;

        // The order of lookups matters only in which missing view is reported first; each field
        // gets its own required view.
        target.advert_carousel_date = Utils.findRequiredViewAsType(source, R.id.advert_carousel_date, "field 'advert_carousel_date'", TextView.class);
        target.advert_carousel_home_team = Utils.findRequiredViewAsType(source, R.id.advert_carousel_home_team, "field 'advert_carousel_home_team'", TextView.class);
        target.advert_carousel_away_team = Utils.findRequiredViewAsType(source, R.id.advert_carousel_away_team, "field 'advert_carousel_away_team'", TextView.class);
        target.advert_carousel_background = Utils.findRequiredViewAsType(source, R.id.advert_carousel_background, "field 'advert_carousel_background'", ImageView.class);
        target.advert_carousel_market_name = Utils.findRequiredViewAsType(source, R.id.advert_carousel_market_name, "field 'advert_carousel_market_name'", TextView.class);
        target.advert_carousel_rel_odds = Utils.findRequiredViewAsType(source, R.id.advert_carousel_rel_odds, "field 'advert_carousel_rel_odds'", RelativeLayout.class);
        target.advert_carousel_odd_one_content = Utils.findRequiredViewAsType(source, R.id.advert_carousel_odd_one_content, "field 'advert_carousel_odd_one_content'", TextView.class);
        target.advert_carousel_odd_two_content = Utils.findRequiredViewAsType(source, R.id.advert_carousel_odd_two_content, "field 'advert_carousel_odd_two_content'", TextView.class);
        target.advert_carousel_odd_three_content = Utils.findRequiredViewAsType(source, R.id.advert_carousel_odd_three_content, "field 'advert_carousel_odd_three_content'", TextView.class);
        target.advert_carousel_rel_odd_one = Utils.findRequiredViewAsType(source, R.id.advert_carousel_rel_odd_one, "field 'advert_carousel_rel_odd_one'", LinearLayout.class);
        target.advert_carousel_rel_odd_two = Utils.findRequiredViewAsType(source, R.id.advert_carousel_rel_odd_two, "field 'advert_carousel_rel_odd_two'", LinearLayout.class);
        target.advert_carousel_rel_odd_three = Utils.findRequiredViewAsType(source, R.id.advert_carousel_rel_odd_three, "field 'advert_carousel_rel_odd_three'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdvertCarouselPagerAdapter target = this.target;
        // A second unbind on the same binding throws instead of clearing fields that may belong to
        // a newer page.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding stays marked as used even if a later step
        // fails.
        this.target = null;

        // Nulling the fields stops the adapter from pointing at views of a page that has gone.
        target.advert_carousel_date = null;
        target.advert_carousel_home_team = null;
        target.advert_carousel_away_team = null;
        target.advert_carousel_background = null;
        target.advert_carousel_market_name = null;
        target.advert_carousel_rel_odds = null;
        target.advert_carousel_odd_one_content = null;
        target.advert_carousel_odd_two_content = null;
        target.advert_carousel_odd_three_content = null;
        target.advert_carousel_rel_odd_one = null;
        target.advert_carousel_rel_odd_two = null;
        target.advert_carousel_rel_odd_three = null;
    }
}
