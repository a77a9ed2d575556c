/*
 * Drives the change-password screen under Robolectric against a BackendServer rule. The first test
 * refuses a weak new password on the screen, then accepts a valid one and checks that log-ins now
 * take the new password and not the old one. The second test calls the static isValid rule
 * directly with one passing input and four failing ones.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalvodex.sportsbook.mdjs.activities.NewPasswordConfirmedActivity;
import com.dalvodex.sportsbook.mdjs.activities.ResetPasswordStepOneActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Change password: My account, Password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChangePasswordJobTest {

    /**
     * The rule runs each test with BackendServer.forEachTest, and the log-in and password change
     * below depend on it.
     */
    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aNewPasswordOutsideTheRuleIsRefusedOnTheScreenAndOneInsideItIsTheNextLogInsPassword() {
        // Logs in as demo and returns the main screen; the current password typed below has to
        // match this one.
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        LogInJobTest.clickText(main.getWindow().getDecorView(), main.getString(R.string.my_account_password));
        // Robolectric only records the start that the password row's tap asks for, so the screen
        // is built by hand from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ResetPasswordStepOneActivity screen = Robolectric.buildActivity(ResetPasswordStepOneActivity.class, intent).setup().get();

        LogInJobTest.type(screen, R.id.pass_txt, "Demo1234");
        // "nodigitshere" has no digit, so it breaks the rule; the validate icon must show and no
        // screen may start.
        LogInJobTest.type(screen, R.id.new_pass_txt, "nodigitshere");
        StartTest.click(screen, R.id.reset_password_step_one_steptwo);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.new_password_validate_img).getVisibility());
        // getNextStartedActivity removes what it returns, so null here proves the refused password
        // never left the screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        LogInJobTest.type(screen, R.id.new_pass_txt, "Newpass99");
        StartTest.click(screen, R.id.reset_password_step_one_steptwo);
        // The change answers asynchronously, so this polls with peek, which leaves the intent in
        // place for the next line to consume.
        StartTest.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NewPasswordConfirmedActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Checked against the backend: the old password must now fail and the new one must
        // succeed.
        assertFalse(LogInJobTest.takes("demo", "Demo1234"));
        assertTrue(LogInJobTest.takes("demo", "Newpass99"));
    }

    @Test
    public void thePasswordRuleWantsEightCharactersWithALetterAndADigitAndNoSpace() {
        // Worked cases: eight characters mixing letters and digits pass; seven characters fail;
        // letters only fail; digits only fail; a space fails even though length and mix are met.
        assertTrue(ResetPasswordStepOneActivity.isValid("abcd1234"));
        assertFalse(ResetPasswordStepOneActivity.isValid("abc1234"));
        assertFalse(ResetPasswordStepOneActivity.isValid("abcdefgh"));
        assertFalse(ResetPasswordStepOneActivity.isValid("12345678"));
        assertFalse(ResetPasswordStepOneActivity.isValid("abcd 1234"));
    }
}
