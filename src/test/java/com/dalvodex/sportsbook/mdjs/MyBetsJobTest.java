package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.addOdds;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.betslipTab;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.clickText;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.logIn;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.stake;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.texts;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipStandard;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipSuccess;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentMyBetsViewItem;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 22: my bets (Account, Wallet, My bets) with the Open and Settled tabs by period, paged, and
 * a bet's detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class MyBetsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    private static void openMyBets(MainActivity main) {
        click(main, R.id.main_tab_account);
        BetsTestSteps.settle(500);
        clickText(main.getWindow().getDecorView(), "Wallet");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.wallet_bets));
        BetsTestSteps.settle(1000);
    }

    /** The bets lists of the shown tabs' pages, with their rows. */
    private static List<RecyclerView> betLists(View view, List<RecyclerView> into) {
        if (view instanceof RecyclerView && view.getId() == R.id.my_bets_list) {
            into.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                betLists(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void aPlacedSystemBetIsOpenTheDataFilesBetsAreSettledAndEachBetOpensItsDetail() {
        MainActivity main = logIn("demo", "Demo1234");
        addOdds(main, "1004_1_1", "1005_1_1");
        click(main, R.id.main_tab_betslip);
        BetsTestSteps.settle(300);
        // Rows: singles header, the two singles, multiples header, the system 2/2
        stake(betslipTab(main, FragmentBetslipStandard.class), R.id.betsList, 4, R.id.betslip_recycler_item_stake, R.id.betslip_standard_close_keyboard, "5");
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 5f);
        click(main, R.id.relmainbetslipplacebetbt);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentBetslipSuccess.TAG_ID) != null);

        openMyBets(main);
        View screen = main.getWindow().getDecorView();
        // Open, 24 hours: the bet with its estimated returns (5 x 2.10 x 2.45, shown without cents)
        String open = texts(betLists(screen, new ArrayList<>()).get(0));
        assertTrue(open, open.contains("System 2/2: 1 X 5,00 DH") && open.contains("25,00 DH"));
        clickText(screen, "Selection: 1 @ 2.45");
        waitFor(() -> findDetail(main) != null);
        String detail = texts(findDetail(main).getView());
        assertTrue(detail, detail.contains("Marseille Est - Lille Nord") && detail.contains("Rouen Cote - Nantes Ouest"));
        main.onBackPressed();
        BetsTestSteps.settle(300);

        clickText(screen, "Settled");
        clickText(screen, "1 week");
        waitFor(() -> texts(screen).contains("Selection: 1 @ 2.55"));
        // The won bet (10 x 2.55) and the lost one
        assertTrue(texts(screen).contains("25,00 DH") && texts(screen).contains("Selection: 1 @ 2.20"));

        // The lost single (5 x 2.20) shows no returns
        clickText(screen, "Selection: 1 @ 2.20");
        waitFor(() -> findDetail(main) != null);
        detail = texts(findDetail(main).getView());
        assertTrue(detail, detail.contains("Marseille Est - Rouen Cote") && !detail.contains("11,00 DH"));
    }

    @Test
    public void aPoolBetsDetailShowsItsBoard() {
        MainActivity main = logIn("demo", "Demo1234");
        View screen = main.getWindow().getDecorView();
        FootballPoolsJobTest.openProgramme(main);
        click(main, R.id.pick_btn);
        waitFor(() -> "2,00 DH".contentEquals(((android.widget.TextView) main.findViewById(R.id.total_stake_money)).getText()));
        click(main, R.id.play_btn);
        waitFor(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);

        openMyBets(main);
        waitFor(() -> texts(screen).contains("Loto Foot 7"));
        clickText(screen, "Loto Foot 7");
        waitFor(() -> findDetail(main) != null);
        // The 14 matches of the board
        String detail = texts(findDetail(main).getView());
        assertTrue(detail, detail.contains("Lille Nord\nX\nRouen Cote") && detail.contains("Lille Nord\nX\nNantes Ouest"));
        // The picks show in a colour of their own
        java.util.Set<Integer>[] colours = BetsTestSteps.poolCellColours((View) findDetail(main).getView().findViewById(R.id.first_team).getParent());
        assertTrue(!colours[0].isEmpty() && java.util.Collections.disjoint(colours[0], colours[1]));
    }

    private static Fragment findDetail(MainActivity main) {
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof FragmentMyBetsViewItem && all.get(i).isVisible()) {
                return all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * Keeps the stand-in, which answers one request at a time, busy with a request that never
     * ends, so that the app's requests wait until the socket is closed.
     */
    private static Socket holdBackend() throws IOException, InterruptedException {
        Socket socket = new Socket("127.0.0.1", Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        socket.getOutputStream().write("GET /".getBytes());
        Thread.sleep(300);
        return socket;
    }

    /**
     * A pull to refresh: the spinner shows and the layout tells its listener, as it does once the
     * spinner's animation ends (an end Robolectric does not draw).
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        layout.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void settledBetsLoadTheirNextPageAsTheListScrolls() throws Exception {
        // 24 settled bets over the last 24 days, 20 a page
        MainActivity main = logIn("punter", "Punter12");
        openMyBets(main);
        View screen = main.getWindow().getDecorView();
        clickText(screen, "Settled");
        clickText(screen, "30 days");

        RecyclerView[] shown = new RecyclerView[1];
        waitFor(() -> {
            for (RecyclerView list : betLists(screen, new ArrayList<>())) {
                if (list.getAdapter().getItemCount() == 20) {
                    list.scrollToPosition(19);
                    shown[0] = list;
                    return true;
                }
            }
            return false;
        });
        // While the stand-in is held, the next page is asked for (its progress shows), then a pull
        // to refresh, and the list is scrolled: once answered, the list is the first page alone
        RecyclerView bets = shown[0];
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) bets.getParent();
        try (Socket hold = holdBackend()) {
            BetsTestSteps.settle(300);
            assertEquals(View.VISIBLE, ((View) refresh.getParent()).findViewById(R.id.linear_progress).getVisibility());
            bets.scrollToPosition(0);
            BetsTestSteps.settle(300);
            pullToRefresh(refresh);
            bets.scrollBy(0, 400);
        }
        waitFor(() -> !refresh.isRefreshing());
        BetsTestSteps.settle(1000);
        assertEquals(20, bets.getAdapter().getItemCount());
        bets.scrollToPosition(19);
        waitFor(() -> {
            for (RecyclerView list : betLists(screen, new ArrayList<>())) {
                if (list.getAdapter().getItemCount() == 24) {
                    return true;
                }
            }
            return false;
        });

        // A pull to refresh whose request fails once the screen has been left
        try (Socket hold = holdBackend()) {
            pullToRefresh(refresh);
            main.onBackPressed();
            BetsTestSteps.settle(300);
            assertTrue(!bets.isAttachedToWindow());
            BackendServer.stop();
        }
        BetsTestSteps.settle(1000);
    }
}
