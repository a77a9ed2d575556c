/*
 * Builds a three-page menu pager from the home response. onCreate reads a cached HomeResponse from
 * Prefs, and onCreateView either builds the pages at once or first fetches the response with
 * Requests.getHome and builds them when it returns. Menu item selections go to the parent
 * fragment, which must implement OnChildFragmentSelectionInterface. When the target class directly
 * extends Fragment, the selection also goes to the hosting activity as a MenuInfoItemGeneric that
 * carries only a title. The tab strip draws its tabs through createTabView, and onPromotionsInsert
 * later fills the counter on the promotions tab.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMenuInfoSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnPromotionsSpbInsert;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItem;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItemGeneric;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

/**
 * Hosts three tabs, A-Z, promotions and info, in a ViewPager driven by a SmartTabLayout strip.
 * Tab views come from createTabView, and the promo count arrives through onPromotionsInsert.
 */
public class FragmentMainMenu extends BaseChildFragment implements OnMenuInfoSelectionInterface<MenuInfoItem>, SmartTabLayout.TabProvider, OnPromotionsSpbInsert<Integer> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Simple class name, which FragmentMainMenuTab passes to addAnimationException before loading
     * this fragment.
     */
    public static String TAG_ID = FragmentMainMenu.class.getSimpleName();



    @BindView(R.id.mainContentNavIconsMenu)
    SmartTabLayout mainContentNavIconsMenu;
    @BindView(R.id.mainContentViewPagerMenu)
    ViewPager mainContentViewPagerMenu;



    /**
     * Created anew in each onCreateView and filled with pages only by prepareMenu.
     */
    private SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter;
    /**
     * Set in onCreate from the parent fragment and cleared in onDetach.
     */
    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;
    /**
     * Stays null when the activity does not implement the interface, because onAttach only assigns
     * it on an instanceof match.
     */
    private OnMenuInfoSelectionInterface<MenuInfoItemGeneric> onMenuInfoSelectionInterface;
    /**
     * Null means no cached response, so onCreateView must fetch one before any page exists.
     */
    private HomeResponse homeResponse;


    public FragmentMainMenu() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, so a parent that lacks the interface fails while the fragment is being
        // created, not later at the first selection.
        onAttachParentFragment(getParentFragment());

        // With a cached response the pages are built at once and no network call is made.
        homeResponse = Prefs.getHomeResponse();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_menu, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager makes the three pages nested children of this fragment.
        simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());

        if (homeResponse != null) {
            // This path builds the adapter synchronously, so the pager already has it when the
            // strip is tied to the pager further down.
            prepareMenu();
        } else {
            Requests.getHome(new OnRequestCompleteHome() {
                @Override
                public void success(HomeResponse response) {
                    // The response is cached before the context check, so it is kept even when the
                    // fragment has detached in the meantime.
                    Prefs.setHome(response);
                    // A null context means the fragment is detached, and getString inside
                    // prepareMenu would throw.
                    if (getContext() == null) return;
                    homeResponse = response;

                    prepareMenu();
                    // The strip was tied to the pager before it had an adapter, so it is tied again.
                    mainContentNavIconsMenu.setViewPager(mainContentViewPagerMenu);
                }


                @Override
                public void error(ErrorResponse response) {
                    // homeResponse is still null here, so prepareMenu returns without adding pages
                    // and the pager stays empty.
                    prepareMenu();
                }


                @Override
                public void failed(String message) {
                    prepareMenu();
                }
            });
        }

        // With three tabs, a limit of 2 keeps every page alive.
        mainContentViewPagerMenu.setOffscreenPageLimit(2);
        // The ViewPager margin is given in pixels.
        mainContentViewPagerMenu.setPageMargin(50);
        // The provider has to be in place before setViewPager, which creates the tab views.
        mainContentNavIconsMenu.setCustomTabView(this);
        mainContentNavIconsMenu.setViewPager(mainContentViewPagerMenu);

        return view;
    }


    /**
     * Does nothing when homeResponse is null. Tab order here must match the position switch in
     * createTabView: 0 is A-Z, 1 is promotions and 2 is info.
     */
    private void prepareMenu() {
        if (homeResponse != null) {
            Bundle topBundle = new Bundle();
            // The list is cast to ArrayList, so getSportsCarousel must return an ArrayList at
            // runtime or this throws ClassCastException.
            topBundle.putParcelableArrayList("sportcategories", (ArrayList) homeResponse.getSportsCarousel());

            simpleViewPagerFragmentAdapter.addTab(getString(R.string.main_menu_az), FragmentMenuAZ.class, topBundle);
            simpleViewPagerFragmentAdapter.addTab(getString(R.string.menu_promotions_title), FragmentMenuPromotions.class, null);
            simpleViewPagerFragmentAdapter.addTab(getString(R.string.main_menu_info), FragmentMenuInfo.class, null);

            // The adapter is attached only after all three tabs are added, so the pager sees three
            // pages from the start.
            mainContentViewPagerMenu.setAdapter(simpleViewPagerFragmentAdapter);
        }
    }


    /**
     * A parent that does not implement OnChildFragmentSelectionInterface gets the
     * ClassCastException rethrown with its own description. A null parent casts without error and
     * leaves the field null.
     */
    public void onAttachParentFragment(Fragment fragment) {
        try {
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement OnPlayerSelectionSetListener");
        }
    }

    /**
     * Every selection goes first to the parent with the target class and bundle args. The activity
     * is told only when getSuperclass is exactly Fragment: a class extending BaseChildFragment
     * reports BaseChildFragment as its superclass and is skipped.
     */
    @Override
    public void onMenuInfoItemSelected(String fragmentID, String action, MenuInfoItem item) {
        onChildFragmentSelectionInterface.onChildFragmentSelected(fragmentID, action, item.getFragmentIntent(), item.getBundleArgs());

        if (item.getFragmentIntent() != null) {
            if (item.getFragmentIntent().getSuperclass().equals(Fragment.class)) {
                MenuInfoItemGeneric menuInfoItemGeneric = new MenuInfoItemGeneric();
                String title;
                // The content title wins when set. Otherwise the item's plain title is used.
                if (item.getContentTitle() != null) {
                    title = item.getContentTitle();
                } else {
                    title = item.getTitle();
                }

                menuInfoItemGeneric.setTitle(title);

                onMenuInfoSelectionInterface.onMenuInfoItemSelected(fragmentID, action, menuInfoItemGeneric);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnMenuInfoSelectionInterface) {
            onMenuInfoSelectionInterface = (OnMenuInfoSelectionInterface) context;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();

        // Both listeners are dropped so a detached fragment holds no reference to its parent or
        // activity.
        onChildFragmentSelectionInterface = null;
        onMenuInfoSelectionInterface = null;
    }


    //Tab provider method START
    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Only positions 0 to 2 are valid, and any other position throws. A tab added in
        // prepareMenu needs a matching case here.
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        container.getContext().getResources();

        View tab;

        // attachToRoot is false because the tab strip adds the returned view to the container
        // itself.
        tab = inflater.inflate(R.layout.custom_tab_in_menu, container, false);

        View title = tab.findViewById(R.id.title);
        // onPromotionsInsert later finds this same view by id, but only in the tab at position 1.
        View promoNumber = tab.findViewById(R.id.number_promos);
        // The counter starts hidden. onPromotionsInsert sets its text and shows it.
        promoNumber.setVisibility(View.GONE);

        switch (position) {
            case 0:
                ((TextView) title).setText(getString(R.string.main_menu_az));
                break;
            case 1:
                ((TextView) title).setText(getString(R.string.menu_promotions_title));
                break;
            case 2:
                ((TextView) title).setText(getString(R.string.main_menu_info));
                break;
            default:
                throw new IllegalStateException("Invalid position: " + position);
        }

        return tab;
    }
    //Tab provider method END


    @Override
    public void onPromotionsInsert(String action, Integer item) {
        try {
            // Only "promo_number" is handled, and it writes into tab 1, the promotions tab. Any
            // exception is swallowed, including a null action or a tab strip that is not built
            // yet.
            if (action.equals("promo_number")) {
                // getTabAt(1) returns the view that createTabView built for position 1.
                TextView number = mainContentNavIconsMenu.getTabAt(1).findViewById(R.id.number_promos);

                // An Integer of 5 shows as "5". A null Integer shows as the text "null".
                number.setText(String.valueOf(item));
                number.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }


}
