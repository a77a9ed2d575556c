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
 * Confirms that the deposit limit was saved. The button and Back both return to MainActivity.
 */
public class DepositLimitSetActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_home_btn)
    Button return_to_home_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deposit_limit_set);
        ButterKnife.bind(this);
        return_to_home_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == return_to_home_btn) {
            onBackPressed();
        }
    }

    /**
     * Clears this screen and those above MainActivity rather than adding another MainActivity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DepositLimitSetActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
