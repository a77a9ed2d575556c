/*
 * Ends the reset flow and sends the user back to MainActivity. The return button and the Back key
 * both start MainActivity with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance
 * in the task forward instead of stacking a new one. Both then finish this screen.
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

public class ResetPasswordFromLoginActivityConfirm extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_myaccount_btn) Button return_to_myaccount_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_confirmed);

        ButterKnife.bind(this);

        return_to_myaccount_btn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (v == return_to_myaccount_btn){

            Intent intent = new Intent(ResetPasswordFromLoginActivityConfirm.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed(){
        Intent intent = new Intent(ResetPasswordFromLoginActivityConfirm.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();

    }
}
