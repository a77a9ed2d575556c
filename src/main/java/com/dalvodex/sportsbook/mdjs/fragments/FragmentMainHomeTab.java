package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Container tab that loads FragmentMainHome into fragmentContainer, so that what is selected on
 * the home screen opens inside the home tab like it does in the other tabs.
 */
public class FragmentMainHomeTab extends BaseChildFragment {
    public static String TAG_ID = FragmentMainHomeTab.class.getSimpleName();

    public FragmentMainHomeTab() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_home_tab, container, false);

        // Fragment's layout container
        setDefaultChildLayout(R.id.fragmentContainer);

        addAnimationException(FragmentMainHome.class.getSimpleName());

        loadChildFragment(FragmentMainHome.class);

        return view;
    }
}
