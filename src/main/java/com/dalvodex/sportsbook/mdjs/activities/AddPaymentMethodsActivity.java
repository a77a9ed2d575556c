package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.fragments.FragmentAddPaymentMethodCreditCard;

/**
 * Hosts the card form (FragmentAddPaymentMethodCreditCard), which goes on to PaymentAdded.
 */
public class AddPaymentMethodsActivity extends BaseSubActivity implements View.OnClickListener {

    private ImageView close_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment_methods);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        close_btn.setOnClickListener(this);

        // Added once; a recreated activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.add_payment_method_placeholder, new FragmentAddPaymentMethodCreditCard())
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == close_btn) {
            finish();
        }
    }
}
