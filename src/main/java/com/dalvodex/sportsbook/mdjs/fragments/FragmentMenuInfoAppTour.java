/*
 * Lists promoted apps from the cached home response in a vertical RecyclerView, one
 * HomeConfigPromo per AppSelectionHolder row. The rows report two actions through
 * appSelectionListener. One opens the promo's Android URL with ACTION_VIEW. The other derives a
 * package name from that URL with Utils.extractAPKFromUrl and launches that package. Failures in
 * either action are caught and swallowed, so a bad URL or a missing app shows no result. A parent
 * link is taken in onCreate from the parent fragment and cleared in onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.HomeConfigPromo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.AppSelectionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentMenuInfoAppTour#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentMenuInfoAppTour extends Fragment {

    /**
     * Simple class name, used as this fragment's identifier.
     */
    public static String TAG_ID = FragmentMenuInfoAppTour.class.getSimpleName();

    /**
     * Bundle keys under which newInstance stores its two strings.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.menuAppsList)
    RecyclerView menuAppsList;


    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;
    private List<HomeConfigPromo> appSelectionList = new ArrayList<>();


    /**
     * Passed to the adapter, so every row reports its open and get actions here.
     */
    private AppSelectionHolder.AppSelectionListener appSelectionListener = new AppSelectionHolder.AppSelectionListener() {
        @Override
        public void onAppGetSelected(HomeConfigPromo item) {
            try {
                // Uri.parse itself accepts any non-null string; a null URL or an intent no
                // installed app can handle throws, and the catch drops it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAndroidUrl())));
            } catch (Exception ex) { }
        }

        @Override
        public void onAppOpenSelected(HomeConfigPromo item) {
            try {
                // The package name is derived from the same Android URL used by the get action, so
                // both actions depend on that one field.
                String packageName = Utils.extractAPKFromUrl(item.getAndroidUrl());
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry; the null intent then makes startActivity throw, which the
                // catch swallows.
                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                getContext().startActivity(launchIntent);

            } catch (Exception ex) { }
        }
    };

    public FragmentMenuInfoAppTour() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentMenuInfoAppTour.
     */
    public static FragmentMenuInfoAppTour newInstance(String param1, String param2) {
        // Arguments set on the instance are restored by the framework when the fragment is
        // recreated, unlike values passed through a constructor.
        FragmentMenuInfoAppTour fragment = new FragmentMenuInfoAppTour();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_menu_info_app_tour, container, false);
        ButterKnife.bind(this, view);

        // Each null check guards the next call; with no cached response or config, the field keeps
        // its earlier value, an empty list on first creation, and the list shows no rows.
        if (Prefs.getHomeResponse() != null && Prefs.getHomeResponse().getHomeConfig() != null) {
            // The field is reassigned to whatever getPromos returns, and that object is what the
            // adapter receives below.
            appSelectionList = Prefs.getHomeResponse().getHomeConfig().getPromos();
        }

        // Data
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        menuAppsList.setLayoutManager(linearLayoutManager);

        // The adapter receives appSelectionListener, so each AppSelectionHolder row reports its
        // two actions to it.
        EasyRecyclerAdapter appSelectionAdapter = new EasyRecyclerAdapter<>(getContext(), AppSelectionHolder.class, appSelectionList, appSelectionListener);
        menuAppsList.setAdapter(appSelectionAdapter);
        // The RecyclerView is newly inflated with the view, so this decoration is added once per
        // view.
        menuAppsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));



        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onChildFragmentSelectionInterface = null;
    }

    public void onAttachParentFragment(Fragment fragment) {
        try {
            // With no parent fragment the cast of null yields null without an exception.
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) fragment;
        } catch (ClassCastException e) {
            // parent does not implement the interface
        }
    }

}
