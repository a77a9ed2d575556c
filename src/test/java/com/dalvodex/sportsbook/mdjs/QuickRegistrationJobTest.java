/*
 * Robolectric tests of the multi-step quick registration in QuickRegistration, run against the
 * backend that BackendServer provides for each test. The main test goes from LogIn through the
 * intro and steps one to five to the completion screen. After each click it checks which fragment
 * tag getCurrentFragment reports, and it ends with the new user logged in and saved in Prefs. The
 * other tests cover the first-run splash entry, step one's age and ID checks, and social sign-in
 * buttons that come back cancelled. The helpers type, select and pickBirthDate set fields or
 * answer dialogs and then run the main looper, so validation listeners have run before the next
 * assertion.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.activities.CompleteRegistration;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.activities.QuickRegistration;
import com.dalvodex.sportsbook.mdjs.activities.SplashActivity;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegLoginSkip;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegisteredInfo;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationComplete;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationIntro;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepFive;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepFour;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepOne;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepThree;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentQuickRegistrationStepTwo;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/**
 * Quick registration (from LogIn's "register" and from the first-run screen) against the backend
 * stand-in, and the rules its first step checks.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickRegistrationJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void quickRegistrationFromLogInCreatesTheUserWhoIsThenLoggedIn() {
        LogIn logIn = Robolectric.buildActivity(LogIn.class).setup().get();
        click(logIn, R.id.login_register);
        // The registration activity is built from the intent LogIn started, so it receives
        // whatever extras LogIn put on it.
        QuickRegistration reg = Robolectric.buildActivity(QuickRegistration.class, shadowOf(logIn).getNextStartedActivity()).setup().get();

        // The manual button leaves the intro for step one.
        click(reg, R.id.quick_registration_register_manually);
        fillStepOne(reg, "AB123456", 1990, Calendar.MARCH, 7);
        click(reg, R.id.quick_registration_step_one_steptwo);

        // County and city come from regions.json, the first of each already chosen
        assertEquals(FragmentQuickRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());
        // The first county is already selected, and its first city is kept as chosen; the city is
        // checked after completion.
        assertEquals("Casablanca-Settat", ((Spinner) reg.findViewById(R.id.spinner_county)).getSelectedItem());
        type(reg, R.id.address1_txt, "12 rue des Oliviers");
        type(reg, R.id.post_code_txt, "20000");
        click(reg, R.id.quick_registration_step_two);

        assertEquals(FragmentQuickRegistrationStepThree.TAG_ID, reg.getCurrentFragment());
        type(reg, R.id.email_txt, "amina@example.org");
        type(reg, R.id.email_confirm_txt, "amina@example.org");
        type(reg, R.id.mobile_phone_txt, "0612345678");
        type(reg, R.id.phone_number_txt, "0512345678");
        click(reg, R.id.quick_registration_step_three_stepfour);

        assertEquals(FragmentQuickRegistrationStepFour.TAG_ID, reg.getCurrentFragment());
        // Picks the question at row 3, counting the hint as row 0.
        select(reg, R.id.spinner_question, 3);
        type(reg, R.id.answer_txt, "Rex");
        type(reg, R.id.username_txt, "aminaa");
        type(reg, R.id.pass_txt, "Secret123");
        type(reg, R.id.pass_confirm_txt, "Secret123");
        // A password changed after its confirmation stops the step until the two match again
        type(reg, R.id.pass_txt, "Secret124");
        click(reg, R.id.complete_registration_step_five);
        assertEquals(FragmentQuickRegistrationStepFour.TAG_ID, reg.getCurrentFragment());
        // shownIcon also asserts that the icon is visible.
        assertEquals(R.drawable.ic_error, shownIcon(reg, R.id.password_confirm_validate_img));
        type(reg, R.id.pass_txt, "Secret123");
        // A username that is taken, left before the stand-in refuses it
        type(reg, R.id.username_txt, "punter");
        // Step four accepts this name on screen, and the backend refuses it only when step five's
        // terms are accepted.
        click(reg, R.id.complete_registration_step_five);
        click(reg, R.id.checkbox_first);
        click(reg, R.id.complete_registration_step_five_accept);
        // Back returns to step four, and settle waits out the backend's refusal before the name is
        // changed.
        reg.onBackPressed();
        BetsTestSteps.settle(1000);
        type(reg, R.id.username_txt, "aminaa");
        click(reg, R.id.complete_registration_step_five);

        // A fresh step five for the new name, whose terms are ticked and accepted again.
        assertEquals(FragmentQuickRegistrationStepFive.TAG_ID, reg.getCurrentFragment());
        click(reg, R.id.checkbox_first);
        click(reg, R.id.complete_registration_step_five_accept);

        // The stand-in created the user, and the completion screen logged them in
        waitFor(() -> FragmentQuickRegistrationComplete.TAG_ID.equals(reg.getCurrentFragment()));
        waitFor(() -> reg.findViewById(R.id.quick_registration_complete_btn).isEnabled());
        assertTrue(Prefs.isLoggedIn());
        assertEquals("aminaa", Prefs.getUserModel().getUsername());
        // Casablanca is the city left preselected in step two.
        assertEquals("Casablanca", Prefs.getUserModel().getUserAddress().getCity());
        assertEquals("0512345678", Prefs.getUserModel().getPhoneNumber());
        // The value stored for the Female radio button that fillStepOne touches.
        assertEquals(Integer.valueOf(1), Prefs.getUserModel().getGender());

        click(reg, R.id.quick_registration_complete_btn);
        assertEquals(FragmentQuickRegisteredInfo.TAG_ID, reg.getCurrentFragment());
        click(reg, R.id.qregistered_completed_registration);
        // The registered-info screen's button starts CompleteRegistration.
        assertEquals(CompleteRegistration.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunQuickRegistrationButtonOpensQuickRegistration() {
        // With location on and the tutorial, notification and terms screens marked as seen, the
        // splash ends on the quick-reg/login/skip fragment.
        StartTest.setLocation(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Prefs.getAppStatus().setSeenTutorial(true);
        Prefs.getAppStatus().setSeenReceiveNotifications(true);
        Prefs.getAppStatus().setSeenAcceptedTerms(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor(() -> FragmentQuickRegLoginSkip.TAG_ID.equals(splash.getCurrentFragment()));
        click(splash, R.id.quickreg_login_skip_quick_reg);
        assertEquals(QuickRegistration.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stepOneStopsAnUnder18DateOfBirthAndAnIdOfAnotherForm() {
        QuickRegistration reg = Robolectric.buildActivity(QuickRegistration.class).setup().get();
        click(reg, R.id.quick_registration_register_manually);

        // Under 18 in whole years is refused, also two days before the 18th birthday
        Calendar under18 = Calendar.getInstance();
        // Eighteen years back, then two days forward: the person turns 18 only in two days, so
        // their age in whole years is still 17.
        under18.add(Calendar.YEAR, -18);
        under18.add(Calendar.DATE, 2);
        fillStepOne(reg, "AB123456", under18.get(Calendar.YEAR), under18.get(Calendar.MONTH), under18.get(Calendar.DATE));
        click(reg, R.id.quick_registration_step_one_steptwo);
        // Still on step one, with the date marked as an error.
        assertEquals(FragmentQuickRegistrationStepOne.TAG_ID, reg.getCurrentFragment());
        assertEquals(R.drawable.ic_error, shownIcon(reg, R.id.birth_validate_img));

        // Letters then 1 to 7 digits: eight digits are refused
        pickBirthDate(reg, 1990, Calendar.MARCH, 7);
        // Two letters followed by eight digits, one digit more than the form allows.
        type(reg, R.id.id_txt, "AB12345678");
        click(reg, R.id.quick_registration_step_one_steptwo);
        assertEquals(FragmentQuickRegistrationStepOne.TAG_ID, reg.getCurrentFragment());
        // The date now passes, so the error icon belongs to the ID alone.
        assertEquals(R.drawable.ic_validated, shownIcon(reg, R.id.birth_validate_img));
        assertEquals(R.drawable.ic_error, shownIcon(reg, R.id.id_txt_validate_img));

        // Seven digits is the largest accepted count, and the step moves on.
        type(reg, R.id.id_txt, "AB1234567");
        click(reg, R.id.quick_registration_step_one_steptwo);
        assertEquals(FragmentQuickRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());

        // Back shows step one under its own title again
        reg.onBackPressed();
        // Idling runs the fragment pop and the toolbar title update that back posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FragmentQuickRegistrationStepOne.TAG_ID, reg.getCurrentFragment());
        assertEquals(reg.getString(R.string.quick_registration_1), ((TextView) reg.findViewById(R.id.txtToolbarTitle)).getText().toString());
    }

    @Test
    public void socialButtonsAnsweringCancelledLeaveTheIntroAsItWas() {
        QuickRegistration reg = Robolectric.buildActivity(QuickRegistration.class).setup().get();

        // Facebook and Twitter both answer cancelled here, which shows a toast with the cancel
        // message.
        click(reg, R.id.quick_registration_register_facebook);
        assertEquals(reg.getString(R.string.quick_registration_intro_login_cancel), ShadowToast.getTextOfLatestToast());
        // Cleared so the Twitter check can't pass on the Facebook toast.
        ShadowToast.reset();
        click(reg, R.id.quick_registration_register_twitter);
        assertEquals(reg.getString(R.string.quick_registration_intro_login_cancel), ShadowToast.getTextOfLatestToast());

        click(reg, R.id.quick_registration_register_google);
        // Google sign-in is started for a result; the intent is answered with RESULT_CANCELED and
        // no data.
        Intent signIn = shadowOf(reg).getNextStartedActivityForResult().intent;
        shadowOf(reg).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FragmentQuickRegistrationIntro.TAG_ID, reg.getCurrentFragment());
        // A cancelled sign-in stores no first name in the registration model.
        assertNull(Prefs.getRegisterUserModel().getFirstName());
    }

    private static void fillStepOne(Activity reg, String id, int year, int month, int day) {
        type(reg, R.id.first_name_txt, "Amina");
        type(reg, R.id.last_name_txt, "Alaoui");
        type(reg, R.id.id_txt, id);
        pickBirthDate(reg, year, month, day);
        StartTest.touch(reg.findViewById(R.id.radioFemale));
    }

    private static int shownIcon(Activity activity, int id) {
        ImageView icon = activity.findViewById(id);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // getCreatedFromResId gives the drawable's resource id, so the icon can be compared with
        // R.drawable values.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling runs text watchers and anything they post, so the field's validation icon is up
        // to date.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks a row of a spinner as a user does, after the screen is laid out (row 0 of a
     * MaterialSpinner is its hint).
     */
    static void select(Activity activity, int id, int position) {
        // The first idle lets the screen finish layout before the selection; the second lets the
        // selection listener run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((Spinner) activity.findViewById(id)).setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void pickBirthDate(Activity activity, int year, int month, int day) {
        click(activity, R.id.date_day);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is set on the dialog that the day field opened, then confirmed with its
        // positive button.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
