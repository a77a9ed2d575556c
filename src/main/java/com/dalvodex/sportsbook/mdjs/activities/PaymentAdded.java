/*
 * Shows the payment-added layout with one button that returns to MainActivity.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;

public class PaymentAdded extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_myaccount_btn)
    Button return_to_myaccount_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_added);
        ButterKnife.bind(this);
        // The activity itself is the click listener, and onClick tells buttons apart by identity.
        return_to_myaccount_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == return_to_myaccount_btn) {
            Intent intent = new Intent(PaymentAdded.this, MainActivity.class);
            // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is
            // brought forward and every activity above it, this one included, is finished, instead
            // of a new MainActivity being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
