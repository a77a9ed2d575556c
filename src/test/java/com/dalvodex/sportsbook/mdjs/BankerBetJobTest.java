/*
 * Places bets from the betslip's Banker tab and checks what the backend prices and returns. The
 * tall window qualifier lets the list lay out every row, including the systems row at position 5.
 * The native graphics mode puts the window in touch mode, which BetsTestSteps.stake relies on. The
 * betslip and the balance live in Prefs statics, so each step polls them with waitFor, then lets
 * late answers arrive with settle.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.addOdds;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.betslipTab;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.logIn;
import static com.dalvodex.sportsbook.mdjs.BetsTestSteps.stake;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipBanker;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentBetslipSuccess;
import com.dalvodex.sportsbook.mdjs.models.SystemEntry;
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

/**
 * Job 20: a banker/system bet from the betslip's Banker tab, priced and placed by the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class BankerBetJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aBankerAndASystemStakeArePlacedAsASystemBet() {
        MainActivity main = logIn("demo", "Demo1234");
        addOdds(main, StandardBetJobTest.ODDS);
        click(main, R.id.main_tab_betslip);

        // The user moves to the Banker tab
        ((ViewPager) main.findViewById(R.id.mainContentViewPagerBetslip)).setCurrentItem(1);
        // The tab switch alone does not finish the change. The test waits for the betslip to
        // record the Banker mode, then settles so the re-priced slip can come back and the rows be
        // rebound.
        waitFor(() -> Prefs.getBetslip().getUseBankers());
        BetsTestSteps.settle(300);
        View tab = betslipTab(main, FragmentBetslipBanker.class);

        // Rows: singles header, the three odds, multiples header, the systems; 1004 is the banker
        RecyclerView list = tab.findViewById(R.id.betsListBanker);
        // Position 0 is the singles header, so position 1 is the first pick. Its B button is
        // tapped and confirmed through the first odd bet in Prefs.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bet_main_banker_button).performClick();
        waitFor(() -> Prefs.getBetslip().getOddBets().get(0).getBanker());
        BetsTestSteps.settle(300);
        // The banker's B looks selected, the other picks' B not
        TextView banker = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bet_main_banker_button);
        TextView other = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bet_main_banker_button);
        // Selection state and text colour are both checked, because a selected flag with no
        // visible change would still pass the first check.
        assertTrue(banker.isSelected() && banker.getCurrentTextColor() != other.getCurrentTextColor());
        // With the banker in every column: 2/3 has two columns, 3/3 one
        SystemEntry twoOfThree = Prefs.getBetslip().getSystem().getSystems().get(0);
        assertEquals("2/3", twoOfThree.getSystemName());
        // Choosing 2 of 3 picks gives three pairs, but only the pairs that include the banker are
        // kept. That leaves two columns.
        assertEquals(2, twoOfThree.getTotalColumns());

        // Row 5 is the first system row (2/3), after the header, three picks and the multiples
        // header. The stake key "3" on its two columns gives 3 x 2 = 6, which is the total stake
        // awaited next.
        stake(tab, R.id.betsListBanker, 5, R.id.betslip_bet_system_stake, R.id.betslip_banker_close_keyboard, "3");
        waitFor(() -> Prefs.getBetslip().getTotalStake() == 6f);
        // 3 x (2.10 x 2.45 + 2.10 x 1.72)
        assertEquals("26.27", Prefs.getBetslip().getTotalWinnings());

        click(main, R.id.relmainbetslipplacebetbt);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentBetslipSuccess.TAG_ID) != null);
        // The demo account starts with 250 (as AccountOverviewJobTest shows), and the 6 staked
        // here leaves 244.
        waitFor(() -> Prefs.getBalanceModel().getBalance() == 244f);
        // The banker receipt shows the ticket's barcode
        String receipt = StartTest.texts(main.getSupportFragmentManager().findFragmentByTag(FragmentBetslipSuccess.TAG_ID).getView());
        // (?s) lets .* run across the line breaks between the receipt's texts. \b\d{12}\b then
        // needs a run of exactly twelve digits somewhere, and the receipt text is the failure
        // message.
        assertTrue(receipt, receipt.matches("(?s).*\\b\\d{12}\\b.*"));
    }

    @Test
    public void aPickWhoseMatchHasEndedShowsTheStandInsErrorOnItsRow() throws Exception {
        // Twenty seconds in, the stand-in ends Kingsbridge's match (1002)
        BackendServer.start(RuntimeEnvironment.getApplication(), "--turnover-in=20");
        // The deadline is taken just after the server starts. The settle below therefore lasts
        // until one second past the match's end, however long the log-in took. For example, if the
        // log-in took 8 s, settle waits 12 s + 1 s. Math.max keeps the wait at or above zero.
        long ended = System.currentTimeMillis() + 20000;
        MainActivity main = logIn("demo", "Demo1234");
        // The pick on the ended match is added first, so it lands on row 1 of the Banker list.
        addOdds(main, "1002_1_1", StandardBetJobTest.ODDS[0]);
        click(main, R.id.main_tab_betslip);
        BetsTestSteps.settle(Math.max(0, ended - System.currentTimeMillis()) + 1000);

        // The Banker tab brings the slip back as the stand-in prices it now
        ((ViewPager) main.findViewById(R.id.mainContentViewPagerBetslip)).setCurrentItem(1);
        waitFor(() -> Prefs.getBetslip().getUseBankers());
        BetsTestSteps.settle(300);
        RecyclerView list = betslipTab(main, FragmentBetslipBanker.class).findViewById(R.id.betsListBanker);
        // Row 1 holds the ended match's pick, so its error text is the one that must show.
        TextView error = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.betslip_bet_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("This event is over", error.getText().toString());
    }
}
