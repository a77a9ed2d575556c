package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.MainActivity;
import com.dalvodex.sportsbook.mdjs.R;

/**
 * Shown after the password was changed. The button and Back both lead to MainActivity.
 */
public class NewPasswordConfirmedActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_myaccount_btn) Button return_to_myaccount_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password_confirmed);

        ButterKnife.bind(this);

        return_to_myaccount_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == return_to_myaccount_btn) {
            onBackPressed();
        }
    }

    /**
     * REORDER_TO_FRONT brings the existing MainActivity forward instead of stacking a new one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(NewPasswordConfirmedActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
