/*
 * Shows the stored user's username, read once from Prefs in onCreate, and routes the two clickable
 * views through onClick: close finishes, and the password row starts ResetPasswordStepOneActivity
 * on top of this screen.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

/**
 * Account info of the stored user. The username cannot be changed, so it is only shown; the
 * password row opens the change-password screen.
 */
public class EditAccountInfo extends BaseSubActivity implements View.OnClickListener {

    private ImageView close_btn;
    private TextView edit_account_username;
    private RelativeLayout edit_account_password_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account_info);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        edit_account_username = (TextView) findViewById(R.id.edit_account_username);
        edit_account_password_btn = (RelativeLayout) findViewById(R.id.edit_account_password_btn);

        // Read once at creation; with no stored user the username field is left unset, and a
        // change made elsewhere appears only when the screen is recreated.
        UserModel userModel = Prefs.getUserModel();
        if (userModel != null) {
            edit_account_username.setText(userModel.getUsername());
        }

        close_btn.setOnClickListener(this);
        edit_account_password_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == close_btn) {
            finish();
        } else if (v == edit_account_password_btn) {
            // This screen stays in the back stack, so leaving the reset flow returns here.
            startActivity(new Intent(this, ResetPasswordStepOneActivity.class));
        }
    }
}
