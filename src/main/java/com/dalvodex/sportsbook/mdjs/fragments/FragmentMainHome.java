/*
 * onCreate takes the cached home response from Prefs. onCreateView binds the views, wires the
 * promotion toggle, and then either draws that response through refreshTabs or shows the progress
 * bar and requests one, caching it before drawing. refreshTabs is the single place that fills the
 * carousel, the sports strip and the tab pager, and it also stores the response it was given.
 * Sport taps leave the fragment through the optional OnSportSelectionInterface that the host may
 * implement.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.AdvertCarouselPagerAdapter;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.CarouselSlide;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.viewholders.SportViewHolder;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the advert carousel, the sports strip and the Top / In-play / Today event tabs, all
 * from the home response (the cached one, or a new request when none is cached). A tab that
 * pulls a new home response hands it to refreshTabs, which rebuilds all of them.
 */
public class FragmentMainHome extends Fragment {
    public static String TAG_ID = FragmentMainHome.class.getSimpleName();

    @BindView(R.id.topCarouselSportsRecycleView)
    RecyclerView topCarouselSportsRecycleView;
    @BindView(R.id.topCarouselAdvertNavIcons)
    SmartTabLayout topCarouselAdvertNavIcons;
    @BindView(R.id.topCarouselAdvertViewPager)
    ViewPager topCarouselAdvertViewPager;
    @BindView(R.id.mainContentNavIconsHome)
    SmartTabLayout mainContentNavIconsHome;
    @BindView(R.id.mainContentViewPagerHome)
    ViewPager mainContentViewPagerHome;
    @BindView(R.id.topPromotionRel)
    RelativeLayout topPromotionRel;
    @BindView(R.id.topPromotionRelHide)
    RelativeLayout topPromotionRelHide;
    @BindView(R.id.topCarouselAdvertMainRel)
    RelativeLayout topCarouselAdvertMainRel;
    @BindView(R.id.coordinatorLayoutMain)
    CoordinatorLayout coordinatorLayoutMain;
    @BindView(R.id.appbarmain)
    AppBarLayout appbarmain;
    @BindView(R.id.topCarouselParalaxState)
    ImageView topCarouselParalaxState;
    @BindView(R.id.txv_topcarousel)
    TextView txv_topcarousel;
    @BindView(R.id.linear_progress)
    LinearLayout linear_progress;

    /**
     * Holds the last response drawn, or the cached one; refreshTabs replaces it.
     */
    private HomeResponse homeResponse;
    private OnSportSelectionInterface<Sport, ResultSport> onSportSelectionInterface;
    /**
     * True while the promotion area is shown; its hide bar toggles it.
     */
    private boolean promotionExpanded = true;

    /**
     * Forwards a tapped sport to the host. Taps are dropped when the host does not implement the
     * interface or the fragment is detached.
     */
    private SportViewHolder.SportCategoryListener sportCategoryListener = new SportViewHolder.SportCategoryListener() {
        @Override
        public void onSportCategoryClicked(Sport item) {
            if (onSportSelectionInterface != null) {
                onSportSelectionInterface.onSportSelected(TAG_ID, "", item);
            }
        }
    };

    public FragmentMainHome() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This may be null when nothing is cached yet, which sends onCreateView down the request
        // path.
        homeResponse = Prefs.getHomeResponse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home, container, false);
        ButterKnife.bind(this, view);

        // This is the horizontal strip for the sports carousel; its adapter is set later in
        // refreshTabs.
        topCarouselSportsRecycleView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // All three tabs stay alive, so each keeps its list and live subscription while hidden.
        mainContentViewPagerHome.setOffscreenPageLimit(2);

        topPromotionRelHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag first keeps the app bar, the arrow (0 or 180 degrees) and the
                // label in step. For example, from the initial true a tap collapses the bar with
                // animation, turns the arrow to 180 and shows the show label.
                promotionExpanded = !promotionExpanded;
                appbarmain.setExpanded(promotionExpanded, true);
                topCarouselParalaxState.setRotation(promotionExpanded ? 0 : 180);
                txv_topcarousel.setText(promotionExpanded ? R.string.top_carousel_hide : R.string.top_carousel_show);
            }
        });
        // Matches the initial expanded state.
        txv_topcarousel.setText(R.string.top_carousel_hide);

        if (homeResponse != null) {
            refreshTabs(homeResponse);
        } else {
            linear_progress.setVisibility(View.VISIBLE);
            Requests.getHome(new OnRequestCompleteHome() {
                @Override
                public void success(HomeResponse response) {
                    // Cached even when the view is gone, so a later onCreate finds it and skips
                    // the request.
                    Prefs.setHome(response);
                    // A null context means the fragment is detached, and refreshTabs needs a
                    // context for getContext().getApplicationContext().
                    if (getContext() == null) return;
                    linear_progress.setVisibility(View.GONE);
                    refreshTabs(response);
                }

                @Override
                public void error(ErrorResponse response) {
                    // On error or failure the carousel and tabs stay empty; only the progress bar
                    // is hidden.
                    linear_progress.setVisibility(View.GONE);
                }

                @Override
                public void failed(String message) {
                    linear_progress.setVisibility(View.GONE);
                }
            });
        }
        return view;
    }

    /**
     * Shows a home response: the advert carousel (hidden when it has no slides), the sports strip,
     * and the three event tabs built anew with its lists. The selected tab stays selected.
     */
    public void refreshTabs(HomeResponse homeResponse) {
        this.homeResponse = homeResponse;
        linear_progress.setVisibility(View.GONE);

        // A missing carousel object and an empty slide list are handled alike, by hiding the whole
        // carousel block.
        List<CarouselSlide> slides = homeResponse.getCarousel() != null ? homeResponse.getCarousel().getSlides() : null;
        if (slides != null && slides.size() > 0) {
            topCarouselAdvertMainRel.setVisibility(View.VISIBLE);
            topCarouselAdvertViewPager.setAdapter(new AdvertCarouselPagerAdapter(getActivity(), slides));
            // setViewPager reads the adapter, so it must follow setAdapter.
            topCarouselAdvertNavIcons.setViewPager(topCarouselAdvertViewPager);
        } else {
            topCarouselAdvertMainRel.setVisibility(View.GONE);
        }

        // Without a sports list the strip keeps its previous adapter, if it has one.
        if (homeResponse.getSportsCarousel() != null) {
            topCarouselSportsRecycleView.setAdapter(new EasyRecyclerAdapter(getContext(), SportViewHolder.class,
                    homeResponse.getSportsCarousel(), sportCategoryListener));
        }

        // This is read before the new adapter is set, since setting it resets the pager. For
        // example, with In-play (index 1) showing, a refresh rebuilds all three tabs and
        // setCurrentItem(1, false) returns to it without a scroll animation.
        int currentItem = mainContentViewPagerHome.getCurrentItem();
        // Uses the child fragment manager because the tabs live inside this fragment. The adapter
        // gets the application context, which outlives this fragment.
        SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.home_tab_top), FragmentTopEvents.class, eventsBundle(homeResponse.getTop()));
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.home_tab_inplay), FragmentInplay.class, eventsBundle(homeResponse.getLiveEvents()));
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.home_tab_today), FragmentToday.class, eventsBundle(homeResponse.getTodayEvents()));
        mainContentViewPagerHome.setAdapter(simpleViewPagerFragmentAdapter);
        // Rebinds the tab strip to the new adapter so its titles come from the tabs added above.
        mainContentNavIconsHome.setViewPager(mainContentViewPagerHome);
        mainContentViewPagerHome.setCurrentItem(currentItem, false);
    }

    /**
     * The "events" argument the event tabs read, as their newInstance methods build it. A missing
     * list becomes an empty one.
     */
    private Bundle eventsBundle(List events) {
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the list is copied into one; its elements
        // must be Parcelable for the bundle to be written.
        bundle.putParcelableArrayList("events", events != null ? new ArrayList(events) : new ArrayList());
        return bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is optional, unlike the registration fragments: any other host simply gets no sport
        // callbacks.
        if (context instanceof OnSportSelectionInterface) {
            onSportSelectionInterface = (OnSportSelectionInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onSportSelectionInterface = null;
    }
}
