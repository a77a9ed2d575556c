/*
 * Form for adding a credit card, whose add button opens the PaymentAdded activity once the card
 * number field passes its check. A TextWatcher on the card number re-checks the field on every
 * edit, shows a tick or an error icon beside it and stores the result in isValidatCardNumber,
 * which onClick reads.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.PaymentAdded;

public class FragmentAddPaymentMethodCreditCard extends Fragment implements View.OnClickListener {

    @BindView(R.id.card_number_txt) TextInputEditText card_number_txt;

    @BindView(R.id.cardholder_name_txt) TextInputEditText cardholder_name_txt;

    @BindView(R.id.expiry_date_txt) TextInputEditText expiry_date_txt;

    @BindView(R.id.cvc_txt) TextInputEditText cvc_txt;

    @BindView(R.id.card_number_validate_img) ImageView card_number_validate_img;

    @BindView(R.id.cardholder_name_validate_img) ImageView cardholder_name_validate_img;

    @BindView(R.id.expiry_date_validate_img) ImageView expiry_date_validate_img;

    @BindView(R.id.cvc_validate_img) ImageView cvc_validate_img;

    @BindView(R.id.add_payment_btn) Button add_payment_btn;

    /**
     * Set on every card number edit and read by onClick. It starts false, so the button does
     * nothing before the first edit.
     */
    private Boolean isValidatCardNumber = false;

    private Boolean isValidatCardholderName = false;

    private Boolean isValidatExpiryDate = false;

    private Boolean isValidatCVC = false;

    public FragmentAddPaymentMethodCreditCard(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fragment_add_payment_method_credit_card, container, false);
        ButterKnife.bind(this, view);

        // The watcher has to be added after ButterKnife.bind, because it writes to
        // card_number_validate_img.
        card_number_txt.addTextChangedListener(onTextChangeCardNumber);

        add_payment_btn.setOnClickListener(this);

        return view;
    }

    TextWatcher onTextChangeCardNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the raw character count. Sixteen digits give the tick and true, while fifteen
            // digits, or sixteen digits typed with three spaces (19 characters), give the error
            // icon and false.
            if(s.length() == 16) {
                card_number_validate_img.setVisibility(View.VISIBLE);
                card_number_validate_img.setImageResource(R.drawable.ic_validated);
                isValidatCardNumber = true;
            }else{
                card_number_validate_img.setVisibility(View.VISIBLE);
                card_number_validate_img.setImageResource(R.drawable.ic_error);
                isValidatCardNumber = false;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onClick(View v) {
        // Clicks from other views, and taps while the flag is false, are ignored. An accepted tap
        // starts PaymentAdded without passing any card data.
        if (v == add_payment_btn && isValidatCardNumber){
            Intent intent = new Intent(getContext(), PaymentAdded.class);
            startActivity(intent);
        }
    }
}
