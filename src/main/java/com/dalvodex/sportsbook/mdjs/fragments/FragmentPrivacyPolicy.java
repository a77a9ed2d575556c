/*
 * Inflates the layout, binds the WebView, paints it black and loads the privacy policy page from
 * the app's raw resources. Long presses are consumed so they do nothing.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

/**
 * Shows the bundled privacy policy HTML from res/raw in a WebView on a black background.
 */
public class FragmentPrivacyPolicy extends Fragment {

    @BindView(R.id.privacy_policy_webview)
    WebView privacy_policy_webview;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        // Must run after inflation and before the WebView field is used, because it is what
        // assigns that field.
        ButterKnife.bind(this, view);

        privacy_policy_webview.setBackgroundColor(Color.parseColor("#000000"));
        // A black blank page is shown first, so the view is not white while the file below loads.
        privacy_policy_webview.loadData("<body style='background:#000000;'></body>", "text/html", "utf-8");
        privacy_policy_webview.loadUrl("file:///android_res/raw/privacy_policy.html");
        privacy_policy_webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Consume long clicks so no text selection menu appears
        privacy_policy_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        privacy_policy_webview.setLongClickable(false);

        return view;
    }
}
