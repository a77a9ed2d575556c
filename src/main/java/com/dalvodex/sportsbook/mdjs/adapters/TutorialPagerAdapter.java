package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dalvodex.sportsbook.mdjs.generic.TutorialPage;

import java.util.ArrayList;

/**
 * Pager adapter for the tutorial carousel: each page's view is built by its TutorialPage.
 */
public class TutorialPagerAdapter extends PagerAdapter {

    private LayoutInflater mLayoutInflater;
    private ArrayList<TutorialPage> pages;

    public TutorialPagerAdapter(Context context, ArrayList<TutorialPage> pages) {
        this.pages = pages;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // initialize does not attach the view, so it is added here.
        View view = pages.get(position).initialize(mLayoutInflater, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
