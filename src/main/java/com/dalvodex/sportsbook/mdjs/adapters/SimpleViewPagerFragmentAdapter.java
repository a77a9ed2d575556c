package com.dalvodex.sportsbook.mdjs.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Simple FragmentStatePagerAdapter
 * Builds the ViewPager pages from the registered tabs and keeps track of
 * the fragments that are currently instantiated.
 */
public class SimpleViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<TabInfo> mtabs = new ArrayList<>();
    private Context mContext;
    private boolean swipeable;
    private FragmentManager fm;
    /**
     * Keyed by page position. Holds only pages the pager currently has instantiated, because
     * destroyItem removes the entry.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private boolean single = false;


    public SimpleViewPagerFragmentAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.fm = fm;
        this.mContext = mContext;
    }

    /**
     * save each fragment as the viewpager instantiates it
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state without calling getItem,
        // so the cache is filled here to cover both paths.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry makes getRegisteredFragment return null once a page is torn down.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo tab = mtabs.get(position);
        Fragment fragment;
        // Reuses the cached instance for this position when one exists; otherwise it builds one
        // from the tab's class name and args. A null args leaves the new fragment without
        // arguments.
        if (fragments.get(position) == null)
            fragment = Fragment.instantiate(mContext, tab.clss.getName(), tab.args);
        else
            fragment = fragments.get(position);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so
        // pages appended by addTab show up.
        return POSITION_NONE;
    }

    /**
     * Return the {@link Fragment} at position
     *
     * @return {@link Fragment} at position
     */
    public Fragment getRegisteredFragment(int position) {
        return fragments.get(position);
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    /**
     * Find {@link Fragment} by tag
     *
     * @param tag simple class name of the fragment
     */
    public Fragment findByTag(String tag) {
        for (TabInfo tab : mtabs) {
            if (tab != null && tab.clss != null && tab.clss.getSimpleName().equals(tag)) {
                int indexOfTab = mtabs.indexOf(tab);
                // The first tab whose class simple name matches wins. The result is null when no
                // tab matches or that page is not currently instantiated.
                if (indexOfTab >= 0) {
                    return fragments.get(mtabs.indexOf(tab));
                }
            }
        }
        return null;
    }


    @Override
    public int getCount() {
        return mtabs.size();
    }

    /**
     * This method creates a new Tab
     *
     * @param tabTag tab Title
     * @param clss   the Fragment Class
     * @param args   optional args to pass to the Fragment
     */
    public void addTab(String tabTag, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(clss, args, tabTag);
        mtabs.add(info);
        // The pager reads getCount again only after this notification.
        notifyDataSetChanged();
    }


    /**
     * Get viewpager tab title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        TabInfo tab = mtabs.get(position);
        return tab.title;
    }

    /**
     * Custom class to create a new tab
     */
    static final class TabInfo {
        private final String title;
        private final Class clss;
        private final Bundle args;
        private int id = 0;

        /**
         * @param _clss   the Fragment Class
         * @param _args   optional args to pass to the fragment
         * @param _title  optional Tab title
         */
        TabInfo(Class _clss, Bundle _args, String _title) {
            clss = _clss;
            args = _args;
            title = _title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
