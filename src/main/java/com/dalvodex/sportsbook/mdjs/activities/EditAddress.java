/*
 * Lets the user edit the address held in the cached user model and send it to the server. onCreate
 * binds the views and attaches one watcher per field, then fills the fields from Prefs, so
 * prefilled text already sets each field's icon and flag. Each watcher marks its field valid when
 * it holds at least one character. Pressing save builds an UpdateUserModel from the four texts and
 * calls Requests.updateUser. On success the cached model takes the new address and the screen
 * closes; on error or failure a toast or a login prompt is shown.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUpdateUser;
import com.dalvodex.sportsbook.mdjs.models.Country;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorMessage;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UpdateUserResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UserAddress;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EditAddress extends BaseSubActivity implements View.OnClickListener {
    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.post_code_txt)
    TextInputEditText post_code_txt;
    @BindView(R.id.post_code_validate_img)
    ImageView post_code_validate_img;
    @BindView(R.id.radioFind)
    Button radioFind;
    @BindView(R.id.address1_txt)
    TextInputEditText address1_txt;
    @BindView(R.id.address1_validate_img)
    ImageView address1_validate_img;
    @BindView(R.id.city_txt)
    TextInputEditText city_txt;
    @BindView(R.id.city_validate_img)
    ImageView city_validate_img;
    @BindView(R.id.county_txt)
    TextInputEditText county_txt;
    @BindView(R.id.county_validate_img)
    ImageView county_validate_img;
    @BindView(R.id.edit_address_info_btn_save)
    Button edit_address_info_btn_save;
    /**
     * Country list loaded from Utils in onCreate; setSpiners is the only reader.
     */
    private List<Country> countries;

    /**
     * Closes the screen without sending anything, so unsaved edits in the fields are dropped.
     */
    View.OnClickListener onClickListenerClose=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    private boolean isValidatePhoneNumber=false;
    private boolean isValidatePostCode=false;
    /**
     * Post code watcher: any non-empty text shows the validated icon and sets isValidatePostCode,
     * and clearing the field shows the error icon and resets it. The icon is made visible on every
     * change, so it appears after the first edit or prefill.
     */
    TextWatcher onTextChangedPostCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0 ){
                post_code_validate_img.setVisibility(View.VISIBLE);
                post_code_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatePostCode=true;
            }else {
                post_code_validate_img.setVisibility(View.VISIBLE);
                post_code_validate_img.setImageResource(R.drawable.ic_error);
                isValidatePostCode=false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private boolean isValidateAddress1=false;

    /**
     * Same non-empty rule as the post code watcher, applied to the first address line and
     * isValidateAddress1.
     */
    TextWatcher onTextChangedAddress1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0 ){
                address1_validate_img.setVisibility(View.VISIBLE);
                address1_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateAddress1=true;
            }else {
                address1_validate_img.setVisibility(View.VISIBLE);
                address1_validate_img.setImageResource(R.drawable.ic_error);
                isValidateAddress1=false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private boolean isValidateCity=false;
    /**
     * Same non-empty rule, applied to the city field and isValidateCity.
     */
    TextWatcher onTextChangedCity = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0 ){
                city_validate_img.setVisibility(View.VISIBLE);
                city_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateCity=true;
            }else {
                city_validate_img.setVisibility(View.VISIBLE);
                city_validate_img.setImageResource(R.drawable.ic_error);
                isValidateCity=false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private boolean isValidateCounty=false;
    /**
     * Same non-empty rule, applied to the county field and isValidateCounty.
     */
    TextWatcher onTextChangedCounty = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() > 0 ){
                county_validate_img.setVisibility(View.VISIBLE);
                county_validate_img.setImageResource(R.drawable.ic_validated);
                isValidateCounty=true;
            }else {
                county_validate_img.setVisibility(View.VISIBLE);
                county_validate_img.setImageResource(R.drawable.ic_error);
                isValidateCounty=false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean spinnerTriger=false;
    private boolean spinnerCountryFirst=false;
    private boolean spinnerPhoneCodeFirst=false;
    private String countryCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        countries= Utils.getCountries(getBaseContext());
        // Watchers must be added before setData: setText on a prefilled field fires them, so a
        // stored address starts with its flags true and its icons shown. Reversing the two steps
        // would leave every flag false until the user types.
        post_code_txt.addTextChangedListener(onTextChangedPostCode);
        address1_txt.addTextChangedListener(onTextChangedAddress1);
        city_txt.addTextChangedListener(onTextChangedCity);
        county_txt.addTextChangedListener(onTextChangedCounty);
        close_btn.setOnClickListener(onClickListenerClose);
        edit_address_info_btn_save.setOnClickListener(this);
        setData();
    }

    /**
     * Copies each non-null part of the cached address into its field, with the province going into
     * the county field. A null part leaves the field empty and its watcher unfired, so that flag
     * stays false.
     */
    private void setData() {
        UserModel userModel= Prefs.getUserModel();
        if(userModel.getUserAddress().getPostalCode()!=null){
            post_code_txt.setText(userModel.getUserAddress().getPostalCode());
        }
        if(userModel.getUserAddress().getAddress()!=null){
            address1_txt.setText(userModel.getUserAddress().getAddress());
        }
        if(userModel.getUserAddress().getCity()!=null){
            city_txt.setText(userModel.getUserAddress().getCity());
        }
        if(userModel.getUserAddress().getProvince()!=null){
            county_txt.setText(userModel.getUserAddress().getProvince());
        }

    }


    @Override
    public void onClick(View v) {
        // Save proceeds only when the save button is the clicked view and at least one flag is
        // true. For example, with only the city filled, isValidateCity alone lets the request go
        // out, and the empty fields are sent as empty strings.
        if(v==edit_address_info_btn_save&&(isValidateCity||isValidateCounty||isValidateAddress1||isValidatePostCode||
        isValidatePhoneNumber)) {
            UpdateUserModel updateUserModel = new UpdateUserModel();
            // Declared final so the success callback can store this same object in the cached user
            // model.
            final UserAddress userAddress = new UserAddress();
            userAddress.setAddress(address1_txt.getText().toString());
            userAddress.setCity(city_txt.getText().toString());
            userAddress.setPostalCode(post_code_txt.getText().toString());
            userAddress.setProvince(county_txt.getText().toString());
            updateUserModel.setUserAddress(userAddress);
            // The result arrives through one of three callbacks: success, error with a parsed
            // error response, or failed with a message string.
            Requests.updateUser(updateUserModel, new OnRequestCompleteUpdateUser() {
                @Override
                public void success(UpdateUserResponse response) {

                    // Replaces the address on the model returned by Prefs with the object just
                    // sent, so later reads of that model see the new values, then closes the
                    // screen.
                    Prefs.getUserModel().setUserAddress(userAddress);
                    finish();

                }

                @Override
                public void error(ErrorResponse response) {
                    // A login-required error shows the shared login prompt. Any other error maps
                    // its error strings through Utils.getErrorMessages and shows the whole list in
                    // one long toast.
                    if (response.getErrorModel().getRequiredLogin()) {
                        Utils.showNoLoginMsg(EditAddress.this);
                    } else {
                        List<String> errors = response.getErrorModel().getErrorData();
                        List<ErrorMessage> errorMessages=Utils.getErrorMessages(getBaseContext(),errors);
                        Toast.makeText(EditAddress.this, errorMessages.toString(), Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void failed(String message) {
                    // Failure without an error response shows the given message as it is.
                    Toast.makeText(EditAddress.this, message, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * Builds the name list and the dial-code list in the same order as countries, so index i in
     * both lists belongs to the same Country. Each list is then wrapped in an ArrayAdapter that
     * uses the platform spinner layouts.
     */
    private void setSpiners() {
        List<String> countrieslist = new ArrayList<String>();
        List<String> dialcode = new ArrayList<String>();
        for (Country cr : countries) {
            countrieslist.add(cr.getName());
            dialcode.add(cr.getDial_code());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, countrieslist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> adapterDialCode = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dialcode);
        adapterDialCode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Colors a spinner item's text with the step-4 primary color unless position is -1. The view
     * must be a TextView, or the cast throws a ClassCastException.
     */
    private void setSpinnerTextColor(Integer position, View view) {
        if(position!=-1){
            ((TextView)view).setTextColor(getResources().getColor(R.color.comp_reg_step4_primary_textColor));
        }
    }

}
