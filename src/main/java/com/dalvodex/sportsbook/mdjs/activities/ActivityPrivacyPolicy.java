/*
 * Shows a bundled privacy policy HTML page in a WebView on a black background, blocks long presses
 * on it, and closes when the close icon is tapped.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

public class ActivityPrivacyPolicy extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.privacy_policy_webview)
    WebView privacy_policy_webview;

    @BindView(R.id.close_btn)
    ImageView close_btn;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        privacy_policy_webview.setBackgroundColor(Color.parseColor("#000000"));
        // An empty black-bodied page is loaded first, then loadUrl below replaces it with the
        // resource page.
        privacy_policy_webview.loadData("<body style='background:#000000;'></body>", "text/html", "utf-8");
        privacy_policy_webview.loadUrl("file:///android_res/raw/privacy_policy.html");
        privacy_policy_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Returning true consumes the long press, so the WebView's default long-press handling,
        // such as text selection, does not start.
        privacy_policy_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) { return true; }
        });
        // Also marks the view as not long-clickable, on top of the consuming listener above.
        privacy_policy_webview.setLongClickable(false);

        close_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares by identity with the bound close icon; no other view registers this listener.
        if(view == close_btn)
        {
            finish();
        }
    }
}
