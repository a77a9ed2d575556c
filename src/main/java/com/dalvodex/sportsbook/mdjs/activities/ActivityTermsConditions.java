/*
 * Shows a bundled terms-and-conditions HTML page in a black WebView that ignores long presses, and
 * closes when the close icon is tapped.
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

public class ActivityTermsConditions extends BaseSubActivity implements View.OnClickListener {

    @BindView(R.id.terms_and_conditions_webview)
    WebView terms_and_conditions_webview;

    @BindView(R.id.close_btn)
    ImageView close_btn;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        ButterKnife.bind(this);
        terms_and_conditions_webview.setBackgroundColor(Color.parseColor("#000000"));
        // Starts with an empty page whose body is black; the loadUrl call on the next line then
        // replaces it with the terms resource page.
        terms_and_conditions_webview.loadData("<body style='background:#000000;'></body>", "text/html", "utf-8");
        terms_and_conditions_webview.loadUrl("file:///android_res/raw/terms_and_conditions.html");
        terms_and_conditions_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Returning true consumes each long press, so the WebView never starts its own long-press
        // actions such as text selection.
        terms_and_conditions_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) { return true; }
        });
        // Turns long-click off on the view as well as consuming long presses in the listener.
        terms_and_conditions_webview.setLongClickable(false);

        close_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Identity comparison with the bound close icon, which is the only view given this
        // listener.
        if(view == close_btn)
        {
            finish();
        }
    }
}
