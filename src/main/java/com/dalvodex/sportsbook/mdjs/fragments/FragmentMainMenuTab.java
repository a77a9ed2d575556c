/*
 * Container fragment that loads FragmentMainMenu into its own frame and serves as the parent that
 * the menu reports selections to. A selected class whose direct superclass is Fragment is loaded
 * as a child fragment with the given args. A class whose direct superclass is one of four activity
 * types is started as an activity instead. Any other class is ignored.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.BaseSubActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;

public class FragmentMainMenuTab extends BaseChildFragment implements OnChildFragmentSelectionInterface<Class> {
    public static String TAG_ID = FragmentMainMenuTab.class.getSimpleName();


    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;


    public FragmentMainMenuTab() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_menu_tab, container, false);
        ButterKnife.bind(this, view);

        // Fragment's layout container
        setDefaultChildLayout(R.id.fragmentContainer);

        addAnimationException(FragmentMainMenu.TAG_ID);

        // The menu is loaded again each time this fragment's view is created.
        loadChildFragment(FragmentMainMenu.class);

        return view;
    }

    @Override
    public void onChildFragmentSelected(String fragmentID, String action, Class childFragmentNav) {
        // Delegates with null args, so the child fragment gets no arguments.
        onChildFragmentSelected(fragmentID, action, childFragmentNav, null);
    }


    @Override
    public void onChildFragmentSelected(String fragmentID, String action, Class childFragmentNav, Bundle args) {

        // A null class does nothing.
        if (childFragmentNav != null) {
            //Fragment selected from the menu
            if (childFragmentNav.getSuperclass().equals(Fragment.class)) {
                loadChildFragment(childFragmentNav, true, args);

                //Activity selected from the menu
            } else if (childFragmentNav.getSuperclass().equals(AppCompatActivity.class)
                    || childFragmentNav.getSuperclass().equals(BaseSubActivity.class)
                    || childFragmentNav.getSuperclass().equals(Activity.class)
                    || childFragmentNav.getSuperclass().equals(FragmentActivity.class)
            ) {
                // The activity is started with no extras, so any args bundle is not passed on.
                Intent intent = new Intent(getContext(), childFragmentNav);
                getContext().startActivity(intent);
            }
        }
    }
}
