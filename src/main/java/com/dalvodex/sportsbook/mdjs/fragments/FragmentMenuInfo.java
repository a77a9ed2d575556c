/*
 * Builds the info menu as a fixed list of MenuInfoItem rows and shows it in a vertical
 * RecyclerView through EasyRecyclerAdapter with MenuInfoSelectionHolder rows, all reporting taps
 * to selectionListener. A row typed TYPE_SELECTION_ACTIVITY starts the HowToPlay activity
 * directly. Any other row is forwarded to the parent fragment through
 * OnMenuInfoSelectionInterface, but only if the parent implements it. The parent link is looked up
 * in onCreate and cleared in onDetach, so taps while no parent listener is set are dropped. The
 * list is cleared and refilled each time the view is created.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.dalvodex.sportsbook.mdjs.activities.AboutActivity;
import com.dalvodex.sportsbook.mdjs.activities.FindAStoreActivityRevised;
import com.dalvodex.sportsbook.mdjs.activities.HowToPlay;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMenuInfoSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MenuInfoSelectionHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentMenuInfo extends Fragment {

    /**
     * Sent as the first argument of onMenuInfoItemSelected so the receiver can tell which fragment
     * made the selection; its value is the simple class name.
     */
    public static String TAG_ID = FragmentMenuInfo.class.getSimpleName();

    @BindView(R.id.menuInfoList)
    RecyclerView menuInfoList;

    /**
     * Set only by onAttachParentFragment and nulled in onDetach; while null, taps on rows that are
     * not the activity type go nowhere.
     */
    private OnMenuInfoSelectionInterface<MenuInfoItem> onMenuInfoSelectionInterface;

    /**
     * The field outlives the view, so onCreateView must clear it before refilling.
     */
    private List<MenuInfoItem> menuInfoSelectionList = new ArrayList<>();

    private MenuInfoSelectionHolder.SelectionListener selectionListener = new MenuInfoSelectionHolder.SelectionListener() {
        @Override
        public void onSelection(MenuInfoItem item) {
            // In onCreateView only the how-to-play row is given TYPE_SELECTION_ACTIVITY, so it is
            // the only row that opens HowToPlay here instead of going to the parent.
            if (item.getType().equals(MenuInfoItem.TYPE_SELECTION_ACTIVITY)) {
                Intent intent = new Intent(getActivity(), HowToPlay.class);
                startActivity(intent);
            } else if (onMenuInfoSelectionInterface != null) {
                // The second argument is always an empty string; the item carries its title, icon
                // and the class set through setFragmentIntent.
                onMenuInfoSelectionInterface.onMenuInfoItemSelected(TAG_ID, "", item);
            }
        }

    };


    public FragmentMenuInfo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // The listener comes from the enclosing parent fragment, not from the activity passed to
        // onAttach; with no parent fragment the cast of null gives null without an exception, so
        // the listener stays null.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_info, container, false);
        ButterKnife.bind(this, view);

        // List order is display order: a header, six content rows, the same header instance again
        // to open a second section, then four more rows.
        MenuInfoItem header = new MenuInfoItem();
        header.setType(MenuInfoItem.TYPE_HEADER);
        // Without this clear, a second onCreateView on the same fragment, such as on return from
        // the back stack, would append another twelve entries (two header entries plus ten rows).
        menuInfoSelectionList.clear();
        menuInfoSelectionList.add(header);

        // The variable is reused, but each row is a new object; only the header is shared between
        // two positions.
        MenuInfoItem menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_responsible));
        menuInfoItem.setResourceImg(R.drawable.ic_responsible_gambling);
        menuInfoItem.setFragmentIntent(FragmentResponsibleGambling.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_terms));
        // Only the terms and privacy rows set a content title.
        menuInfoItem.setContentTitle(getResources().getString(R.string.menu_info_terms_content));
        menuInfoItem.setResourceImg(R.drawable.ic_terms);
        menuInfoItem.setFragmentIntent(FragmentMenuInfoTermsConditions.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_privacy_policy));
        menuInfoItem.setContentTitle(getResources().getString(R.string.menu_info_privacy_policy_content));
        menuInfoItem.setResourceImg(R.drawable.ic_privacy);
        menuInfoItem.setFragmentIntent(FragmentPrivacyPolicy.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_app_tour));
        menuInfoItem.setResourceImg(R.drawable.ic_app_tour);
        menuInfoItem.setFragmentIntent(AffiliateAppsFragment.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_help));
        menuInfoItem.setResourceImg(R.drawable.ic_help);
        menuInfoItem.setFragmentIntent(FragmentHelpSupport.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_how_to_play));
        //TODO change image
        menuInfoItem.setResourceImg(R.drawable.ic_app_tour);
        menuInfoItem.setFragmentIntent(FragmentTutorial.class);
        // This type is what sends the row to HowToPlay in selectionListener rather than to the
        // parent.
        menuInfoItem.setType(MenuInfoItem.TYPE_SELECTION_ACTIVITY);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoSelectionList.add(header);


        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_contact_us));
        menuInfoItem.setResourceImg(R.drawable.ic_contact_us);
        menuInfoItem.setFragmentIntent(FragmentMenuInfoContactUs.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_find_a_store));
        menuInfoItem.setResourceImg(R.drawable.ic_find_a_store);
        // setFragmentIntent receives activity classes here and below, as well as fragment classes
        // above, so a receiver can get either kind.
        menuInfoItem.setFragmentIntent(FindAStoreActivityRevised.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_about));
        menuInfoItem.setResourceImg(R.drawable.ic_terms);
        menuInfoItem.setFragmentIntent(AboutActivity.class);
        menuInfoSelectionList.add(menuInfoItem);

        menuInfoItem = new MenuInfoItem();
        menuInfoItem.setTitle(getResources().getString(R.string.menu_info_settings));
        menuInfoItem.setResourceImg(R.drawable.ic_settings);
        menuInfoItem.setFragmentIntent(FragmentMenuInfoSettings.class);
        menuInfoSelectionList.add(menuInfoItem);


        // Data
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        menuInfoList.setLayoutManager(linearLayoutManager);

        // The adapter gets the list just built and selectionListener, which it hands to each
        // MenuInfoSelectionHolder row.
        EasyRecyclerAdapter menuInfoAdapter = new EasyRecyclerAdapter<>(getContext(), MenuInfoSelectionHolder.class, menuInfoSelectionList, selectionListener);
        menuInfoList.setAdapter(menuInfoAdapter);
        // The RecyclerView is newly inflated on each onCreateView, so this decoration is not
        // stacked on repeat calls.
        menuInfoList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, taps on non-activity rows are ignored until onAttachParentFragment sets
        // the listener again.
        onMenuInfoSelectionInterface = null;
    }

    /**
     * The cast to the raw interface is unchecked against the type argument, so a parent that
     * implements OnMenuInfoSelectionInterface for another item type still passes here.
     */
    public void onAttachParentFragment(Fragment fragment) {
        try {
            onMenuInfoSelectionInterface = (OnMenuInfoSelectionInterface) fragment;
        } catch (ClassCastException e) {
            // parent does not implement the interface; selections are ignored
        }
    }
}
