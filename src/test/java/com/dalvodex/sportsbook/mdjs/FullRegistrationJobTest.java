/*
 * Fills FullRegistration's six step fragments with the helpers from QuickRegistrationJobTest,
 * reading the current step from the activity's fragment tag after each button. A step moves on
 * only when its input is valid, so every test first goes through the earlier steps. The main test
 * stops the backend on the last step to check the error, starts it again, then checks the
 * logged-in user in Prefs and the final button. The other tests check the age and password rules
 * by staying on a step.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.QuickRegistrationJobTest.pickBirthDate;
import static com.dalvodex.sportsbook.mdjs.QuickRegistrationJobTest.select;
import static com.dalvodex.sportsbook.mdjs.QuickRegistrationJobTest.type;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.dalvodex.sportsbook.mdjs.activities.FullRegistration;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationAccountVerified;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepFive;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepFour;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepOne;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepSix;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepThree;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentFullRegistrationStepTwo;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Full registration against the backend stand-in: its six steps in order, then the new user is
 * logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class FullRegistrationJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void fullRegistrationStepsInOrderThenTheNewUserIsLoggedIn() throws Exception {
        FullRegistration reg = Robolectric.buildActivity(FullRegistration.class).setup().get();
        // The manual-registration button leads to step one.
        click(reg, R.id.quick_registration_register_manually);

        assertEquals(FragmentFullRegistrationStepOne.TAG_ID, reg.getCurrentFragment());
        type(reg, R.id.first_name_txt, "Youssef");
        type(reg, R.id.last_name_txt, "Bennani");
        // Calendar months start at 0, and JULY is passed to the picker unchanged.
        pickBirthDate(reg, 1985, Calendar.JULY, 21);
        click(reg, R.id.radioMale);
        click(reg, R.id.quick_registration_step_one_steptwo);

        assertEquals(FragmentFullRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());
        type(reg, R.id.email_txt, "youssef@example.org");
        type(reg, R.id.username_txt, "youssefb");
        type(reg, R.id.pass_txt, "Maroc2024");
        type(reg, R.id.pin_txt, "4321");
        click(reg, R.id.quick_registration_step_one_stepthree);

        assertEquals(FragmentFullRegistrationStepThree.TAG_ID, reg.getCurrentFragment());
        select(reg, R.id.spinner_country, 1);
        type(reg, R.id.phone_number_txt, "0611223344");
        type(reg, R.id.flat_number_txt, "2");
        type(reg, R.id.post_code_txt, "10000");
        type(reg, R.id.address1_txt, "3 rue de Fès");
        type(reg, R.id.city_txt, "Rabat");
        type(reg, R.id.county_txt, "Rabat-Salé-Kénitra");
        click(reg, R.id.complete_registration_step_four);

        assertEquals(FragmentFullRegistrationStepFour.TAG_ID, reg.getCurrentFragment());
        select(reg, R.id.spinner_question, 2);
        type(reg, R.id.answer_txt, "Fès");
        click(reg, R.id.complete_registration_step_five);

        assertEquals(FragmentFullRegistrationStepFive.TAG_ID, reg.getCurrentFragment());
        click(reg, R.id.yes_chbx);
        click(reg, R.id.quick_registration_step_three_accept);
        // The offers choice goes with the registration
        assertTrue(new ObjectMapper().valueToTree(Prefs.getRegisterUserModel()).get("notificationSelected").asBoolean());

        assertEquals(FragmentFullRegistrationStepSix.TAG_ID, reg.getCurrentFragment());
        select(reg, R.id.spinner_choose_id, 1);
        type(reg, R.id.id_number_txt, "A765432");
        // With the backend out of reach the user is told, and stays on the step
        BackendServer.stop();
        click(reg, R.id.complete_registration_step_six);
        // The failure comes back asynchronously, so the test waits until the latest toast equals
        // the error string.
        waitFor(() -> reg.getString(R.string.home_error_message_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FragmentFullRegistrationStepSix.TAG_ID, reg.getCurrentFragment());
        // The backend is started again with the activity as context, and the same step is
        // submitted a second time.
        BackendServer.start(reg, false);
        click(reg, R.id.complete_registration_step_six);

        waitFor(() -> FragmentFullRegistrationAccountVerified.TAG_ID.equals(reg.getCurrentFragment()));
        // Logged in, and the user's details read back from the stand-in
        waitFor(() -> Prefs.getUserModel().getUserAddress() != null);
        assertTrue(Prefs.isLoggedIn());
        assertEquals("youssefb", Prefs.getUserModel().getUsername());
        assertEquals("Rabat", Prefs.getUserModel().getUserAddress().getCity());
        assertEquals("Rabat-Salé-Kénitra", Prefs.getUserModel().getUserAddress().getProvince());

        // "Start" opens the app
        click(reg, R.id.splash_try_again);
        // splash_try_again is the "Start" button on the verified page.
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalStepRefusesADateOfBirthTwoDaysShortOf18Years() {
        FullRegistration reg = Robolectric.buildActivity(FullRegistration.class).setup().get();
        click(reg, R.id.quick_registration_register_manually);
        type(reg, R.id.first_name_txt, "Youssef");
        type(reg, R.id.last_name_txt, "Bennani");
        click(reg, R.id.radioMale);
        // Today minus 18 years plus 2 days puts the 18th birthday two days in the future.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -18);
        birth.add(Calendar.DATE, 2);
        // Calendar.MONTH also starts at 0, as the picker expects, so the month is passed
        // unchanged.
        pickBirthDate(reg, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DATE));
        click(reg, R.id.quick_registration_step_one_steptwo);
        assertEquals(FragmentFullRegistrationStepOne.TAG_ID, reg.getCurrentFragment());
        // The error icon is identified through the drawable's shadow, which records the resource
        // id it was created from.
        assertEquals(R.drawable.ic_error, shadowOf(((ImageView) reg.findViewById(R.id.birth_validate_img)).getDrawable()).getCreatedFromResId());

        // The 18th birthday itself passes
        birth.add(Calendar.DATE, -2);
        pickBirthDate(reg, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DATE));
        click(reg, R.id.quick_registration_step_one_steptwo);
        assertEquals(FragmentFullRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());
    }

    @Test
    public void accountStepRefusesAWeakPasswordAndAPinOtherThanFourDigits() {
        FullRegistration reg = Robolectric.buildActivity(FullRegistration.class).setup().get();
        click(reg, R.id.quick_registration_register_manually);
        type(reg, R.id.first_name_txt, "Youssef");
        type(reg, R.id.last_name_txt, "Bennani");
        pickBirthDate(reg, 1985, Calendar.JULY, 21);
        click(reg, R.id.quick_registration_step_one_steptwo);

        type(reg, R.id.email_txt, "youssef@example.org");
        type(reg, R.id.username_txt, "youssef85");
        type(reg, R.id.pin_txt, "4321");
        // Letters and digits, 8 to 14 characters, not the username
        for (String weak : new String[]{"password", "YOUSSEF85", "Ma2024", "Maroc2024Maroc2024"}) {
            type(reg, R.id.pass_txt, weak);
            click(reg, R.id.quick_registration_step_one_stepthree);
            // The weak password is the failure message, so a failure names the value that was let
            // through.
            assertEquals(weak, FragmentFullRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());
        }
        type(reg, R.id.pass_txt, "Maroc2024");
        // A three-digit PIN is refused even with a valid password.
        type(reg, R.id.pin_txt, "432");
        click(reg, R.id.quick_registration_step_one_stepthree);
        assertEquals(FragmentFullRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());
        // A username changed to the password afterwards
        type(reg, R.id.pin_txt, "4321");
        // "maroc2024" differs from the password "Maroc2024" only in case and is still refused.
        type(reg, R.id.username_txt, "maroc2024");
        click(reg, R.id.quick_registration_step_one_stepthree);
        assertEquals(FragmentFullRegistrationStepTwo.TAG_ID, reg.getCurrentFragment());

        // A username distinct from the password, with the four-digit PIN restored, lets the step
        // through.
        type(reg, R.id.username_txt, "youssef85");
        click(reg, R.id.quick_registration_step_one_stepthree);
        assertEquals(FragmentFullRegistrationStepThree.TAG_ID, reg.getCurrentFragment());
    }
}
