/*
 * Drives the My details screen and its two edit activities, checking each outcome both on screen
 * and on the test backend. Edit screens are started by hand with Robolectric from the intent
 * MainActivity recorded, and each result is fed back to MainActivity through its shadow. A birth
 * date is set only through pickDate, which goes through the real DatePickerDialog. storedUser asks
 * the backend for the user, so the asserts see what was saved rather than what the app cached.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalvodex.sportsbook.mdjs.activities.EditContactInfo;
import com.dalvodex.sportsbook.mdjs.activities.EditPersonalInfo;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUser;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserResponse;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * My details: My account, My details, and its edit screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyDetailsJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void anEditedNameIsKeptByTheStandInAndShownWhileAnUnderAgeDateAndABadContactAreMarked() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        LogInJobTest.clickText(main.getWindow().getDecorView(), main.getString(R.string.my_account_details));
        // The first name loaded at log-in, checked before any edit.
        assertEquals("Camille", AccountOverviewJobTest.text(main, R.id.mydetails_personal_firstname));

        main.findViewById(R.id.mydetails_personal_info_edit_btn).performClick();
        Intent edit = shadowOf(main).peekNextStartedActivityForResult().intent;
        // Peeking leaves the recorded intent in place, so the same intent can be matched by
        // receiveResult later.
        EditPersonalInfo personal = Robolectric.buildActivity(EditPersonalInfo.class, edit).setup().get();
        // Ten years old: the 18+ check marks the date
        Calendar child = Calendar.getInstance();
        // Today minus ten years, which is under the 18-year minimum the screen checks for.
        child.add(Calendar.YEAR, -10);
        pickDate(personal, child);
        // The validation icon is checked by the drawable resource it was created from: ic_error
        // for a refused date, ic_validated for an accepted one.
        assertEquals(R.drawable.ic_error, shadowOf(((ImageView) personal.findViewById(R.id.birth_validate_img)).getDrawable()).getCreatedFromResId());
        Calendar adult = Calendar.getInstance();
        adult.set(1990, Calendar.APRIL, 12);
        pickDate(personal, adult);
        assertEquals(R.drawable.ic_validated, shadowOf(((ImageView) personal.findViewById(R.id.birth_validate_img)).getDrawable()).getCreatedFromResId());

        LogInJobTest.type(personal, R.id.first_name_txt, "Camila");
        // Male, then back to Female
        StartTest.touch(personal.findViewById(R.id.radioMale));
        // Going to male and back proves that the female choice is what gets saved, rather than an
        // untouched default.
        StartTest.touch(personal.findViewById(R.id.radioFemale));
        StartTest.click(personal, R.id.edit_personal_info_btn_save);
        StartTest.waitFor(personal::isFinishing);
        // The edit activity was built apart from MainActivity, so its result has to be delivered
        // by hand for the details screen to refresh.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Camila", AccountOverviewJobTest.text(main, R.id.mydetails_personal_firstname));
        assertEquals("Camila", storedUser().getFirstName());
        assertEquals("F", AccountOverviewJobTest.text(main, R.id.mydetails_personal_gender));
        // The backend stores the female choice as 1, while the screen shows it as F.
        assertEquals(Integer.valueOf(1), storedUser().getGender());

        // A valid mobile number beside an e-mail that doesn't pass: nothing is sent
        main.findViewById(R.id.mydetails_contact_info_edit_btn).performClick();
        EditContactInfo contact = Robolectric.buildActivity(EditContactInfo.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        LogInJobTest.type(contact, R.id.email_txt, "not-an-email");
        LogInJobTest.type(contact, R.id.mobile_phone_txt, "0698765432");
        StartTest.click(contact, R.id.edit_contact_info_btn_save);
        // An e-mail that fails validation shows its error and keeps the screen open, even though
        // the phone number is valid.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.email_error_message).getVisibility());
        assertFalse(contact.isFinishing());
        // The stored e-mail is unchanged, which shows that no request was sent.
        assertEquals("demo@example.com", storedUser().getEmail());
    }

    @Test
    public void aUserWithNoStoredBirthDatePicksOneFromTheEmptyFields() {
        MainActivity main = AccountOverviewJobTest.logIn("demo", "Demo1234");
        LogInJobTest.clickText(main.getWindow().getDecorView(), main.getString(R.string.my_account_details));
        // Clears the birth date in the cached user model, so the edit screen opens with empty date
        // fields.
        Prefs.getUserModel().setBirthdate(null);
        main.findViewById(R.id.mydetails_personal_info_edit_btn).performClick();
        EditPersonalInfo personal = Robolectric.buildActivity(EditPersonalInfo.class, shadowOf(main).peekNextStartedActivityForResult().intent).setup().get();
        assertEquals("", AccountOverviewJobTest.text(personal, R.id.date_year));

        Calendar adult = Calendar.getInstance();
        adult.set(1990, Calendar.APRIL, 12);
        pickDate(personal, adult);
        assertEquals("1990", AccountOverviewJobTest.text(personal, R.id.date_year));
    }

    /**
     * Requests.getUser answers asynchronously, so the response is written into a one-slot array
     * that the callback can reach, and the method waits until that slot is filled. The error and
     * failed callbacks leave the slot null, so waitFor does not end on them.
     */
    private static com.dalvodex.sportsbook.mdjs.models.UserModel storedUser() {
        final UserResponse[] user = {null};
        Requests.getUser(new OnRequestCompleteUser() {
            @Override
            public void success(UserResponse response) {
                user[0] = response;
            }

            @Override
            public void error(ErrorResponse response) {
            }

            @Override
            public void failed(String message) {
            }
        });
        StartTest.waitFor(() -> user[0] != null);
        return user[0].getResponse();
    }

    /**
     * Tapping the year field opens the date picker. The date is set on the dialog and its positive
     * button pressed, then the main looper is idled so the screen's date listener runs before the
     * caller asserts.
     */
    private static void pickDate(EditPersonalInfo screen, Calendar date) {
        screen.findViewById(R.id.date_year).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
