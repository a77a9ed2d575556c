/*
 * Shows a statistics web page for one event inside a WebView and tracks its load progress.
 * onCreate reads the event id from the launching intent and installs a chrome client that drives
 * the horizontal progress bar. It also installs a view client that keeps navigation inside the
 * WebView, enables JavaScript and zoom, then loads the page with the id appended. The on-screen
 * back button and the system back key both switch zoom off before leaving. System back first walks
 * the WebView's own history.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

public class StatisticsWebViewActivity extends BaseSubActivity implements View.OnClickListener {
    @BindView(R.id.statistics_web_view)
    WebView statistics_web_view;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;

    /**
     * Filled from the intent in onCreate; it stays 0 when the extra is absent.
     */
    private int event_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_web_view);

        ButterKnife.bind(this);
        // The bar starts hidden on a 0 to 100 scale, matching the percentage values that
        // onProgressChanged delivers.
        progressBar.setVisibility(View.GONE);
        progressBar.setMax(100);
        event_id = getIntent().getIntExtra("EVENT_ID_FOR_STATISTICS", 0);

        // MyWebViewClient is a WebChromeClient, so it is installed with setWebChromeClient; that
        // is the source of the onProgressChanged callbacks below.
        statistics_web_view.setWebChromeClient(new MyWebViewClient());
        statistics_web_view.setWebViewClient(new StatisticsWebViewClient());
        statistics_web_view.getSettings().setJavaScriptEnabled(true);
        statistics_web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        toggleZoom(true);

        // The event id is concatenated as the last query value, so an id of 0 is sent when the
        // intent carried no id.
        statistics_web_view.loadUrl("http://www.stats.betradar.com/s4/?clientid=YOUR_CLIENT_ID&h2hmatchid="+event_id);
        progressBar.setProgress(0);
        back_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == back_btn) {
            // Zoom is turned off on this exit path, just as it is in onBackPressed.
            toggleZoom(false);
            finish();
        }
    }

    private void progressBarVisibility(Boolean isVisible) {
        if (isVisible) {
            progress_icon.setVisibility(View.VISIBLE);
            statistics_web_view.setVisibility(View.GONE);
        } else {
            progress_icon.setVisibility(View.GONE);
            statistics_web_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView; only when no history is left
        // does it turn zoom off and leave the activity.
        if (statistics_web_view.canGoBack()) {
            statistics_web_view.goBack();
        } else {
            toggleZoom(false);
            super.onBackPressed();
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Built-in zoom controls and zoom support are always switched together to the same value.
     */
    private void toggleZoom(boolean zoomButton) {
        statistics_web_view.getSettings().setBuiltInZoomControls(zoomButton);
        statistics_web_view.getSettings().setSupportZoom(zoomButton);
    }

    /**
     * WebClient for WebView.
     */

    private class MyWebViewClient extends WebChromeClient {
        /**
         * Example: a callback of 40 while the bar is hidden shows it at 40; a later 100 fills the
         * bar and then hides it, so the bar is visible only while a load is incomplete.
         */
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress < 100 && progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }

            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private class StatisticsWebViewClient extends WebViewClient {

        /**
         * Returning false lets the WebView load each link itself instead of handing it to another
         * app; the String overload below does the same for API levels that call the older
         * signature.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
