/*
 * Shows the UserModel held by Prefs as read-only text. onCreate inflates the layout, binds the
 * views and sets up the toolbar with an up arrow, then copies each field of the model into its
 * TextView. Nothing is edited or saved here. Both the toolbar home item and the back key close the
 * screen with finish().
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.BaseActivity;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import java.util.Calendar;

public class MyDetails extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;
    @BindView(R.id.mydetails_personal_firstname)
    TextView mydetails_personal_firstname;
    @BindView(R.id.mydetails_personal_lastname)
    TextView mydetails_personal_lastname;
    @BindView(R.id.mydetails_personal_gender)
    TextView mydetails_personal_gender;
    @BindView(R.id.mydetails_personal_birthday)
    TextView mydetails_personal_birthday;
    @BindView(R.id.mydetails_contact_email)
    TextView mydetails_contact_email;
    @BindView(R.id.mydetails_contact_mobile)
    TextView mydetails_contact_mobile;
    @BindView(R.id.mydetails_contact_phone_number)
    TextView mydetails_contact_phone_number;
    @BindView(R.id.mydetails_address_street)
    TextView mydetails_address_street;
    @BindView(R.id.mydetails_address_city)
    TextView mydetails_address_city;
    @BindView(R.id.mydetails_address_county)
    TextView mydetails_address_county;
    @BindView(R.id.mydetails_address_postal)
    TextView mydetails_address_postal;
    @BindView(R.id.mydetails_account_username)
    TextView mydetails_account_username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydetails);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; if it ran earlier, the required lookups would fail.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar here because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        txtToolbarTitle.setText(getString(R.string.mydetails_activity_title));
        UserModel userModel = Prefs.getUserModel();
        mydetails_personal_firstname.setText(userModel.getFirstName());
        mydetails_personal_lastname.setText(userModel.getLastName());
        // Gender code 0 shows as "M"; any other value, for example 1 or 2, shows as "F".
        mydetails_personal_gender.setText(userModel.getGender() == 0 ? "M" : "F");
        Calendar cal = Calendar.getInstance();
        // Birthdate is read as epoch milliseconds and shown in the device's default time zone, so
        // a value stored as midnight UTC can show the previous day on a device west of UTC.
        cal.setTimeInMillis(userModel.getBirthdate());
        // Day-month-year with zero padding: 5 March 1990 becomes "05-03-1990".
        String date = DateFormat.format("dd-MM-yyyy", cal).toString();
        mydetails_personal_birthday.setText(date);
        mydetails_contact_email.setText(userModel.getEmail());
        mydetails_contact_mobile.setText(userModel.getMobileNumber());
        String phoneText = userModel.getPhoneNumber().toString();
        mydetails_contact_phone_number.setText(phoneText);
        mydetails_address_street.setText(userModel.getUserAddress().getAddress());
        mydetails_address_city.setText(userModel.getUserAddress().getCity());
        // A missing province shows as empty text rather than being passed on as null.
        mydetails_address_county.setText(userModel.getUserAddress().getProvince() != null ? userModel.getUserAddress().getProvince() : "");
        mydetails_address_postal.setText(userModel.getUserAddress().getPostalCode());
        mydetails_account_username.setText(userModel.getUsername());
    }

    @Override
    public void onFragmentInteraction(String fragmentID, String action) {
        super.onFragmentInteraction(fragmentID, action);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() closes the screen, and the item is still passed to super, whose result is
            // returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The back key only finishes this activity, the same as the up arrow.
        finish();
    }
}
