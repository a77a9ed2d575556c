/*
 * Shows settings: two switches backed by Prefs and two rows that open sub-screens. Switches are
 * set from Prefs before their listeners are attached, and each toggle is written straight back in
 * onCheckedChanged. Tapping the odds-format or price-auto-accept row first asks the parent
 * fragment, through OnChildFragmentSelectionInterface, to show the matching fragment class. It
 * then passes a MenuInfoItemGeneric holding that screen's title to the attached Context through
 * OnMenuInfoSelectionInterface. The parent link is set in onCreate, the Context link in onAttach,
 * and both are cleared in onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMenuInfoSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItemGeneric;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

public class FragmentMenuInfoSettings extends Fragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener  {

    public static String TAG_ID = FragmentMenuInfoSettings.class.getSimpleName();

    @BindView(R.id.switch_notifi)
    Switch switch_notifi;
    @BindView(R.id.switch_quick_bet)
    Switch switch_quick_bet;
    @BindView(R.id.odds_format_btn)
    RelativeLayout odds_format_btn;
    @BindView(R.id.price_auto_change)
    RelativeLayout price_auto_change;

    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;
    /**
     * Set only when the attached Context implements the interface.
     */
    private OnMenuInfoSelectionInterface<MenuInfoItemGeneric> onMenuInfoSelectionInterface;

    public FragmentMenuInfoSettings() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fragment_menu_info_settings, container, false);
        ButterKnife.bind(this, view);

        // The switches are given their stored values before listeners are attached, so these calls
        // do not write back to Prefs.
        switch_quick_bet.setChecked(Prefs.getQuickBet());
        switch_notifi.setChecked(Prefs.getReceiveNotifications());

        odds_format_btn.setOnClickListener(this);
        price_auto_change.setOnClickListener(this);
        switch_quick_bet.setOnCheckedChangeListener(this);
        switch_notifi.setOnCheckedChangeListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields; any other view is ignored.
        if(v == odds_format_btn) {
            // The parent is told which fragment class to show before the Context receives the
            // title item.
            onChildFragmentSelectionInterface.onChildFragmentSelected(TAG_ID, "", FragmentMenuInfoSettingsOddsFormat.class);

            // A new item is built per tap, carrying only its title.
            MenuInfoItemGeneric menuInfoItemGeneric = new MenuInfoItemGeneric();
            menuInfoItemGeneric.setTitle(getString(R.string.info_settings_odds_format));
            onMenuInfoSelectionInterface.onMenuInfoItemSelected(TAG_ID, "", menuInfoItemGeneric);
        }
        else if(v == price_auto_change) {
            onChildFragmentSelectionInterface.onChildFragmentSelected(TAG_ID, "", FragmentMenuInfoSettingsPriceAutoAccept.class);
            MenuInfoItemGeneric menuInfoItemGeneric = new MenuInfoItemGeneric();
            menuInfoItemGeneric.setTitle(getString(R.string.info_settings_price_auto_accept));
            onMenuInfoSelectionInterface.onMenuInfoItemSelected(TAG_ID, "", menuInfoItemGeneric);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the Context does not implement the interface this field stays null; the cast is
        // unchecked against the type argument.
        if(context instanceof OnMenuInfoSelectionInterface) {
            onMenuInfoSelectionInterface = (OnMenuInfoSelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onChildFragmentSelectionInterface = null;
        onMenuInfoSelectionInterface = null;
    }

    public void onAttachParentFragment(Fragment fragment) {
        try {
            // With no parent fragment the cast of null yields null without an exception.
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) fragment;
        } catch (ClassCastException e) {
            // parent does not implement the interface
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch writes its new state to its own Prefs entry; taps on other buttons change
        // nothing.
        if (buttonView==switch_notifi){
            Prefs.setReceiveNotifications(isChecked);
        }
        else if (buttonView== switch_quick_bet){
            Prefs.setQuickBet(isChecked);
        }
    }
}
