/*
 * Inflates and returns a fixed layout with no listeners, arguments or host callback, so it shows
 * only what that layout holds. The empty public constructor lets the framework re-create it.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentSplashEnableLocation extends Fragment {

    public FragmentSplashEnableLocation() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_splash_enable_location, container, false);
        return view;
    }

}
