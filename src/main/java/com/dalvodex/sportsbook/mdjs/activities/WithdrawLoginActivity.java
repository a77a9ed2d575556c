/*
 * Checks a typed password against the saved user before any withdrawal screen, then opens one of
 * two screens depending on a disclosure flag in that user. onCreate only binds the views. The
 * login and back handlers are public methods taking a View, while onClick closes the screen from
 * the close button.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.widget.TrebbbleEditText;

public class WithdrawLoginActivity extends BaseSubActivity implements View.OnClickListener {

    // Class members
    private static final String TAG = WithdrawLoginActivity.class.getSimpleName();

    @BindView(R.id.txtv_login)
    TextView loginEditTxtBtn;
    @BindView(R.id.edtxt_pin)
    TrebbbleEditText pinEditTxt;
    @BindView(R.id.close_btn)
    ImageView closeBtn;


    //////////////////////////////////////////////////////////////////////////
    // Activity overridden methods
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // Only a click on closeBtn finishes. The first test has an effect only if both fields hold
        // the same view.
        if (v != loginEditTxtBtn && v == closeBtn) {
            finish();
        }
    }

    public void onBtnLoginClicked(View view) {

        UserModel userModel = Prefs.getUserModel();

        // With no saved user the click does nothing and shows no message.
        if (userModel == null) {
            return;
        }

        String passProvided = pinEditTxt.getText();
        String password = userModel.getPassword();
        int infoDisclosure = userModel.getInfoDisclosure();

        // Plain string equality against the saved password; a mismatch shows a long toast and
        // keeps the screen open.
        if (passProvided.equals(password)) {

            // An infoDisclosure of 0 goes to the availability check, any other value to the
            // options screen.
            if (infoDisclosure == 0)
                WithdrawCheckAvailabilityActivity.show(this);
            else
                WithdrawOptionsActivity.show(this);
        } else {
            Toast.makeText(this, R.string.error_incorrect_password, Toast.LENGTH_LONG).show();
        }

    }

    public void onBtnBackClicked(View view) {
        finish();
    }
}
