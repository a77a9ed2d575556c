/*
 * Base fragment that takes its hosting context as a FragmentActionInterface listener on attach and
 * drops it on detach. It also implements that interface itself, with an action handler that does
 * nothing.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvodex.sportsbook.mdjs.interfaces.FragmentActionInterface;

public class BaseFragment extends Fragment implements FragmentActionInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentActionInterface mListener;

    public BaseFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return container;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement FragmentActionInterface throws a
        // RuntimeException, so every host activity has to implement it.
        if (context instanceof FragmentActionInterface) {
            mListener = (FragmentActionInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so the fragment keeps no reference to the activity after it detaches.
        mListener = null;
    }

    @Override
    public void onFragmentAction(String action) { }

}
