/*
 * Shows a terms and conditions HTML page bundled with the app in a WebView on a black background,
 * with long presses blocked. When the view is created it paints the WebView black, loads a black
 * placeholder body and then loads the page from the app's raw resources. It also sets a long-click
 * handler that consumes every long press.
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

public class FragmentMenuInfoTermsConditions extends Fragment {

    @BindView(R.id.terms_and_conditions_webview)
    WebView terms_and_conditions_webview;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_menu_info_terms_conditions, container, false);
        ButterKnife.bind(this, view);

        // The black background and the black placeholder page keep the view dark before the
        // bundled page is drawn, instead of the WebView's default white.
        terms_and_conditions_webview.setBackgroundColor(Color.parseColor("#000000"));
        terms_and_conditions_webview.loadData("<body style='background:#000000;'></body>", "text/html", "utf-8");
        terms_and_conditions_webview.loadUrl("file:///android_res/raw/terms_and_conditions.html");
        terms_and_conditions_webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Consume long clicks so no text selection menu appears
        terms_and_conditions_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Together with the listener returning true, this keeps long presses from reaching the
        // WebView's own handling.
        terms_and_conditions_webview.setLongClickable(false);

        return view;
    }
}
