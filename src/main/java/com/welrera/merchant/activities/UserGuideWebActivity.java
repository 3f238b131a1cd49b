/*
 * Shows a web page in a WebView with a load progress bar and a toolbar title.
 * UserGuideIntentFactory.createIntent writes url and title into static fields and returns an
 * intent with no extras; onCreate later reads those statics, configures the WebView and posts to
 * url. UserGuideProgressClient reads the static progressBar that onCreate assigns, so progress
 * goes to the bar of the instance that most recently ran onCreate.
 */
package com.welrera.merchant.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.click.DeviceBaseActivity;
import app.click.ViewClickListener;

import com.welrera.merchant.R;

import java.util.LinkedHashMap;

/**
 * Shows a user guide page. The caller must use UserGuideIntentFactory.createIntent, which sets the static url
 * and title, because onCreate reads those statics and not intent extras.
 */
public final class UserGuideWebActivity extends DeviceBaseActivity {
    /**
     * Static, so a second createIntent before this activity starts replaces the url and title it
     * will show.
     */
    public static String url = "";
    public static String title = "";
    /**
     * Static so the nested client can reach it; it stays null until onCreate runs.
     */
    public static ProgressBar progressBar;
    public LinkedHashMap viewCache;

    public final class UserGuideProgressClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            String currentUrl = UserGuideWebActivity.url;
            ProgressBar progressBar = UserGuideWebActivity.progressBar;
            // Progress is ignored while progressBar is still null, before any onCreate.
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                ProgressBar progressBar2 = UserGuideWebActivity.progressBar;
                // At 100 the bar gets visibility 8, which is View.GONE; nothing here shows it
                // again for later loads in the same view.
                if (progressBar2.getProgress() == 100) {
                    ProgressBar progressBar3 = UserGuideWebActivity.progressBar;
                    progressBar3.setVisibility(8);
                }
            }
        }
    }

    public static final class UserGuideIntentFactory {
        /**
         * Writes both statics before building the intent, so the activity reads them when it
         * starts.
         */
        public static Intent createIntent(Context context, String url, String title) {
            UserGuideWebActivity.title = title;
            UserGuideWebActivity.url = url;
            return new Intent(context, UserGuideWebActivity.class);
        }
    }

    public UserGuideWebActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDeviceManagerReady(com.centerm.smartpos.aidl.sys.AidlDeviceManager deviceManager) {
    }

    public final View findViewCached(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final AssetManager getAssets() {
        AssetManager assets = getResources().getAssets();
        return assets;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide_web);
        ProgressBar progressBar = (ProgressBar) findViewCached(R.id.progress_bar);
        UserGuideWebActivity.progressBar = progressBar;
        // A max of 100 matches the 0 to 100 range that WebChromeClient reports in
        // onProgressChanged.
        progressBar.setMax(100);
        ((WebView) findViewCached(R.id.web_view)).setWebChromeClient(new UserGuideProgressClient());
        ((WebView) findViewCached(R.id.web_view)).setWebViewClient(new WebViewClient());
        ((WebView) findViewCached(R.id.web_view)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setDomStorageEnabled(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setUseWideViewPort(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setLoadWithOverviewMode(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setSupportZoom(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setDatabaseEnabled(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setBuiltInZoomControls(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setDisplayZoomControls(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setLoadWithOverviewMode(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setLoadsImagesAutomatically(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setAllowFileAccessFromFileURLs(false);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setAllowFileAccess(true);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setAllowUniversalAccessFromFileURLs(false);
        ((WebView) findViewCached(R.id.web_view)).getSettings().setAllowContentAccess(true);
        // The settings above turn on JavaScript, DOM storage, database storage, wide viewport and
        // zoom with visible controls; file URLs may not read other files or origins, while file
        // and content access stay on.
        WebView webView = (WebView) findViewCached(R.id.web_view);
        String str = url;
        // Load the page with an empty POST body
        byte[] bArr = "".getBytes(kotlin.text.Charsets.UTF_8);
        // postUrl sends a POST, not a GET, to the url most recently stored by createIntent.
        webView.postUrl(str, bArr);
        ((TextView) findViewCached(R.id.tvToolbarTitleUserGuide)).setText(title);
        ((Toolbar) findViewCached(R.id.toolbar_with_title)).setNavigationOnClickListener(new ViewClickListener(8, this));
    }
}
