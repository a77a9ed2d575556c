package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;

/**
 * Play limit amount: one of seven fixed amounts or a custom one. The chosen amount goes on to
 * ChooseProductPlayAmountLimitActivity in the "LIMIT_AMOUNT" extra, which that screen parses as a
 * whole number, so the custom amount must be a whole number above zero. Started with the
 * "DEPOSIT_LIMIT" extra (the account's Deposit limit row), it goes on to the deposit limit's
 * ChooseProductAmountLimitActivity instead.
 */
public class SetPlayLimitAmountActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.set_amount_step_two_btn)
    Button set_amount_step_two_btn;
    @BindView(R.id.set_amount_checkbox1)
    AppCompatCheckBox set_amount_checkbox1;
    @BindView(R.id.set_amount_checkbox2)
    AppCompatCheckBox set_amount_checkbox2;
    @BindView(R.id.set_amount_checkbox3)
    AppCompatCheckBox set_amount_checkbox3;
    @BindView(R.id.set_amount_checkbox4)
    AppCompatCheckBox set_amount_checkbox4;
    @BindView(R.id.set_amount_checkbox5)
    AppCompatCheckBox set_amount_checkbox5;
    @BindView(R.id.set_amount_checkbox6)
    AppCompatCheckBox set_amount_checkbox6;
    @BindView(R.id.set_amount_checkbox7)
    AppCompatCheckBox set_amount_checkbox7;
    @BindView(R.id.set_amount_checkbox_custom)
    AppCompatCheckBox set_amount_checkbox_custom;
    @BindView(R.id.rel_set_amount_checkbox1)
    RelativeLayout rel_set_amount_checkbox1;
    @BindView(R.id.rel_set_amount_checkbox2)
    RelativeLayout rel_set_amount_checkbox2;
    @BindView(R.id.rel_set_amount_checkbox3)
    RelativeLayout rel_set_amount_checkbox3;
    @BindView(R.id.rel_set_amount_checkbox4)
    RelativeLayout rel_set_amount_checkbox4;
    @BindView(R.id.rel_set_amount_checkbox5)
    RelativeLayout rel_set_amount_checkbox5;
    @BindView(R.id.rel_set_amount_checkbox6)
    RelativeLayout rel_set_amount_checkbox6;
    @BindView(R.id.rel_set_amount_checkbox7)
    RelativeLayout rel_set_amount_checkbox7;
    @BindView(R.id.rel_set_amount_checkbox_custom)
    RelativeLayout rel_set_amount_checkbox_custom;
    @BindView(R.id.set_amount_custom_txt)
    TextInputEditText set_amount_custom_txt;
    @BindView(R.id.set_amount_custom_tv)
    TextView set_amount_custom_tv;

    /**
     * The amounts of rows 1 to 7, in DH, in the order of the rows.
     */
    private int[] amounts;
    /**
     * 1 to 7 for a fixed row, 8 for the custom amount, 0 while nothing is chosen.
     */
    private int selected = 0;

    TextWatcher onTextChangedCustom = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            stepTwoBtn();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_play_limit_amount);
        ButterKnife.bind(this);

        amounts = getResources().getIntArray(R.array.set_play_limit_amounts);
        AppCompatCheckBox[] checkBoxes = {set_amount_checkbox1, set_amount_checkbox2, set_amount_checkbox3,
                set_amount_checkbox4, set_amount_checkbox5, set_amount_checkbox6, set_amount_checkbox7};
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setText(getString(R.string.set_play_limit_amount_value, amounts[i]));
        }

        back_btn.setOnClickListener(this);
        set_amount_step_two_btn.setOnClickListener(this);
        rel_set_amount_checkbox1.setOnClickListener(this);
        rel_set_amount_checkbox2.setOnClickListener(this);
        rel_set_amount_checkbox3.setOnClickListener(this);
        rel_set_amount_checkbox4.setOnClickListener(this);
        rel_set_amount_checkbox5.setOnClickListener(this);
        rel_set_amount_checkbox6.setOnClickListener(this);
        rel_set_amount_checkbox7.setOnClickListener(this);
        rel_set_amount_checkbox_custom.setOnClickListener(this);
        set_amount_custom_txt.addTextChangedListener(onTextChangedCustom);

        changeAmount(0);
    }

    /**
     * Keeps exactly one checkbox ticked for 1 to 8; 0 unticks all. The custom field is shown only
     * while the custom row is chosen.
     */
    private void changeAmount(int numb) {
        selected = numb;
        set_amount_checkbox1.setChecked(numb == 1);
        set_amount_checkbox2.setChecked(numb == 2);
        set_amount_checkbox3.setChecked(numb == 3);
        set_amount_checkbox4.setChecked(numb == 4);
        set_amount_checkbox5.setChecked(numb == 5);
        set_amount_checkbox6.setChecked(numb == 6);
        set_amount_checkbox7.setChecked(numb == 7);
        set_amount_checkbox_custom.setChecked(numb == 8);
        set_amount_custom_txt.setVisibility(numb == 8 ? View.VISIBLE : View.GONE);
        set_amount_custom_tv.setVisibility(numb == 8 ? View.GONE : View.VISIBLE);
        stepTwoBtn();
    }

    /**
     * The chosen amount as whole DH, or null while none is chosen or the custom text is not a
     * whole number above zero (e.g. "", "0", "25.5" or "1e3").
     */
    String getLimitAmount() {
        if (selected >= 1 && selected <= 7) {
            return String.valueOf(amounts[selected - 1]);
        } else if (selected == 8) {
            String custom = set_amount_custom_txt.getText().toString().trim();
            // At most 9 digits, so the amount times 100 that the next screen sends stays a valid
            // number.
            if (custom.matches("^[0-9]{1,9}$") && Long.parseLong(custom) > 0) {
                return String.valueOf(Long.parseLong(custom));
            }
        }
        return null;
    }

    private void stepTwoBtn() {
        if (getLimitAmount() != null) {
            set_amount_step_two_btn.setEnabled(true);
            set_amount_step_two_btn.setAlpha(1);
        } else {
            set_amount_step_two_btn.setEnabled(false);
            set_amount_step_two_btn.setAlpha(.5f);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn) {
            finish();
        } else if (v == set_amount_step_two_btn) {
            String limitAmount = getLimitAmount();
            if (limitAmount != null) {
                Intent intent = new Intent(getBaseContext(), getIntent().getBooleanExtra("DEPOSIT_LIMIT", false)
                        ? ChooseProductAmountLimitActivity.class : ChooseProductPlayAmountLimitActivity.class);
                intent.putExtra("LIMIT_AMOUNT", limitAmount);
                startActivity(intent);
            }
        } else if (v == rel_set_amount_checkbox1) {
            changeAmount(1);
        } else if (v == rel_set_amount_checkbox2) {
            changeAmount(2);
        } else if (v == rel_set_amount_checkbox3) {
            changeAmount(3);
        } else if (v == rel_set_amount_checkbox4) {
            changeAmount(4);
        } else if (v == rel_set_amount_checkbox5) {
            changeAmount(5);
        } else if (v == rel_set_amount_checkbox6) {
            changeAmount(6);
        } else if (v == rel_set_amount_checkbox7) {
            changeAmount(7);
        } else if (v == rel_set_amount_checkbox_custom) {
            changeAmount(8);
        }
    }
}
