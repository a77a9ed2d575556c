/*
 * Shows odds-format choices in two ways: a RecyclerView filled from the odds formats in the cached
 * home response, and six fixed rows, each with its own checkbox. Setup runs from onCreateView
 * after the views are bound. It fills the RecyclerView only when the list is not empty, and always
 * attaches this fragment as click listener to the six row layouts. A tap on a row goes through
 * onClick to selectOddsFormat, which checks that row's checkbox and unchecks the other five.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.OddsFormat;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.OddsFormatViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuInfoSettingsOddsFormat extends Fragment implements View.OnClickListener {

    /**
     * Replaced in setupOddsFormats by the list from the cached home response.
     */
    private List<OddsFormat> oddsFormatList = new ArrayList<>();
    @BindView(R.id.odds_formats_list)
    RecyclerView odds_formats_list;
    @BindView(R.id.noOddsFormatsTxt)
    TextView noOddsFormatsTxt;

    @BindView(R.id.fractional_chbx)
    AppCompatCheckBox fractional_chbx;
    @BindView(R.id.decimal_chbx)
    AppCompatCheckBox decimal_chbx;
    @BindView(R.id.american_chbx)
    AppCompatCheckBox american_chbx;
    @BindView(R.id.hong_kong_chbx)
    AppCompatCheckBox hong_kong_chbx;
    @BindView(R.id.malay_chbx)
    AppCompatCheckBox malay_chbx;
    @BindView(R.id.indo_chbx)
    AppCompatCheckBox indo_chbx;

    @BindView(R.id.rwl_fractional_chbx)
    RelativeLayout rwl_fractional_chbx;
    @BindView(R.id.rel_decimal_chbx)
    RelativeLayout rel_decimal_chbx;
    @BindView(R.id.rel_american_chbx)
    RelativeLayout rel_american_chbx;
    @BindView(R.id.rel_hong_kong_chbx)
    RelativeLayout rel_hong_kong_chbx;
    @BindView(R.id.rel_malay_chbx)
    RelativeLayout rel_malay_chbx;
    @BindView(R.id.rel_indo_chbx)
    RelativeLayout rel_indo_chbx;

    /**
     * Handed to the adapter so every OddsFormatViewHolder row reports to it.
     */
    private OddsFormatViewHolder.SelectionListener selectionListener = new OddsFormatViewHolder.SelectionListener() {
        @Override
        public void onSelection(OddsFormat item) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_menu_info_settings_odds_format, container, false);
        ButterKnife.bind(this, view);

        // Must run after ButterKnife.bind, because it uses the bound list and row views.
        setupOddsFormats();

        return view;
    }

    private void setupOddsFormats(){
        // The field is reassigned to the list from the cached home response.
        oddsFormatList = Prefs.getHomeResponse().getOddsFormats();
        // With an empty list the RecyclerView gets no layout manager or adapter and shows nothing;
        // the six fixed rows are still wired below.
        if (oddsFormatList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            odds_formats_list.setLayoutManager(linearLayoutManager);

            // The adapter is created without items; they are supplied afterwards through setItems
            // on the same adapter, read back from the RecyclerView.
            EasyRecyclerAdapter oddsAdapter = new EasyRecyclerAdapter<>(getContext(), OddsFormatViewHolder.class,
                    selectionListener);
            odds_formats_list.setAdapter(oddsAdapter);

            // The RecyclerView is newly inflated with each view, so this decoration is not
            // stacked.
            odds_formats_list.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

            ((EasyRecyclerAdapter) odds_formats_list.getAdapter()).setItems(oddsFormatList);

        }

        // The click listeners go on the row layouts, so a tap on a row selects its format through
        // selectOddsFormat.
        rwl_fractional_chbx.setOnClickListener(this);
        rel_decimal_chbx.setOnClickListener(this);
        rel_american_chbx.setOnClickListener(this);
        rel_hong_kong_chbx.setOnClickListener(this);
        rel_malay_chbx.setOnClickListener(this);
        rel_indo_chbx.setOnClickListener(this);
    }

    /**
     * Each checkbox compares its own number with format, so at most one ends up checked: format 3
     * checks only american_chbx and unchecks the other five, while a number outside 1 to 6, such
     * as 0 or 7, unchecks all six.
     */
    private void selectOddsFormat(int format){
        fractional_chbx.setChecked(format == 1);
        decimal_chbx.setChecked(format == 2);
        american_chbx.setChecked(format == 3);
        hong_kong_chbx.setChecked(format == 4);
        malay_chbx.setChecked(format == 5);
        indo_chbx.setChecked(format == 6);
    }

    @Override
    public void onClick(View v) {
        // Each row passes its position to selectOddsFormat. A view that matches no row changes nothing.
        if(v == rwl_fractional_chbx) selectOddsFormat(1);
        else if(v == rel_decimal_chbx) selectOddsFormat(2);
        else if(v == rel_american_chbx) selectOddsFormat(3);
        else if(v == rel_hong_kong_chbx) selectOddsFormat(4);
        else if(v == rel_malay_chbx) selectOddsFormat(5);
        else if(v == rel_indo_chbx) selectOddsFormat(6);
    }
}
