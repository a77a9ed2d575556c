/*
 * Shows the price auto-accept options as a vertical list with the current choice marked, and lets
 * logged-in users change it by tapping a row. onCreateView builds one PriceAutoAccept for each
 * AcceptPriceOddChanges constant, marks the rows that match the stored preference, and hands the
 * list to an EasyRecyclerAdapter. The selectionListener field changes those same list items,
 * writes the chosen value to Prefs and asks the adapter to redraw. The adapter and the listener
 * therefore share the autoAcceptPrices list.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.constants.AcceptPriceOddChanges;
import com.dalvodex.sportsbook.mdjs.models.PriceAutoAccept;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.PriceAutoAcceptViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuInfoSettingsPriceAutoAccept extends Fragment implements View.OnClickListener {

    @BindView(R.id.price_auto_accept_formats_list)
    RecyclerView price_auto_accept_formats_list;

    @BindView(R.id.priceauto_selections_overlay)
    RelativeLayout priceauto_selections_overlay;
    /**
     * Rebuilt on every onCreateView; the adapter is given this same list, so status changes made
     * by the listener show up after notifyDataSetChanged.
     */
    private List<PriceAutoAccept> autoAcceptPrices = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_menu_info_settings_price_auto_accept, container, false);
        ButterKnife.bind(this, view);

        // Login state is read only once, when the view is built; the choice between the listener
        // and null made below holds until the view is created again.
        boolean isLoggedIn = Prefs.isLoggedIn();
        AcceptPriceOddChanges autoAcceptPrice = Prefs.getPriceAutoAccept();
        Log.d("AcceptPriceOddChanges", autoAcceptPrice.value);

        // Clearing first keeps rows from doubling when the view is recreated on the same fragment
        // instance.
        autoAcceptPrices.clear();
        for (AcceptPriceOddChanges p : AcceptPriceOddChanges.values()) {
            PriceAutoAccept priceAutoAccept = new PriceAutoAccept();
            priceAutoAccept.setName(p.getLabel(getContext()));
            priceAutoAccept.setValue(p.value);
            // A row starts checked when autoAcceptPrice.is(p) accepts its constant, so the stored
            // preference decides which rows show as selected.
            priceAutoAccept.setStatus(autoAcceptPrice.is(p));

            autoAcceptPrices.add(priceAutoAccept);
        }

        // The list is empty only when the enum has no constants; in that case no layout manager or
        // adapter is set and the RecyclerView stays blank.
        if (autoAcceptPrices.size() > 0) {
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            price_auto_accept_formats_list.setLayoutManager(horizontalLayoutManager);

            // Selection is only possible for logged-in users
            price_auto_accept_formats_list.setAdapter(new EasyRecyclerAdapter<>(getContext(), PriceAutoAcceptViewHolder.class, autoAcceptPrices, isLoggedIn ? selectionListener : null));
            price_auto_accept_formats_list.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
            ((EasyRecyclerAdapter)price_auto_accept_formats_list.getAdapter()).setItems(autoAcceptPrices);
        }


        return view;
    }

    private void changeLimit(int numb) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Unchecks every row and then checks the tapped item, so when item comes from autoAcceptPrices
     * exactly one row ends up selected. It then stores item.value in Prefs and redraws the whole
     * list.
     */
    private PriceAutoAcceptViewHolder.SelectionListener selectionListener = new PriceAutoAcceptViewHolder.SelectionListener() {
        @Override
        public void onSelection(PriceAutoAccept item) {
            for (PriceAutoAccept a : autoAcceptPrices) {
                a.setStatus(false);
            }
            item.setStatus(true);
            // Stored before the refresh, so the next onCreateView reads this value back and marks
            // the same row.
            Prefs.setPriceAutoAccept(item.value);

            price_auto_accept_formats_list.getAdapter().notifyDataSetChanged();
        }
    };
}
