/*
 * Lists two fixed app promotions, each with a title and description, in a vertical RecyclerView.
 * Rows are separated by dividers and rendered by AppSelectionHolder through EasyRecyclerAdapter.
 * The list is rebuilt every time the view is created.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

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
import com.dalvodex.sportsbook.mdjs.models.App;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AppSelectionHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentMainApps extends Fragment {

    public static String TAG_ID = FragmentMainApps.class.getSimpleName();

    @BindView(R.id.appsList)
    RecyclerView appsList;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Kept as a field, so it outlives view recreation. onCreateView clears it before adding
     * entries.
     */
    private List<App> appSelectionList = new ArrayList<>();

    public FragmentMainApps() {
    }

    public static FragmentMainApps newInstance(String param1, String param2) {
        FragmentMainApps fragment = new FragmentMainApps();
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
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_apps, container, false);
        ButterKnife.bind(this,view);

        // Without this clear, each view recreation would append the same two entries again, giving
        // four, then six.
        appSelectionList.clear();
        App app1 = new App();
        app1.setTitle("Example Lottery");
        app1.setDescription("Sign up, spend DH5 and play with DH40");
        appSelectionList.add(app1);

        App app2 = new App();
        app2.setTitle("Example Games");
        app2.setDescription("Sign up and get a DH10 welcome bonus");
        appSelectionList.add(app2);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        appsList.setLayoutManager(linearLayoutManager);
        // The adapter gets this list and AppSelectionHolder, which renders each App row.
        appsList.setAdapter(new EasyRecyclerAdapter<App>(getContext(), AppSelectionHolder.class, appSelectionList));
        // Each view creation adds one divider decoration to the newly inflated RecyclerView.
        appsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        return view;
    }
}
