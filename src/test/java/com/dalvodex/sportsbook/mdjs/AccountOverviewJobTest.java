package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 28: the account tab's header shows the logged-in user's name, balance, withdrawable amount
 * and free-bet bonus from getBalance, which MainActivity asks for when LogIn sends it back with
 * REFRESH_WALLET.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountOverviewJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void accountTabShowsNameBalanceWithdrawableAndFreeBetBonus() {
        MainActivity main = logIn("demo", "Demo1234");

        assertEquals("Durand Camille", text(main, R.id.txtTopAccountName));
        assertEquals("250,00 DH", text(main, R.id.txtTopAccountAmmount));
        assertEquals("250,00 DH", text(main, R.id.txtTopAccountWithdraw));
        assertEquals("10,00 DH", text(main, R.id.txtTopAccountFreebet));
    }

    /**
     * Logs in through the login screen and opens the MainActivity it sends back to, on the account
     * tab, once the balance has come.
     */
    static MainActivity logIn(String username, String password) {
        MainActivity main = BetsTestSteps.logIn(username, password);
        StartTest.click(main, R.id.main_tab_account);
        return main;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
