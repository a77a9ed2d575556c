/*
 * Displays the stored user's profile: personal, contact, address and account details plus
 * promotional consent, with an edit screen for each section. onCreateView inflates and binds the
 * views, then fillData copies values from the UserModel held by Prefs. onViewCreated wires the
 * four edit buttons to onClick, which launches the matching edit activity with one shared request
 * code. onActivityResult refills every view whenever that code comes back, whatever the result
 * code.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.EditAccountInfo;
import com.dalvodex.sportsbook.mdjs.activities.EditAddress;
import com.dalvodex.sportsbook.mdjs.activities.EditContactInfo;
import com.dalvodex.sportsbook.mdjs.activities.EditPersonalInfo;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import java.util.Calendar;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentMyDetails extends Fragment implements View.OnClickListener{


    public static String TAG_ID = FragmentMyDetails.class.getSimpleName();
    /**
     * Request code shared by all four edit activities; onActivityResult matches only this value,
     * not which section was edited.
     */
    public static int ACTIVITY_FOR_RESULT_MY_DETAILS = 7979;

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
    @BindView(R.id.promotional_info)
    TextView promotional_info;


    /**
     * Clickable containers that act as edit buttons; onClick tells them apart by reference.
     */
    @BindView(R.id.mydetails_personal_info_edit_btn)
    RelativeLayout mydetails_personal_info_edit_btn;
    @BindView(R.id.mydetails_contact_info_edit_btn)
    RelativeLayout mydetails_contact_info_edit_btn;
    @BindView(R.id.mydetails_address_edit_btn)
    RelativeLayout mydetails_address_edit_btn;
    @BindView(R.id.mydetails_account_info_edit_btn)
    RelativeLayout mydetails_account_info_edit_btn;


    public FragmentMyDetails() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getArguments();


        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_mydetails, container, false);
        ButterKnife.bind(this, view);

        // Filled during onCreateView right after binding, because fillData writes to the bound
        // fields.
        fillData();


        return view;
    }

    /**
     * Reads the UserModel from Prefs on every call, and writes nothing when there is no model.
     * Optional values that are null leave their views showing whatever they held before, including
     * text from an earlier fill.
     */
    private void fillData() {
        UserModel userModel = Prefs.getUserModel();

        if (userModel != null) {
            mydetails_personal_firstname.setText(userModel.getFirstName());
            mydetails_personal_lastname.setText(userModel.getLastName());
            if (userModel.getGender() != null) {
                // Gender code 0 shows M, and any other non-null code shows F.
                String gender = userModel.getGender() == 0 ? "M" : "F";
                mydetails_personal_gender.setText(gender);
            }
            if (userModel.getBirthdate() != null) {
                Calendar cal = Calendar.getInstance();
                // Birthdate is taken as epoch milliseconds and shown as a two-digit day, a
                // two-digit month and a four-digit year, separated by hyphens.
                cal.setTimeInMillis(userModel.getBirthdate());
                String date = DateFormat.format("dd-MM-yyyy", cal).toString();
                mydetails_personal_birthday.setText(date);
            }
            mydetails_contact_email.setText(userModel.getEmail());
            if (userModel.getMobileNumber() != null) {
                // Converted with toString before setText, so the number is shown as text.
                String phoneText = userModel.getMobileNumber().toString();
                mydetails_contact_mobile.setText(phoneText);
            }
            if (userModel.getPhoneNumber() != null) {
                String phoneText = userModel.getPhoneNumber().toString();
                mydetails_contact_phone_number.setText(phoneText);
            }

            if (userModel.getUserAddress() != null) {
                mydetails_address_street.setText(userModel.getUserAddress().getAddress());
                mydetails_address_city.setText(userModel.getUserAddress().getCity());
                mydetails_address_county.setText(userModel.getUserAddress().getProvince() != null ? userModel.getUserAddress().getProvince() : "");
                mydetails_address_postal.setText(userModel.getUserAddress().getPostalCode());
            }

            mydetails_account_username.setText(userModel.getUsername());

            // Shows yes when at least one of the six promotional channels is enabled, and no only
            // when all six are off.
            if (userModel.getReceivePromotionalByEmail() || userModel.getReceivePromotionalByMobile() ||
                    userModel.getReceivePromotionalByPhone() || userModel.getReceivePromotionalByPost() ||
                    userModel.getReceivePromotionalBySMS() || userModel.getReceivePromotionalByThirdParty()
                    )
                promotional_info.setText(getString(R.string.account_info_yes));
            else
                promotional_info.setText(R.string.account_info_no);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstaceState) {
        // Listeners are attached after onCreateView has bound the fields; the fragment itself
        // handles all four clicks.
        mydetails_personal_info_edit_btn.setOnClickListener(this);
        mydetails_contact_info_edit_btn.setOnClickListener(this);
        mydetails_address_edit_btn.setOnClickListener(this);
        mydetails_account_info_edit_btn.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onAttachParentFragment(Fragment fragment) {
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Views are compared by identity with the bound buttons, so only these four map to an edit
        // activity.
        if (v == mydetails_personal_info_edit_btn) {
            intent = new Intent(getContext(), EditPersonalInfo.class);
        } else if (v == mydetails_contact_info_edit_btn) {
            intent = new Intent(getContext(), EditContactInfo.class);
        } else if (v == mydetails_address_edit_btn) {
            intent = new Intent(getContext(), EditAddress.class);
        } else if (v == mydetails_account_info_edit_btn) {
            intent = new Intent(getContext(), EditAccountInfo.class);
        }
        // Started from the fragment so the result is routed back to this fragment's
        // onActivityResult with the shared request code.
        startActivityForResult(intent, ACTIVITY_FOR_RESULT_MY_DETAILS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result for this request code, including a cancelled edit, runs fillData, which
        // rereads Prefs and redraws the stored values.
        if (requestCode == ACTIVITY_FOR_RESULT_MY_DETAILS){
            fillData();
        }


    }
}
