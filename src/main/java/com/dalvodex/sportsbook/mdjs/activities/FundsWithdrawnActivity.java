package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;

/**
 * Shown after a confirmed withdrawal with the amount from the "WITHDRAW_CONFIRM_MONEY" extra. The
 * button and Back both lead to MainActivity.
 */
public class FundsWithdrawnActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_myaccount_btn)
    Button return_to_myaccount_btn;
    @BindView(R.id.withdraw_money)
    TextView withdraw_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_withdrawn);
        ButterKnife.bind(this);

        // A missing extra shows as the text "null" through String.valueOf.
        withdraw_money.setText(getString(R.string.funds_withdrawn_money, String.valueOf(getIntent().getStringExtra("WITHDRAW_CONFIRM_MONEY"))));
        return_to_myaccount_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == return_to_myaccount_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(FundsWithdrawnActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
