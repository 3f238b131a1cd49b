/*
 * Hosts a bus-ticket web page in a WebView and closes when the page signals a result. onCreate
 * configures the WebView, installs two inner clients and loads the URL from the intent's "url"
 * extra. ProgressChromeClient drives the shared static progress bar and hides it at 100.
 * ResponseUrlClient takes over each navigation and watches for the responseCode and
 * responseMessage query parameters.
 */
package com.welrera.merchant.activities;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welrera.merchant.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import app.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class BusTicketWebviewActivity extends AppCompatActivity {
    /**
     * Static so that the inner clients can reach it; each onCreate replaces it with the new
     * activity's bar, so only the newest screen's bar gets updated.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static ProgressBar progressBar;
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Copies the page's load progress, from 0 to 100, onto progressBar.
     */
    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView webView, int i) {
            Intrinsics.checkNotNullParameter(webView, "view");
            super.onProgressChanged(webView, i);
            // Skipped while progressBar is still null, for example before onCreate has assigned
            // it.
            if (progressBar != null) {
                progressBar.setProgress(i);
                Intrinsics.checkNotNull(progressBar);
                // Hidden only at exactly 100, and nothing in this class shows it again, so later
                // page loads show no bar.
                if (progressBar.getProgress() == 100) {
                    Intrinsics.checkNotNull(progressBar);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    public final class ResponseUrlClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // Every navigation is taken over, since the method always returns true. A URL carrying
            // both responseCode and responseMessage ends the booking: its message is shown and the
            // screen closes. Any other URL is loaded in this same WebView.
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
            // Example: a URL ending in ?responseCode=00&responseMessage=Done shows "Done" and
            // closes the screen, while a URL with only responseCode keeps loading.
            String queryParameter = parse.getQueryParameter("responseCode");
            String queryParameter2 = parse.getQueryParameter("responseMessage");
            if (queryParameter == null || queryParameter2 == null) {
                webView.loadUrl(url);
            } else {
                Toast.makeText(BusTicketWebviewActivity.this, queryParameter2, Toast.LENGTH_LONG).show();
                finish();
            }
            return true;
        }
    }

    /**
     * Caches findViewById results by id, which matters for the settings block below, since that
     * block looks up web_view again on every line.
     */
    public final View getCachedView(int i) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_bus_ticket_webview);
        // Assigned before the WebView is set up, so the chrome client finds the bar from the very
        // first progress callback.
        progressBar = (ProgressBar) getCachedView(R.id.progress_bar);
        Intrinsics.checkNotNull(progressBar);
        // Progress callbacks report values from 0 to 100, which matches this maximum.
        progressBar.setMax(100);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setJavaScriptEnabled(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setDomStorageEnabled(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setPluginState(WebSettings.PluginState.ON);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setUseWideViewPort(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setLoadWithOverviewMode(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setSupportZoom(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setCacheMode(-1);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setDatabaseEnabled(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setBuiltInZoomControls(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setDisplayZoomControls(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setLoadWithOverviewMode(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setLoadsImagesAutomatically(true);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setAllowFileAccess(false);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setAllowUniversalAccessFromFileURLs(false);
        ((WebView) getCachedView(R.id.web_view)).getSettings().setAllowContentAccess(true);
        ((WebView) getCachedView(R.id.web_view)).setWebViewClient(new ResponseUrlClient());
        ((WebView) getCachedView(R.id.web_view)).setWebChromeClient(new ProgressChromeClient());
        ((WebView) getCachedView(R.id.web_view)).loadUrl(String.valueOf(getIntent().getStringExtra("url")));
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new ClickDispatcher(1, this));
    }
}
