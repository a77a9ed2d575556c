/*
 * Acts as the account tab's container: it puts FragmentMainAccount into its child layout and
 * routes selections coming up from that child. A selected class that directly extends Fragment is
 * loaded as another child, with the given arguments. A class that directly extends one of the
 * listed activity bases is started as an activity. A fragment class named in the arguments under
 * "loadFragment" is resolved in onCreate and loaded once, at the first resume while the tab is
 * visible to the user.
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
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.BaseSubActivity;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;

/**
 * Account tab container. Hosts {@link FragmentMainAccount} as its first child
 * and loads selected child fragments, or starts selected activities.
 */
public class FragmentMainAccountTab extends BaseChildFragment
        implements OnChildFragmentSelectionInterface<Class>{

    public static String TAG_ID = FragmentMainAccountTab.class.getSimpleName();

    private static final String ARG_LOAD_FRAGMENT = "loadFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Fragment class resolved from the arguments and waiting to be loaded. It stays null if no
     * name was given or the lookup failed.
     */
    private Class FragmentN;

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;

    public FragmentMainAccountTab() {
        // Required empty public constructor
    }

    public static FragmentMainAccountTab newInstance(String param1, String param2) {
        FragmentMainAccountTab fragment = new FragmentMainAccountTab();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String fragmentToLoad = getArguments().getString(ARG_LOAD_FRAGMENT);
            if(fragmentToLoad!=null)
            {
                try
                {
                    // An unknown or invalid class name is ignored, so no pending child is loaded.
                    FragmentN = Class.forName(fragmentToLoad);
                }
                catch (Exception e)
                {

                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_account_tab, container, false);
        ButterKnife.bind(this,view);
        setDefaultChildLayout(R.id.fragmentContainer);
        // The main account fragment's tag is passed to addAnimationException before that fragment
        // is loaded as the first child.
        addAnimationException(FragmentMainAccount.TAG_ID);
        loadChildFragment(FragmentMainAccount.class);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes the account header on every resume, before any pending child is loaded.
        updateView();
        if (getUserVisibleHint())
        {
            if (FragmentN != null)
            {
                // The pending child is loaded once and then cleared, so later resumes do not load
                // it again.
                loadChildFragment(FragmentN, true);
                FragmentN = null;
            }
        }
    }

    /**
     * Looks up the account child by its TAG_ID and calls its onResume directly to refresh the
     * name, balance and picture. If no child with that tag exists, nothing happens.
     */
    public void updateView()
    {
        FragmentManager fragmentManager = getChildFragmentManager();

        Fragment fragmentAcc = fragmentManager.findFragmentByTag(FragmentMainAccount.TAG_ID);
        if(fragmentAcc!=null) {
            fragmentAcc.onResume();
        }
    }

    @Override
    public void onChildFragmentSelected(String fragmentID, String action, Class childFragmentNav) {
        onChildFragmentSelected(fragmentID,action,childFragmentNav,null);
    }

    @Override
    public void onChildFragmentSelected(String fragmentID, String action, Class childFragmentNav, Bundle args) {

        // Only the class's direct superclass is checked. A class whose direct superclass is none
        // of the listed types is ignored, and nothing opens.
        if(childFragmentNav.getSuperclass().equals(Fragment.class))
        {
            loadChildFragment(childFragmentNav, true,args);
        }
        else if(childFragmentNav.getSuperclass().equals(AppCompatActivity.class)
                || childFragmentNav.getSuperclass().equals(BaseSubActivity.class)
                || childFragmentNav.getSuperclass().equals(BaseActivity.class)
                || childFragmentNav.getSuperclass().equals(Activity.class)
                || childFragmentNav.getSuperclass().equals(FragmentActivity.class))


        {
            Intent intent = new Intent(getContext(), childFragmentNav);
            // When arguments are given, they become the activity's intent extras.
            if (args != null) intent.putExtras(args);
            getContext().startActivity(intent);
        }
    }
}
