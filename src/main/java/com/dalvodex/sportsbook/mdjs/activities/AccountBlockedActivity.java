/*
 * Shows a blocked-account screen that has two ways out, the return button and the back key. Both
 * go through finishTask, which brings MainActivity to the front with a go-home request and closes
 * this screen. Only the button calls Prefs.logout first.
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
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

public class AccountBlockedActivity extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.return_to_home_btn)
    Button return_to_home_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_blocked);
        ButterKnife.bind(this);

        return_to_home_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the bound button, so clicks from any other view are ignored.
        if (v == return_to_home_btn) {
            Prefs.logout("CANVASPROXY: g6tCUAccCHYxnsiP1uLH-qAKl-qwy4r1taW27lkxOwNoHl");
            finishTask();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finishTask and skips the Prefs.logout call that the button makes.
        finishTask();
    }

    /**
     * REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new copy.
     * Utils.RESUME_ACTION with Utils.GO_TO_HOME_FLAG goes along for MainActivity to read.
     */
    public void finishTask() {
        Intent intent = new Intent(AccountBlockedActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(Utils.RESUME_ACTION, Utils.GO_TO_HOME_FLAG);
        startActivity(intent);
        // Calling finish after startActivity takes this screen off the task, so pressing back in
        // MainActivity does not come back here.
        finish();
    }
}
