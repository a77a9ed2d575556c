/*
 * Opens the forgot-password form from LogIn, types the username and picks a date of birth through
 * the date dialog, then checks the backend's answer. A date that does not match gives a toast and
 * no new screen; the matching date starts ResetPasswordFromLoginActivityConfirm, whose button
 * opens MainActivity. The form keeps the username between the two attempts, so only the date is
 * picked again.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.ResetPasswordFromLoginActivity;
import com.dalvodex.sportsbook.mdjs.activities.ResetPasswordFromLoginActivityConfirm;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password, from the log-in screen: username and date of birth.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void aDateOfBirthThatDoesNotMatchShowsTheErrorAndTheRightOneGetsTheConfirmScreen() {
        LogIn login = Robolectric.buildActivity(LogIn.class).setup().get();
        StartTest.click(login, R.id.login_forgot_my_pass);
        Intent intent = shadowOf(login).getNextStartedActivity();
        ResetPasswordFromLoginActivity form = Robolectric.buildActivity(ResetPasswordFromLoginActivity.class, intent).setup().get();

        LogInJobTest.type(form, R.id.edit_username, "demo");
        // DatePickerDialog months start at 0, so 3 is April: 12 April 1991 here, against 12 April
        // 1990 below.
        pickDate(form, 1991, 3, 12);
        StartTest.click(form, R.id.reset_password_step_one_steptwo);
        // The backend answers asynchronously, and the toast appears only after it does.
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No account matches these details", ShadowToast.getTextOfLatestToast());

        pickDate(form, 1990, 3, 12);
        StartTest.click(form, R.id.reset_password_step_one_steptwo);
        // Peeking leaves the intent in place for getNextStartedActivity to take on the next line.
        StartTest.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        intent = shadowOf(form).getNextStartedActivity();
        assertEquals(ResetPasswordFromLoginActivityConfirm.class.getName(), intent.getComponent().getClassName());

        ResetPasswordFromLoginActivityConfirm confirm = Robolectric.buildActivity(ResetPasswordFromLoginActivityConfirm.class, intent).setup().get();
        StartTest.click(confirm, R.id.return_to_myaccount_btn);
        assertEquals(MainActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pickDate(ResetPasswordFromLoginActivity form, int year, int month, int day) {
        StartTest.click(form, R.id.txv_dateofbirth);
        // Tapping the field opens a DatePickerDialog, which is then taken as the latest dialog
        // shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // The positive button hands the date to the dialog's listener; idling then runs whatever
        // that listener posts before the next step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
