/*
 * Checks the wallet's withdraw flow for the demo user, whose balance starts at 250. A shared
 * helper logs in, opens wallet row 1 and taps the single payment account by touch. The tests then
 * submit amounts: 150 succeeds and returns to MainActivity, amounts outside 100 to 10,000 get a
 * toast on the screen with no request, 300 is refused by the backend, and a user with no account
 * sees the not-available view.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.activities.WithdrawCheckAvailabilityActivity;
import com.dalvodex.sportsbook.mdjs.activities.WithdrawOptionsActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 31: Wallet, Withdraw lists the user's payment accounts; an amount within DH 100-10,000 to
 * one of them is taken from the balance by getWithdraw and MainActivity refreshes the header; an
 * amount outside is refused on the screen. A user whose info disclosure is 0 is sent to
 * WithdrawCheckAvailabilityActivity.
 */
@RunWith(RobolectricTestRunner.class)
// A phone tall enough for the account header above the wallet list
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawJobTest {

    /**
     * The BackendServer rule wraps each test, so every login here talks to the backend it serves.
     */
    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void anAmountWithinTheBoundsIsTakenFromTheBalance() {
        WithdrawOptionsActivity withdraw = withdrawScreenWithTheAccountChosen();
        assertEquals(withdraw.getString(R.string.wallet_withdraw), AccountOverviewJobTest.text(withdraw, R.id.title));
        // The chosen account's provider is shown on the withdraw screen.
        assertEquals("Banque Rhone", AccountOverviewJobTest.text(withdraw, R.id.provider));

        ((EditText) withdraw.findViewById(R.id.selected_amount)).setText("150");
        StartTest.click(withdraw, R.id.withdraw_submit_btn);
        // A successful withdraw starts the next activity, which is read as MainActivity below.
        StartTest.waitFor(() -> shadowOf(withdraw).peekNextStartedActivity() != null);

        MainActivity main = (MainActivity) DepositJobTest.next(withdraw);
        StartTest.click(main, R.id.main_tab_account);
        // 250 − 150 = 100, shown as 100,00 DH.
        assertEquals("100,00 DH", AccountOverviewJobTest.text(main, R.id.txtTopAccountAmmount));
    }

    @Test
    public void anAmountOutsideTheBoundsIsRefusedOnTheScreen() throws Exception {
        WithdrawOptionsActivity withdraw = withdrawScreenWithTheAccountChosen();

        // 99 is below 100, 10001 is above 10000, and 0 and the empty field fail too; each refusal
        // is checked through the latest toast.
        for (String amount : new String[]{"99", "10001", "0", ""}) {
            ((EditText) withdraw.findViewById(R.id.selected_amount)).setText(amount);
            StartTest.click(withdraw, R.id.withdraw_submit_btn);
            assertEquals(withdraw.getString(R.string.invalid_withdraw_amount), ShadowToast.getTextOfLatestToast());
        }
        // Typed on the keyboard, the cents' point does not go in: 10050 is above the bounds
        EditText field = withdraw.findViewById(R.id.selected_amount);
        // The text goes in through the field's input connection, as a keyboard sends it, rather
        // than through setText; the field keeps 10050.
        field.onCreateInputConnection(new EditorInfo()).commitText("100.50", 1);
        assertEquals("10050", field.getText().toString());
        StartTest.click(withdraw, R.id.withdraw_submit_btn);
        assertEquals(withdraw.getString(R.string.invalid_withdraw_amount), ShadowToast.getTextOfLatestToast());
        // Gives any request that might have started time to answer, so the null intent and the
        // unchanged 250 below are checked after it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertEquals(250f, Prefs.getBalanceModel().getBalance(), 0.001f);
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedByTheStandInAndTheUserIsTold() {
        WithdrawOptionsActivity withdraw = withdrawScreenWithTheAccountChosen();

        ((EditText) withdraw.findViewById(R.id.selected_amount)).setText("300");
        StartTest.click(withdraw, R.id.withdraw_submit_btn);
        // 300 is within the bounds but above the balance of 250, so only the backend refuses it,
        // with this message.
        StartTest.waitFor(() -> "Withdrawal failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertEquals(250f, Prefs.getBalanceModel().getBalance(), 0.001f);
    }

    @Test
    public void withdrawCheckAvailabilityTellsAUserWithNoAccountThatWithdrawingIsNotAvailable() {
        MainActivity main = AccountOverviewJobTest.logIn("lowfunds", "Lowfunds1");

        // For this user, wallet row 1 opens the availability check instead of the withdraw
        // options.
        WithdrawCheckAvailabilityActivity check = (WithdrawCheckAvailabilityActivity) DepositJobTest.openWalletRow(main, 1);
        StartTest.waitFor(() -> check.findViewById(R.id.withdraw_not_available).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    /**
     * Logs in as demo, opens wallet row 1 and waits for exactly one account row before tapping it.
     */
    private static WithdrawOptionsActivity withdrawScreenWithTheAccountChosen() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        WithdrawOptionsActivity withdraw = (WithdrawOptionsActivity) DepositJobTest.openWalletRow(main, 1);
        RecyclerView accounts = withdraw.findViewById(R.id.withdraw_options_list);
        StartTest.waitFor(() -> accounts.getChildCount() == 1);

        // A tap on the account's row
        View row = accounts.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // The tap is sent to the list as a touch down and up, at 10 px inside the row. Row
        // coordinates are relative to the list, so the list itself works out which row was
        // touched.
        accounts.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getX() + 10, row.getY() + 10, 0));
        accounts.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getX() + 10, row.getY() + 10, 0));
        // Handles the tap's posted work, so the chosen account is shown before the screen is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return withdraw;
    }
}
