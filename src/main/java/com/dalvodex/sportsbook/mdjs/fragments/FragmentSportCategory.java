package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.AdvertCarouselPagerAdapter;
import com.dalvodex.sportsbook.mdjs.adapters.SimpleViewPagerFragmentAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteHome;
import com.dalvodex.sportsbook.mdjs.models.CarouselSlide;
import com.dalvodex.sportsbook.mdjs.models.Category;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.SportCategory;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One sport ("sport" argument): its advert carousel and the Today / In-play / Competitions tabs,
 * from the home response of that sport. The "homeResponse" argument is used when it is that
 * sport's own response; otherwise the sport's response is requested, because the competitions tab
 * hands it on to the tournament list, which reads the sport there. The competitions tab hands a
 * newer response to refreshTabs, which rebuilds the tabs.
 */
public class FragmentSportCategory extends Fragment {
    public static String TAG_ID = FragmentSportCategory.class.getSimpleName();
    private static final String ARG_SPORT = "sport";
    private static final String ARG_HOME_RESPONSE = "homeResponse";

    @BindView(R.id.topCarouselAdvertNavIcons)
    SmartTabLayout topCarouselAdvertNavIcons;
    @BindView(R.id.topCarouselAdvertViewPager)
    ViewPager topCarouselAdvertViewPager;
    @BindView(R.id.mainContentNavIconsSport)
    SmartTabLayout mainContentNavIconsSport;
    @BindView(R.id.mainContentViewPagerSport)
    ViewPager mainContentViewPagerSport;
    @BindView(R.id.topPromotionRel)
    RelativeLayout topPromotionRel;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.topPromotionRelHide)
    RelativeLayout topPromotionRelHide;
    @BindView(R.id.txv_topcarousel)
    TextView txv_topcarousel;
    @BindView(R.id.topCarouselParalaxState)
    ImageView topCarouselParalaxState;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.topPromotionContentRel)
    RelativeLayout topPromotionContentRel;
    @BindView(R.id.txv_error_occured)
    TextView txv_error_occured;

    private Sport sport;
    private HomeResponse homeResponse;
    /**
     * True while the promotion area is shown; its hide bar toggles it.
     */
    private boolean promotionExpanded = true;

    public FragmentSportCategory() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sport = getArguments().getParcelable(ARG_SPORT);
            homeResponse = getArguments().getParcelable(ARG_HOME_RESPONSE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_category, container, false);
        ButterKnife.bind(this, view);

        mainContentViewPagerSport.setOffscreenPageLimit(2);
        txv_error_occured.setVisibility(View.GONE);

        topPromotionRelHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promotionExpanded = !promotionExpanded;
                appbar.setExpanded(promotionExpanded, true);
                topCarouselParalaxState.setRotation(promotionExpanded ? 0 : 180);
                txv_topcarousel.setText(promotionExpanded ? R.string.top_carousel_hide : R.string.top_carousel_show);
            }
        });
        txv_topcarousel.setText(R.string.top_carousel_hide);

        if (homeResponse != null && isSportResponse(homeResponse)) {
            refreshTabs(homeResponse);
        } else if (sport != null) {
            Requests.getHomeBySportID(sport.getId(), new OnRequestCompleteHome() {
                @Override
                public void success(HomeResponse response) {
                    if (getContext() == null) return;
                    refreshTabs(response);
                }

                @Override
                public void error(ErrorResponse response) {
                    txv_error_occured.setVisibility(View.VISIBLE);
                }

                @Override
                public void failed(String message) {
                    txv_error_occured.setVisibility(View.VISIBLE);
                }
            });
        } else {
            txv_error_occured.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * True when the response's sports carousel holds just this sport, as a response of
     * getHomeBySportID does.
     */
    private boolean isSportResponse(HomeResponse homeResponse) {
        return sport != null && homeResponse.getSportsCarousel() != null && homeResponse.getSportsCarousel().size() == 1
                && sport.getId().equals(homeResponse.getSportsCarousel().get(0).getId());
    }

    /**
     * The events of this sport's entry (keyed by the sport id) as one list, which is what the
     * sport's Today and In-play tabs read from their "events" argument; a missing list gives an
     * empty one.
     */
    private ArrayList<Event> eventsOfSport(List<SportCategory> eventsPerSport) {
        ArrayList<Event> events = new ArrayList<>();
        if (eventsPerSport != null) {
            for (SportCategory sportCategory : eventsPerSport) {
                if (sport != null && sport.getId().equals(sportCategory.getId()) && sportCategory.getEvents() != null) {
                    events.addAll(sportCategory.getEvents());
                }
            }
        }
        return events;
    }

    /**
     * Shows a home response of the sport: the advert carousel (hidden when it has no slides) and
     * the three tabs built anew with this sport's events and competitions (the categories of the
     * sport in the response's sports carousel). The selected tab stays selected.
     */
    public void refreshTabs(HomeResponse homeResponse) {
        this.homeResponse = homeResponse;
        txv_error_occured.setVisibility(View.GONE);

        List<CarouselSlide> slides = homeResponse.getCarousel() != null ? homeResponse.getCarousel().getSlides() : null;
        if (slides != null && slides.size() > 0) {
            topPromotionContentRel.setVisibility(View.VISIBLE);
            topCarouselAdvertViewPager.setAdapter(new AdvertCarouselPagerAdapter(getActivity(), slides));
            topCarouselAdvertNavIcons.setViewPager(topCarouselAdvertViewPager);
        } else {
            topPromotionContentRel.setVisibility(View.GONE);
        }

        Bundle todayBundle = new Bundle();
        todayBundle.putParcelableArrayList("events", eventsOfSport(homeResponse.getTodayEvents()));
        todayBundle.putParcelable(ARG_SPORT, sport);

        Bundle inplayBundle = new Bundle();
        inplayBundle.putParcelableArrayList("events", eventsOfSport(homeResponse.getLiveEvents()));
        inplayBundle.putParcelable(ARG_SPORT, sport);

        Bundle competitionsBundle = new Bundle();
        ArrayList<Category> competitions = new ArrayList<>();
        if (homeResponse.getSportsCarousel() != null) {
            for (Sport carouselSport : homeResponse.getSportsCarousel()) {
                if (sport != null && sport.getId().equals(carouselSport.getId()) && carouselSport.getCategories() != null) {
                    competitions.addAll(carouselSport.getCategories());
                }
            }
        }
        competitionsBundle.putParcelableArrayList("competitions", competitions);
        competitionsBundle.putParcelable(ARG_SPORT, sport);
        competitionsBundle.putParcelable(ARG_HOME_RESPONSE, homeResponse);

        int currentItem = mainContentViewPagerSport.getCurrentItem();
        SimpleViewPagerFragmentAdapter simpleViewPagerFragmentAdapter = new SimpleViewPagerFragmentAdapter(getChildFragmentManager(), getContext().getApplicationContext());
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.sport_tab_today), FragmentSportToday.class, todayBundle);
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.sport_tab_inplay), FragmentSportInplay.class, inplayBundle);
        simpleViewPagerFragmentAdapter.addTab(getString(R.string.sport_tab_competitions), FragmentSportCompetitions.class, competitionsBundle);
        mainContentViewPagerSport.setAdapter(simpleViewPagerFragmentAdapter);
        mainContentNavIconsSport.setViewPager(mainContentViewPagerSport);
        mainContentViewPagerSport.setCurrentItem(currentItem, false);
    }
}
