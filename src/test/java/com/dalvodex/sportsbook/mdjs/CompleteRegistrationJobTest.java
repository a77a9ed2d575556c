/*
 * Walks the CompleteRegistration activity through its address, secret question and ID steps
 * against a BackendServer rule. Each step is a fragment, and getCurrentFragment returns the tag of
 * the step on screen. The first test logs in through the LogIn screen and waits for Prefs to hold
 * the session before opening the activity. At the end it reads the user back with Requests.getUser
 * to see that the address and phone were stored. The second test stays logged out. It checks the
 * address step's error icons and the question step's toast when the backend is stopped. The type,
 * select, click and waitFor helpers come from the other job tests and drive views by id.
 */
package com.dalvodex.sportsbook.mdjs;

import static com.dalvodex.sportsbook.mdjs.QuickRegistrationJobTest.select;
import static com.dalvodex.sportsbook.mdjs.QuickRegistrationJobTest.type;
import static com.dalvodex.sportsbook.mdjs.StartTest.click;
import static com.dalvodex.sportsbook.mdjs.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.dalvodex.sportsbook.mdjs.activities.CompleteRegistration;
import com.dalvodex.sportsbook.mdjs.activities.LogIn;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepAccountVerified;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepFive;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepFour;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentCompleteRegistrationStepSix;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Completing a quick registration while logged in, against the backend stand-in: address and
 * phone, a secret question from getSecretQuestions, an ID, then updateUser.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteRegistrationJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void completeRegistrationStoresAddressQuestionAndIdThenLeadsToMain() {
        LogIn logIn = Robolectric.buildActivity(LogIn.class).setup().get();
        type(logIn, R.id.login_username_textfield, "demo");
        type(logIn, R.id.login_password_textfield, "Demo1234");
        click(logIn, R.id.login_log_in);
        // The log-in answers asynchronously; this waits until Prefs reports logged in and also
        // holds a UserModel.
        waitFor(() -> Prefs.isLoggedIn() && Prefs.getUserModel() != null);

        CompleteRegistration reg = Robolectric.buildActivity(CompleteRegistration.class).setup().get();
        // Picks row 1 of the country spinner; the second test shows that an unchosen country is
        // flagged as an error.
        select(reg, R.id.spinner_country, 1);
        type(reg, R.id.phone_number_txt, "0522334455");
        type(reg, R.id.flat_number_txt, "4");
        type(reg, R.id.post_code_txt, "20250");
        type(reg, R.id.address1_txt, "8 avenue Hassan II");
        type(reg, R.id.city_txt, "Casablanca");
        type(reg, R.id.county_txt, "Casablanca-Settat");
        click(reg, R.id.complete_registration_step_four);
        // Equality with step five's tag proves the address step accepted the input synchronously
        // on the click.
        assertEquals(FragmentCompleteRegistrationStepFive.TAG_ID, reg.getCurrentFragment());

        // The questions come from the backend, so this waits until the spinner exists and holds
        // more than its one hint row before selecting.
        waitFor(() -> reg.findViewById(R.id.spinner_question) != null && ((android.widget.Spinner) reg.findViewById(R.id.spinner_question)).getCount() > 1);
        // The last of the six questions (row 0 is the hint)
        select(reg, R.id.spinner_question, 6);
        type(reg, R.id.answer_txt, "Rex");
        click(reg, R.id.complete_registration_step_five);
        assertEquals(FragmentCompleteRegistrationStepSix.TAG_ID, reg.getCurrentFragment());

        select(reg, R.id.spinner_choose_id, 1);
        type(reg, R.id.id_number_txt, "BE987654");
        click(reg, R.id.complete_registration_step_six);
        // Submitting the ID goes to the backend, so the verified step appears only after the
        // answer arrives; waitFor polls for its tag.
        waitFor(() -> FragmentCompleteRegistrationStepAccountVerified.TAG_ID.equals(reg.getCurrentFragment()));
        click(reg, R.id.add_a_payment_method_btn);
        // The add-a-payment-method button on the verified step must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());

        // The stand-in now holds the new address and phone
        final AtomicReference<UserModel> user = new AtomicReference<>();
        Requests.getUser(new OnRequestCompleteUser() {
            @Override
            public void success(UserResponse response) {
                user.set(response.getResponse());
            }

            // error and failed leave the reference null, so a failing request never satisfies the
            // wait below.
            @Override
            public void error(ErrorResponse response) {
            }

            @Override
            public void failed(String error) {
            }
        });
        waitFor(() -> user.get() != null);
        assertEquals("8 avenue Hassan II", user.get().getUserAddress().getAddress());
        assertEquals("Casablanca", user.get().getUserAddress().getCity());
        assertEquals("0522334455", user.get().getPhoneNumber());
    }

    @Test
    public void addressStepWantsEveryFieldAndACountryBeforeItGoesOn() throws Exception {
        // No log-in here; only the address step's checks are exercised.
        CompleteRegistration reg = Robolectric.buildActivity(CompleteRegistration.class).setup().get();
        // With only the street and phone typed, the click must leave the activity on step four.
        type(reg, R.id.address1_txt, "8 avenue Hassan II");
        type(reg, R.id.phone_number_txt, "0522334455");
        click(reg, R.id.complete_registration_step_four);

        assertEquals(FragmentCompleteRegistrationStepFour.TAG_ID, reg.getCurrentFragment());
        for (int icon : new int[]{R.id.country_validate_img, R.id.phone_validate_img, R.id.city_validate_img, R.id.post_code_validate_img}) {
            // Each icon's drawable is compared by the resource it was created from; all four must
            // be ic_error, the phone's included, although a number was typed.
            assertEquals(R.drawable.ic_error, shadowOf(((ImageView) reg.findViewById(icon)).getDrawable()).getCreatedFromResId());
        }

        // Filled in, it goes on; with the backend out of reach the question step says so
        select(reg, R.id.spinner_country, 1);
        type(reg, R.id.phone_number_txt, "0522334455");
        type(reg, R.id.flat_number_txt, "4");
        type(reg, R.id.post_code_txt, "20250");
        type(reg, R.id.city_txt, "Casablanca");
        type(reg, R.id.county_txt, "Casablanca-Settat");
        // The backend is stopped before advancing, so the address step still passes but the
        // question step's request cannot reach it.
        BackendServer.stop();
        click(reg, R.id.complete_registration_step_four);
        assertEquals(FragmentCompleteRegistrationStepFive.TAG_ID, reg.getCurrentFragment());
        // The failure shows up asynchronously as a toast with the general home error message.
        waitFor(() -> reg.getString(R.string.home_error_message_msg).equals(ShadowToast.getTextOfLatestToast()));
    }
}
