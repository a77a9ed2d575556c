/*
 * Shows the promotions from the stored home response as a vertical list of AffiliateAppHolder rows
 * separated by light divider lines. The view is inflated and bound first, and the adapter is
 * installed empty. The promos are then added to it, so the list holds whatever home response is
 * stored when the view is created.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.HomeConfigPromo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.AffiliateAppHolder;

import java.util.ArrayList;
import java.util.List;

public class AffiliateAppsFragment extends Fragment {

    @BindView(R.id.affiliate_apps_recycler)
    RecyclerView recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affiliate_apps, container, false);
        ButterKnife.bind(this, view);

        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; rows come only from the addItems call below.
        recycler.setAdapter(new EasyRecyclerAdapter<>(getContext(), AffiliateAppHolder.class, new ArrayList<HomeConfigPromo>()));

        recycler.addItemDecoration(new SimpleDividerItemDecoration(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.line_divider_light)));
        // The promos are read again each time the view is created; the fragment does not cache
        // them.
        List<HomeConfigPromo> promos = Prefs.getHomeResponse().getHomeConfig().getPromos();
        ((EasyRecyclerAdapter) recycler.getAdapter()).addItems(promos);


        return view;
    }
}
