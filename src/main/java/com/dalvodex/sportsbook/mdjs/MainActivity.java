package com.dalvodex.sportsbook.mdjs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.client.android.CaptureActivity;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.WinLoosMyTicketActivity;
import com.dalvodex.sportsbook.mdjs.fragments.BaseChildFragment;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentAntepost;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentAntepostCategories;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentAntepostMarkets;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentAntepostTournamentEvents;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentAntepostTournaments;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentArticleDetails;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslip;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipSuccess;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCategoryTournaments;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentEvent;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFoodballPoolsHowToPlay;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFootballPools;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFootballPoolsList;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFootballPoolsResultsList;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFootballPoolsResultsPrize;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentInplayMain;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMainAccountTab;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMainFavoritesTab;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMainHomeTab;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMainMenuTab;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMainSearchTab;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMenuAZResultCountryTournaments;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMenuAZResultsCountry;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMenuAZResultsSports;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMenuAZTournamentEvents;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentSportCategory;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentTournamentEvents;
import com.dalvodex.sportsbook.mdjs.interfaces.CustomCallback;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAccountSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostCategorySelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostMarketSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAntepostTournamentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnArticleSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetRemovedInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnBetslipChangedInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnCategorySelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFavoritesSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFootballPoolSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnLoginRequested;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMenuInfoSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnMyBetsSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBalance;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteBarCode;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSearchEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSportSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnTournamentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OpenMyAccountInterface;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.models.AntepostCategory;
import com.dalvodex.sportsbook.mdjs.models.AntepostMarket;
import com.dalvodex.sportsbook.mdjs.models.AntepostSport;
import com.dalvodex.sportsbook.mdjs.models.AntepostTournament;
import com.dalvodex.sportsbook.mdjs.models.Bet;
import com.dalvodex.sportsbook.mdjs.models.Betslip;
import com.dalvodex.sportsbook.mdjs.models.CarouselSlide;
import com.dalvodex.sportsbook.mdjs.models.Category;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.FavoriteItemGeneric;
import com.dalvodex.sportsbook.mdjs.models.MenuInfoItemGeneric;
import com.dalvodex.sportsbook.mdjs.models.PlayerBetTrailItem;
import com.dalvodex.sportsbook.mdjs.models.PrizeBreakdownGeneric;
import com.dalvodex.sportsbook.mdjs.models.ResultCategory;
import com.dalvodex.sportsbook.mdjs.models.ResultSport;
import com.dalvodex.sportsbook.mdjs.models.ResultTournament;
import com.dalvodex.sportsbook.mdjs.models.Sport;
import com.dalvodex.sportsbook.mdjs.models.Tournament;
import com.dalvodex.sportsbook.mdjs.models.responses.BalanceResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.BarCodeResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.LiveSocket;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the bottom tabs (home, menu, favourites, search, account and betslip), each
 * tab root a BaseChildFragment in which the selections of its screens open.
 */
public class MainActivity extends AppCompatActivity implements MainActivityInterface,
        OnBetSelectionInterface<Bet>,
        OnEventSelectionInterface<Event>,
        OnArticleSelectionInterface<CarouselSlide>,
        OnSportSelectionInterface<Sport, ResultSport>,
        OnCategorySelectionInterface<Category, ResultCategory>,
        OnTournamentSelectionInterface<Tournament, ResultTournament>,
        OnAntepostSportSelectionInterface<AntepostSport>,
        OnAntepostCategorySelectionInterface<AntepostCategory>,
        OnAntepostTournamentSelectionInterface<AntepostTournament>,
        OnAntepostMarketSelectionInterface<AntepostMarket>,
        OnBetslipChangedInterface<String>,
        OnBetRemovedInterface<Betslip>,
        OnLoginRequested,
        OnFootballPoolSelectionInterface<PrizeBreakdownGeneric>,
        OnAccountSelectionInterface<AccountListItem>,
        OnFavoritesSelectionInterface<FavoriteItemGeneric>,
        OnMenuInfoSelectionInterface<MenuInfoItemGeneric>,
        OnSearchEventSelectionInterface<Event>,
        OnMyBetsSelectionInterface<PlayerBetTrailItem>,
        OpenMyAccountInterface {

    public static final String TAG_ID = MainActivity.class.getSimpleName();

    private static final int REQUEST_BAR_CODE = 1001;

    /**
     * The shown instance, for the static betslip loader calls.
     */
    private static MainActivity mInstance;

    private TextView main_toolbar_title;
    private LinearLayout main_bottom_bar;
    private View main_fragment_container;
    private View relmainbetslipcontent;
    private View main_progress_overlay;
    private TextView betslipBadge;

    private List<MenuItem> bottomMenuItems = new ArrayList<>();
    private int selectedTab = 0;

    /**
     * Sport of the last sport, category or results sport selection. Tournaments do not carry it,
     * and the tournament screens ask for it.
     */
    private String selectedSportID = "";

    /*******************************************************************************************************************
     *  METHODS
     ******************************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mInstance = this;

        main_toolbar_title = findViewById(R.id.main_toolbar_title);
        main_bottom_bar = findViewById(R.id.main_bottom_bar);
        main_fragment_container = findViewById(R.id.main_fragment_container);
        relmainbetslipcontent = findViewById(R.id.relmainbetslipcontent);
        main_progress_overlay = findViewById(R.id.main_progress_overlay);

        // Bottom bar: one tab per item of the menu resource
        bottomMenuItems = Utils.inflateMenuFromResource(this, R.menu.main_bottom_menu);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final MenuItem menuItem : bottomMenuItems) {
            View tab = inflater.inflate(R.layout.main_bottom_tab, main_bottom_bar, false);
            ((ImageView) tab.findViewById(R.id.main_tab_icon)).setImageDrawable(menuItem.getIcon());
            ((TextView) tab.findViewById(R.id.main_tab_title)).setText(menuItem.getTitle());
            tab.setId(menuItem.getItemId());
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(menuItem.getItemId());
                }
            });
            if (menuItem.getItemId() == R.id.main_tab_betslip) {
                betslipBadge = tab.findViewById(R.id.main_tab_badge);
            }
            main_bottom_bar.addView(tab);
        }

        selectTab(R.id.main_tab_home);

        Utils.refreshBetslip(betslipCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Public because Utils.showNoLoginMsg calls it when its dialog is dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mInstance = this;
        LiveSocket.connect();
        readIntentExtras();
        updateBetslipBadge();
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (selectedTab == R.id.main_tab_betslip) {
            // The QR code and the success screen sit on the betslip's back stack
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                selectTab(R.id.main_tab_home);
            }
            return;
        }
        BaseChildFragment tabRoot = getCurrentTabRoot();
        if (tabRoot != null && !tabRoot.goBack().equals("")) {
            main_toolbar_title.setText(getTabTitle(selectedTab));
        } else if (selectedTab != R.id.main_tab_home) {
            selectTab(R.id.main_tab_home);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BAR_CODE && resultCode == RESULT_OK && data != null) {
            String barCode = data.getStringExtra("SCAN_RESULT");
            if (barCode != null) {
                checkBarCode(barCode);
            }
        }
    }

    /*******************************************************************************************************************
     *  CUSTOM METHODS
     ******************************************************************************************************************/

    /**
     * Shows the root of a tab, creating it on its first selection. Selecting the shown tab again
     * takes it back to its first screen.
     */
    private void selectTab(int tabId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = getTabClass(tabId).getSimpleName();
        Fragment tabRoot = fragmentManager.findFragmentByTag(tag);

        if (tabId == selectedTab && tabRoot instanceof BaseChildFragment) {
            ((BaseChildFragment) tabRoot).goHome();
            main_toolbar_title.setText(getTabTitle(tabId));
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment current = selectedTab != 0 ? fragmentManager.findFragmentByTag(getTabClass(selectedTab).getSimpleName()) : null;
        if (current != null && selectedTab != R.id.main_tab_betslip) {
            fragmentTransaction.hide(current);
        }
        if (tabRoot == null) {
            try {
                tabRoot = (Fragment) getTabClass(tabId).newInstance();
            } catch (Exception e) {
                return;
            }
            fragmentTransaction.add(tabId == R.id.main_tab_betslip ? R.id.relmainbetslipcontent : R.id.main_fragment_container, tabRoot, tag);
        } else {
            fragmentTransaction.show(tabRoot);
        }
        fragmentTransaction.commit();

        // The betslip has its own container over the other tabs
        relmainbetslipcontent.setVisibility(tabId == R.id.main_tab_betslip ? View.VISIBLE : View.GONE);
        main_fragment_container.setVisibility(tabId == R.id.main_tab_betslip ? View.GONE : View.VISIBLE);

        selectedTab = tabId;
        for (int i = 0; i < main_bottom_bar.getChildCount(); i++) {
            View tab = main_bottom_bar.getChildAt(i);
            tab.setSelected(tab.getId() == tabId);
        }
        main_toolbar_title.setText(getTabTitle(tabId));
    }

    private Class getTabClass(int tabId) {
        if (tabId == R.id.main_tab_menu) {
            return FragmentMainMenuTab.class;
        } else if (tabId == R.id.main_tab_favorites) {
            return FragmentMainFavoritesTab.class;
        } else if (tabId == R.id.main_tab_search) {
            return FragmentMainSearchTab.class;
        } else if (tabId == R.id.main_tab_account) {
            return FragmentMainAccountTab.class;
        } else if (tabId == R.id.main_tab_betslip) {
            return FragmentBetslip.class;
        }
        return FragmentMainHomeTab.class;
    }

    private CharSequence getTabTitle(int tabId) {
        for (MenuItem menuItem : bottomMenuItems) {
            if (menuItem.getItemId() == tabId) {
                return menuItem.getTitle();
            }
        }
        return "";
    }

    private BaseChildFragment getCurrentTabRoot() {
        Fragment tabRoot = getSupportFragmentManager().findFragmentByTag(getTabClass(selectedTab).getSimpleName());
        if (tabRoot instanceof BaseChildFragment) {
            return (BaseChildFragment) tabRoot;
        }
        return null;
    }

    /**
     * Opens a screen inside the shown tab, on top of what the tab shows now. The tab betslip has no
     * child container, so from there the screen opens in the home tab.
     */
    private void openInTab(Class fragmentClass, Bundle args) {
        if (selectedTab == R.id.main_tab_betslip) {
            selectTab(R.id.main_tab_home);
        }
        BaseChildFragment tabRoot = getCurrentTabRoot();
        if (tabRoot != null) {
            if (args == null) {
                args = new Bundle();
            }
            args.putString("loadFragment", fragmentClass.getName());
            tabRoot.goTo(args);
        }
    }

    /**
     * Called by the betslip fragments while a bet is sent or its QR code is made.
     */
    public static void showBetslipLoader() {
        if (mInstance != null) {
            mInstance.showProgressBar();
        }
    }

    public static void hideBetslipLoader() {
        if (mInstance != null) {
            mInstance.hideProgressBar();
        }
    }

    private void updateBetslipBadge() {
        if (betslipBadge == null) {
            return;
        }
        int count = Prefs.getBetslip() != null && Prefs.getBetslip().getOddBets() != null ? Prefs.getBetslip().getOddBets().size() : 0;
        betslipBadge.setText(String.valueOf(count));
        betslipBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after every change of the stored betslip: the badge, the betslip tab and the screens
     * that mark the odds in the betslip.
     */
    private void onBetslipChanged() {
        updateBetslipBadge();
        Fragment fragmentBetslip = getSupportFragmentManager().findFragmentByTag(FragmentBetslip.class.getSimpleName());
        if (fragmentBetslip != null) {
            ((FragmentBetslip) fragmentBetslip).refreshLists();
            ((FragmentBetslip) fragmentBetslip).refreshBetActions();
        }
        Utils.notifyBroadcastListeners(this, Utils.BROADCAST_BET_CHANGED);
    }

    private CustomCallback betslipCallback = new CustomCallback() {
        @Override
        public void callback(Boolean success) {
            onBetslipChanged();
        }

        @Override
        public void should_login_first() {
            Utils.showNoLoginMsg(MainActivity.this);
        }
    };

    /**
     * The extras that the other screens send MainActivity back with.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        if (intent.getIntExtra(Utils.RESUME_ACTION, 0) == Utils.GO_TO_HOME_FLAG) {
            intent.removeExtra(Utils.RESUME_ACTION);
            selectTab(R.id.main_tab_home);
            BaseChildFragment tabRoot = getCurrentTabRoot();
            if (tabRoot != null) {
                tabRoot.goHome();
            }
        }
        if (intent.getBooleanExtra(Utils.REFRESH_WALLET, false)) {
            intent.removeExtra(Utils.REFRESH_WALLET);
            Utils.notifyBroadcastListeners(this, Utils.BROADCAST_LOGIN_STATUS);
            Utils.refreshBetslip(betslipCallback);
            refreshBalance();
        }
        if (intent.getBooleanExtra("UpdateUserBalance", false)) {
            intent.removeExtra("UpdateUserBalance");
            Utils.notifyBroadcastListeners(this, Utils.BROADCAST_BALANCE_CHANGE);
        }
    }

    private void refreshBalance() {
        Requests.getBalance(new OnRequestCompleteBalance() {
            @Override
            public void success(BalanceResponse response) {
                Prefs.setResponseBalance(response.getResponse());
                Utils.notifyBroadcastListeners(getApplicationContext(), Utils.BROADCAST_BALANCE_CHANGE);
            }

            @Override
            public void error(ErrorResponse response) {
                if (response.getErrorModel() != null && response.getErrorModel().getRequiredLogin()) {
                    Utils.showNoLoginMsg(MainActivity.this);
                }
            }

            @Override
            public void failed(String message) {
            }
        });
    }

    /**
     * Find my winnings: the scanned ticket's status is shown by WinLoosMyTicketActivity.
     */
    private void checkBarCode(final String barCode) {
        showProgressBar();
        Requests.getBarCode(barCode, new OnRequestCompleteBarCode() {
            @Override
            public void success(BarCodeResponse response) {
                hideProgressBar();
                Intent intent = new Intent(MainActivity.this, WinLoosMyTicketActivity.class);
                intent.putExtra("barCode", barCode);
                if (response.getResponse() != null) {
                    intent.putExtra("barCodeResult", response.getResponse());
                    if (response.getResponse().getGameId() != null) {
                        intent.putExtra("gameId", response.getResponse().getGameId().intValue());
                    }
                }
                startActivity(intent);
            }

            @Override
            public void error(com.dalvodex.sportsbook.mdjs.models.responses.revised.ErrorResponse response) {
                hideProgressBar();
                Intent intent = new Intent(MainActivity.this, WinLoosMyTicketActivity.class);
                intent.putExtra("barCode", barCode);
                if (response != null) {
                    intent.putExtra("errorMessage", response.print(MainActivity.this));
                }
                startActivity(intent);
            }

            @Override
            public void failed(String message) {
                hideProgressBar();
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /*******************************************************************************************************************
     *  MainActivityInterface
     ******************************************************************************************************************/

    @Override
    public int getSelectedMenuTab(String fragmentName, String menuTab) {
        return selectedTab;
    }

    @Override
    public void onFragmentInteraction(String action, String data) {
    }

    @Override
    public void showProgressBar() {
        main_progress_overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        main_progress_overlay.setVisibility(View.GONE);
    }

    /**
     * Nothing in the code tells what the timer is for, so nothing is timed.
     */
    @Override
    public void resetTimer() {
    }

    /*******************************************************************************************************************
     *  SELECTIONS
     ******************************************************************************************************************/

    /**
     * An odd tapped anywhere: it leaves the betslip when it is in it, else it joins it.
     */
    @Override
    public void onBetSelected(String fragmentID, String action, Bet bet) {
        if (bet.getSelectedOdd() != null && Prefs.isInBetslip(bet.getSelectedOdd().getId())) {
            Utils.deleteBet(bet, betslipCallback);
        } else {
            Utils.addBet(bet, betslipCallback);
        }
    }

    @Override
    public void onBetRemoved(String fragmentID, String action, Betslip betslip) {
        Utils.deleteBet(betslip, betslipCallback);
    }

    @Override
    public void onEventSelected(String fragmentID, String action, Event event) {
        Bundle bundle = new Bundle();
        bundle.putInt("eventID", event.getId());
        openInTab(FragmentEvent.class, bundle);
    }

    /**
     * The search tab opens the event itself.
     */
    @Override
    public void onSearchEventSelected(String fragmentID, String action, Event event) {
    }

    @Override
    public void onArticleSelected(String fragmentID, String action, CarouselSlide carouselSlide) {
        openInTab(FragmentArticleDetails.class, FragmentArticleDetails.newInstance(carouselSlide).getArguments());
    }

    @Override
    public void onSportSelected(String fragmentID, String action, Sport sport) {
        if ("link".equals(sport.getId())) {
            // Quick links, told apart by their name
            if (getString(R.string.main_menu_az_home).equals(sport.getName())) {
                selectTab(R.id.main_tab_home);
            } else if (getString(R.string.main_menu_az_in_play).equals(sport.getName())) {
                Bundle bundle = new Bundle();
                if (Prefs.getHomeResponse() != null && Prefs.getHomeResponse().getLiveEvents() != null) {
                    bundle.putParcelableArrayList("events", new ArrayList<>(Prefs.getHomeResponse().getLiveEvents()));
                }
                openInTab(FragmentInplayMain.class, bundle);
            } else if (getString(R.string.main_menu_az_results).equals(sport.getName())) {
                openInTab(FragmentMenuAZResultsSports.class, null);
            } else if (getString(R.string.main_menu_az_football_pools).equals(sport.getName())) {
                openInTab(FragmentFootballPools.class, null);
            } else if (getString(R.string.main_menu_az_football_pools_results).equals(sport.getName())) {
                openInTab(FragmentFootballPoolsResultsList.class, null);
            } else if (getString(R.string.main_menu_az_find_my_winnings).equals(sport.getName())) {
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("BAR_CODE_FROM", "winnings");
                startActivityForResult(intent, REQUEST_BAR_CODE);
            }
        } else if ("antepost".equalsIgnoreCase(sport.getName())) {
            openInTab(FragmentAntepost.class, null);
        } else {
            selectedSportID = sport.getId();
            Bundle bundle = new Bundle();
            bundle.putParcelable("sport", sport);
            bundle.putParcelable("homeResponse", Prefs.getHomeResponse());
            openInTab(FragmentSportCategory.class, bundle);
        }
    }

    @Override
    public void onResultSportSelected(String fragmentID, String action, ResultSport resultSport) {
        selectedSportID = resultSport.getId();
        Bundle bundle = new Bundle();
        bundle.putParcelable("sport", resultSport);
        bundle.putParcelableArrayList("competitions", new ArrayList<>(resultSport.getCategories()));
        openInTab(FragmentMenuAZResultsCountry.class, bundle);
    }

    @Override
    public void onCategorySelected(String fragmentID, String action, Category category, HomeResponse homeResponse) {
        if (category.getSportID() != null) {
            selectedSportID = category.getSportID();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("homeResponse", homeResponse);
        openInTab(FragmentCategoryTournaments.class, bundle);
    }

    @Override
    public void onResultCategorySelected(String fragmentID, String action, ResultCategory resultCategory) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", resultCategory);
        openInTab(FragmentMenuAZResultCountryTournaments.class, bundle);
    }

    @Override
    public void onTournamentSelected(String fragmentID, String action, Tournament tournament) {
        Bundle bundle = new Bundle();
        bundle.putString("sportID", selectedSportID);
        bundle.putString("tournamentID", tournament.getId());
        openInTab(FragmentTournamentEvents.class, bundle);
    }

    @Override
    public void onResultTournamentSelected(String fragmentID, String action, ResultTournament resultTournament) {
        Bundle bundle = new Bundle();
        bundle.putString("sportID", selectedSportID);
        bundle.putString("tournamentID", resultTournament.getId());
        openInTab(FragmentMenuAZTournamentEvents.class, bundle);
    }

    @Override
    public void onAntepostSportSelected(String fragmentID, String action, AntepostSport antepostSport) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("antepost", antepostSport);
        openInTab(FragmentAntepostMarkets.class, bundle);
    }

    @Override
    public void onAntepostMarketSelected(String fragmentID, String action, AntepostMarket antepostMarket) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("antepostmarket", antepostMarket);
        openInTab(FragmentAntepostCategories.class, bundle);
    }

    @Override
    public void onAntepostCategorySelected(String fragmentID, String action, AntepostCategory antepostCategory) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("antepostcategory", antepostCategory);
        openInTab(FragmentAntepostTournaments.class, bundle);
    }

    @Override
    public void onAntepostTournamentSelected(String fragmentID, String action, AntepostTournament antepostTournament) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("anteposttournament", antepostTournament);
        openInTab(FragmentAntepostTournamentEvents.class, bundle);
    }

    @Override
    public void onFootballPoolSelected(String fragmentID, String action, PrizeBreakdownGeneric prizeBreakdown) {
        if (FragmentFootballPools.TAG_ID.equals(fragmentID)) {
            openInTab(FragmentFootballPoolsList.class, null);
        } else if (FragmentFootballPoolsResultsList.TAG_ID.equals(fragmentID) && "prize".equals(action)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("prizes", prizeBreakdown);
            openInTab(FragmentFootballPoolsResultsPrize.class, bundle);
        } else if (FragmentFoodballPoolsHowToPlay.TAG_ID.equals(fragmentID)) {
            onBackPressed();
        } else {
            // The help icons of the pools list and of the results
            openInTab(FragmentFoodballPoolsHowToPlay.class, null);
        }
    }

    /**
     * The account, menu, favourites and my bets tabs open the screen themselves; the screen's
     * title goes in the title bar.
     */
    @Override
    public void onAccountItemSelected(String fragmentID, String action, AccountListItem item) {
        main_toolbar_title.setText(item.getTitle());
    }

    @Override
    public void onMenuInfoItemSelected(String fragmentID, String action, MenuInfoItemGeneric item) {
        main_toolbar_title.setText(item.getTitle());
    }

    @Override
    public void onFavoriteItemSelected(String fragmentID, String action, FavoriteItemGeneric item) {
        main_toolbar_title.setText(item.getTitle());
    }

    @Override
    public void onMyBetsItemSelected(String fragmentID, String action, PlayerBetTrailItem item) {
    }

    @Override
    public void getOpenMyAccount() {
        selectTab(R.id.main_tab_account);
    }

    @Override
    public void onNewLoginRequested() {
        startActivity(new Intent(this, LogIn.class));
    }

    /*******************************************************************************************************************
     *  BETSLIP
     ******************************************************************************************************************/

    @Override
    public void onBetslipCleared(String fragmentID, String action) {
        onBetslipChanged();
    }

    @Override
    public void onBetslipSuccess(String fragmentID, String action) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("betslipt", Prefs.getBetslip());
        FragmentBetslipSuccess fragmentBetslipSuccess = new FragmentBetslipSuccess();
        fragmentBetslipSuccess.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.relmainbetslipcontent, fragmentBetslipSuccess, FragmentBetslipSuccess.TAG_ID)
                .addToBackStack(FragmentBetslipSuccess.TAG_ID)
                .commit();
        Utils.refreshBetslip(betslipCallback);
        refreshBalance();
    }

    @Override
    public void onBetslipRefreshed(String fragmentID, String action) {
        onBetslipChanged();
    }

    /**
     * Return to betting, from the success screen.
     */
    @Override
    public void onBetslipReturned(String fragmentID, String action) {
        getSupportFragmentManager().popBackStack();
        selectTab(R.id.main_tab_home);
    }
}
