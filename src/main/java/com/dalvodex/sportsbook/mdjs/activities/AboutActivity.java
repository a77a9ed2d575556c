package com.dalvodex.sportsbook.mdjs.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * About screen: the app name and its installed version. The close button is the only control.
 */
public class AboutActivity extends BaseSubActivity implements View.OnClickListener {

    private ImageView close_btn;
    private TextView about_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        close_btn = (ImageView) findViewById(R.id.close_btn);
        about_version = (TextView) findViewById(R.id.about_version);

        // The version comes from the manifest of the installed package.
        try {
            about_version.setText(getString(R.string.about_version,
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            about_version.setVisibility(View.GONE);
        }

        close_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == close_btn) {
            finish();
        }
    }
}
