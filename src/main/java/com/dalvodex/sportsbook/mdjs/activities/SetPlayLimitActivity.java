/*
 * Entry screen of the play limit flow: the activity is the single click listener for both its back
 * and continue controls.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * First screen of the play limit: it explains the limit and leads to the amount choice
 * (SetPlayLimitAmountActivity), then the duration (ChooseProductPlayAmountLimitActivity).
 */
public class SetPlayLimitActivity extends BaseSubActivity implements View.OnClickListener {

    private ImageView back_btn;
    private Button set_play_limit_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_play_limit);
        back_btn = (ImageView) findViewById(R.id.back_btn);
        set_play_limit_btn = (Button) findViewById(R.id.set_play_limit_btn);

        back_btn.setOnClickListener(this);
        set_play_limit_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn) {
            // finish returns to whichever screen started this one.
            finish();
        } else if (v == set_play_limit_btn) {
            // No DEPOSIT_LIMIT extra is added, so SetPlayLimitAmountActivity reads false and
            // continues to ChooseProductPlayAmountLimitActivity rather than the deposit limit
            // screen.
            startActivity(new Intent(this, SetPlayLimitAmountActivity.class));
        }
    }
}
