/*
 * Shows which user a play limit was set for and the amount, both taken from intent extras. Either
 * the button or the back key sends the user to MainActivity.
 */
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

public class PlayLimitSetActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_home_btn)
    Button return_to_home_btn;
    @BindView(R.id.play_limit_money)
    TextView play_limit_money;
    @BindView(R.id.play_limit_user)
    TextView play_limit_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_limit_set);
        ButterKnife.bind(this);
        // Each extra fills a placeholder in a string resource. A missing "USER_NAME" or
        // "LIMIT_AMOUNT" key gives null, which String.valueOf turns into the text "null".
        play_limit_user.setText(String.format(getResources().getString(R.string.play_limit_set_msg1), String.valueOf(getIntent().getExtras().getString("USER_NAME"))));
        play_limit_money.setText(String.format(getResources().getString(R.string.play_limit_set_msg2), String.valueOf(getIntent().getExtras().getString("LIMIT_AMOUNT"))));
        return_to_home_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == return_to_home_btn) {
            Intent intent = new Intent(PlayLimitSetActivity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the
            // activities above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does more than close this screen: it goes to MainActivity the same way as the
        // button, so every screen above MainActivity is cleared too.
        Intent intent = new Intent(PlayLimitSetActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
