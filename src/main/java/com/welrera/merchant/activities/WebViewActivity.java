/*
 * Loads the URL passed in the "url" intent extra into a WebView with JavaScript on, and shows load
 * progress in a bar. onCreate stores that bar in the static progressBar, and WebViewProgressClient
 * updates it and hides it once progress reaches 100.
 */
package com.welrera.merchant.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.click.ClickDispatcher;

import com.welrera.merchant.R;

import java.util.LinkedHashMap;

public final class WebViewActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Static so the nested client can reach it; the lint warning about a leaked view is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static ProgressBar progressBar;
    public LinkedHashMap viewCache;

    public final class WebViewProgressClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            ProgressBar progressBar = WebViewActivity.progressBar;
            // Progress is ignored while progressBar is still null, before onCreate assigns it.
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                ProgressBar progressBar2 = WebViewActivity.progressBar;
                // Hidden at 100; nothing here shows it again.
                if (progressBar2.getProgress() == 100) {
                    ProgressBar progressBar3 = WebViewActivity.progressBar;
                    progressBar3.setVisibility(View.GONE);
                }
            }
        }
    }

    public WebViewActivity() {
        this.viewCache = new LinkedHashMap<>();
    }

    public final View findViewCached(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ProgressBar bar = (ProgressBar) findViewCached(R.id.progress_bar);
        progressBar = bar;
        // A max of 100 matches the 0 to 100 progress that WebChromeClient reports.
        bar.setMax(100);
        ((WebView) findViewCached(R.id.web_view)).setWebChromeClient(new WebViewProgressClient());
        // If the extra is absent, String.valueOf below turns null into the text "null", and that
        // is the URL that loads.
        String stringExtra = getIntent().getStringExtra("url");
        ((WebView) findViewCached(R.id.web_view)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findViewCached(R.id.web_view)).loadUrl(String.valueOf(stringExtra));
        ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(new ClickDispatcher(13, this));
    }
}
