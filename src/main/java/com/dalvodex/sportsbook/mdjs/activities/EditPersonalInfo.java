/*
 * Lets the user edit first name, last name, birth date and gender, prefilled from the user model
 * in Prefs and sent with Requests.updateUser when save is pressed. onCreate binds the views, wires
 * the listeners and then calls setData; because the name watchers are attached first, prefilled
 * names already set their icons and flags. The three date fields take no typing and open a
 * DatePickerDialog, whose callback fills them and checks the age. The isValidat flags,
 * changeCalendar and the field texts carry state from these listeners to onClick. onClick builds
 * an UpdateUserModel and, on success, copies it into the stored user model and closes.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteUpdateUser;
import com.dalvodex.sportsbook.mdjs.interfaces.SplashInterface;
import com.dalvodex.sportsbook.mdjs.models.UpdateUserModel;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorMessage;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.UpdateUserResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also the click listener for the save button; see onClick.
 */
public class EditPersonalInfo extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;
    @BindView(R.id.txtToolbarInfo)
    TextView txtToolbarInfo;
    @BindView(R.id.date_day)
    TextInputEditText date_day;
    @BindView(R.id.date_month)
    TextInputEditText date_month;
    @BindView(R.id.date_year)
    TextInputEditText date_year;
    @BindView(R.id.birth_validate_img)
    ImageView birth_validate_img;
    @BindView(R.id.first_name_txt)
    TextInputEditText first_name_txt;
    @BindView(R.id.last_name_txt)
    TextInputEditText last_name_txt;
    @BindView(R.id.first_name_validate_img)
    ImageView first_name_validate_img;
    @BindView(R.id.last_name_validate_img)
    ImageView last_name_validate_img;
    @BindView(R.id.edit_personal_info_btn_save)
    Button edit_personal_info_btn_save;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.close_btn)
    ImageView close_btn;
    private SplashInterface mListener;
    /**
     * Closes the screen without sending or storing anything.
     */
    View.OnClickListener onClickListenerClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    /**
     * Replaced by a new dialog each time setDateTimeField runs; holds only the latest one.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Taken when the activity is created and never refreshed, so ages are measured against that
     * moment.
     */
    private Calendar nowCalendar = Calendar.getInstance();
    /**
     * Last loaded or picked birth date; gives the dialog its starting date when the field texts do
     * not parse.
     */
    private Calendar changeCalendar = Calendar.getInstance();
    /**
     * True while the first name field holds any text; set only by onTextChangedFN.
     */
    private boolean isValidatFN = false;
    TextWatcher onTextChangedFN = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any non-empty text passes, spaces included, so " " shows the validated icon.
            // Clearing the field shows the error icon rather than hiding it.
            if (s.length() > 0) {
                first_name_validate_img.setVisibility(View.VISIBLE);
                first_name_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatFN = true;
            } else {
                first_name_validate_img.setVisibility(View.VISIBLE);
                first_name_validate_img.setImageResource(R.drawable.ic_error);
                isValidatFN = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * True while the last name field holds any text; set only by onTextChangedLN.
     */
    private boolean isValidatLN = false;
    TextWatcher onTextChangedLN = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Same rule as the first name: length above zero is valid, empty shows the error icon.
            if (s.length() > 0) {
                last_name_validate_img.setVisibility(View.VISIBLE);
                last_name_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatLN = true;
            } else {
                last_name_validate_img.setVisibility(View.VISIBLE);
                last_name_validate_img.setImageResource(R.drawable.ic_error);
                isValidatLN = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Set only in the picker callback, so a birth date loaded by setData leaves it false until a
     * date is picked.
     */
    private boolean isValidatBD = false;
    /**
     * Gaining focus opens the picker at once; the click listener below covers taps on a field that
     * already has focus.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (hasFocus) {
                setDateTimeField();
            }
        }
    };
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setDateTimeField();
        }
    };
    /**
     * Set only once in onCreate, from the radios' state at that moment.
     */
    private boolean isValidatGN = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_personal_info);

        ButterKnife.bind(this);

        date_day.setOnFocusChangeListener(onFocusChangeListener);
        date_day.setOnClickListener(onClickListener);
        // TYPE_NULL stops keyboard input, so the day, month and year can only come from the
        // picker.
        date_day.setInputType(InputType.TYPE_NULL);

        date_month.setOnFocusChangeListener(onFocusChangeListener);
        date_month.setOnClickListener(onClickListener);
        date_month.setInputType(InputType.TYPE_NULL);

        date_year.setOnFocusChangeListener(onFocusChangeListener);
        date_year.setOnClickListener(onClickListener);
        date_year.setInputType(InputType.TYPE_NULL);

        first_name_txt.addTextChangedListener(onTextChangedFN);

        last_name_txt.addTextChangedListener(onTextChangedLN);

        close_btn.setOnClickListener(onClickListenerClose);
        edit_personal_info_btn_save.setOnClickListener(this);

        // Runs before setData checks a radio from the stored gender, so it sees the radios as the
        // layout inflated them.
        if (radioMale.isChecked() || radioFemale.isChecked()) {
            isValidatGN = true;
        }

        // Comes after the watchers are attached, so setting the stored names fires them and marks
        // the names valid.
        setData();
    }

    private void setData() {
        UserModel userModel = Prefs.getUserModel();
        // Gender 0 checks male and 1 checks female; any other value leaves the radios as inflated.
        if (userModel.getGender() != null) {
            if (userModel.getGender() == 0) {
                radioMale.setChecked(true);
                radioFemale.setChecked(false);
            } else if (userModel.getGender() == 1) {
                radioMale.setChecked(false);
                radioFemale.setChecked(true);
            }
        }
        if (userModel.getFirstName() != null) {
            first_name_txt.setText(userModel.getFirstName());
        }
        if (userModel.getLastName() != null) {
            last_name_txt.setText(userModel.getLastName());
        }
        if (userModel.getBirthdate() != null) {
            try {
                // Example: a birthdate formatting as "07-03-1990" gives tokens "07", "03" and
                // "1990", and sets changeCalendar to year 1990, month 2, day 7. Any failure here
                // is swallowed and leaves the fields as they were.
                String[] tokens = String.valueOf(getDate(userModel.getBirthdate())).split("-");
                date_day.setText(tokens[0]);
                date_month.setText(tokens[1]);
                date_year.setText(tokens[2]);

                // tokens are day, month (1-based), year; Calendar expects year, month (0-based), day
                changeCalendar.set(Integer.parseInt(tokens[2]), Integer.parseInt(tokens[1]) - 1, Integer.parseInt(tokens[0]));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Formats epoch milliseconds in the device's default time zone as "dd-MM-yyyy", the order
     * setData splits on "-".
     */
    private String getDate(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        String date = android.text.format.DateFormat.format("dd-MM-yyyy", cal).toString();
        return date;
    }

    /**
     * Creates a dialog starting on changeCalendar. If all three field texts parse, it moves the
     * dialog to that date before showing it.
     */
    private void setDateTimeField() {
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Zero padding keeps the fields in the two-digit day and month form that the save
                // parsing reads.
                date_day.setText(String.format("%02d", dayOfMonth));
                date_month.setText(String.format("%02d", monthOfYear + 1));
                date_year.setText(String.valueOf(year));

                // Keeps the picked date so the next dialog opens on it.
                changeCalendar.set(year, monthOfYear, dayOfMonth);

                // Age in whole years: the year difference, less one if the birthday has not yet
                // come in the current year. A date in the future gives a negative age and so the
                // error icon.
                int age = nowCalendar.get(Calendar.YEAR) - year;
                // Example: a year difference of 18 with the birthday still one day ahead in the
                // current month gives 17, so the error icon shows and isValidatBD is false.
                if (nowCalendar.get(Calendar.MONTH) < monthOfYear
                        || (nowCalendar.get(Calendar.MONTH) == monthOfYear && nowCalendar.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
                    age--;
                }

                // 18 years, the minimum age
                if (age >= 18) {
                    birth_validate_img.setVisibility(View.VISIBLE);
                    birth_validate_img.setImageResource(R.drawable.ic_validated);
                    isValidatBD = true;
                } else if (age < 18) {
                    birth_validate_img.setVisibility(View.VISIBLE);
                    birth_validate_img.setImageResource(R.drawable.ic_error);
                    isValidatBD = false;
                } else {
                    birth_validate_img.setVisibility(View.GONE);
                    isValidatBD = false;
                }
            }

        }, changeCalendar.get(Calendar.YEAR), changeCalendar.get(Calendar.MONTH), changeCalendar.get(Calendar.DAY_OF_MONTH));

        // the month field shows a 1-based month, the picker takes a 0-based one
        try {
            // Example: fields "07", "03" and "1990" open the picker on year 1990, month 2, day 7.
            datePickerDialog.updateDate(Integer.parseInt(date_year.getText().toString()), Integer.parseInt(date_month.getText().toString()) - 1, Integer.parseInt(date_day.getText().toString()));
        } catch (NumberFormatException e) {
            // empty fields: the picker keeps the date from changeCalendar
        }
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {

        // The save button is the only view routed to this listener.
        if (v == edit_personal_info_btn_save) {
            // One true flag is enough to send; every field is sent with its current text whatever
            // its own check gave.
            if (isValidatFN || isValidatBD || isValidatLN || isValidatGN) {

                UpdateUserModel updateUserModel = new UpdateUserModel();
                updateUserModel.setFirstName(first_name_txt.getText().toString());
                updateUserModel.setLastName(last_name_txt.getText().toString());

                try {
                    // Joins the fields as day-month-year, for example "07-03-1990"; empty fields
                    // give "--".
                    String dateString = date_day.getText().toString()
                            + "-" + date_month.getText().toString()
                            + "-" + date_year.getText().toString();

                    // When parsing, a "yy" year that is not exactly two digits is read literally,
                    // so a four-digit year such as "1990" stays 1990.
                    SimpleDateFormat sdf
                            = new SimpleDateFormat("dd-MM-yy");

                    Date date = sdf.parse(dateString);

                    // Parsed as midnight in the device's time zone. If parsing fails, for example
                    // on "--", the birthdate stays unset but the request is still sent.
                    updateUserModel.setBirthdate(date.getTime());

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // With neither radio checked, no gender is set on the model.
                if (radioMale.isChecked()) {
                    updateUserModel.setGender(0);
                } else if (radioFemale.isChecked()) {
                    updateUserModel.setGender(1);
                }

                // On success, the sent values are copied into the user model that Prefs returns,
                // the same model setData reads, and the screen closes. On error or failure the
                // screen stays open.
                Requests.updateUser(updateUserModel, new OnRequestCompleteUpdateUser() {
                    @Override
                    public void success(UpdateUserResponse response) {
                        Prefs.getUserModel().setFirstName(updateUserModel.getFirstName());
                        Prefs.getUserModel().setLastName(updateUserModel.getLastName());
                        Prefs.getUserModel().setBirthdate(updateUserModel.getBirthdate());
                        // Any gender other than 0 is stored as 1.
                        if (updateUserModel.getGender() == 0) {
                            Prefs.getUserModel().setGender(0);
                        } else {
                            Prefs.getUserModel().setGender(1);
                        }

                        finish();
                    }

                    @Override
                    public void error(ErrorResponse response) {
                        // A login-required error shows the login message. Otherwise the error
                        // codes are mapped to messages, and the toast shows the list's toString
                        // form, in square brackets.
                        if (response.getErrorModel().getRequiredLogin()) {
                            Utils.showNoLoginMsg(EditPersonalInfo.this);
                        } else {
                            List<String> errors = response.getErrorModel().getErrorData();
                            List<ErrorMessage> errorMessages = Utils.getErrorMessages(EditPersonalInfo.this.getBaseContext(), errors);
                            Toast.makeText(EditPersonalInfo.this, errorMessages.toString(), Toast.LENGTH_LONG).show();
                        }

                    }

                    // A failed request shows its message and the screen stays open.
                    @Override
                    public void failed(String message) {
                        Toast.makeText(EditPersonalInfo.this, message, Toast.LENGTH_LONG).show();
                    }
                });

            }
        }

    }
}
