/*
 * Reads the title and URL from the extras that createIntent sets. It loads the URL in a WebView
 * built in code, with no layout file.
 */
package com.tortevo.mobile.club_news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

/**
 * A club news item's page, under the item's title.
 */
public class ClubNewsWebActivity extends ActivityBase {

    /**
     * Keys shared by createIntent and onCreate; the two must stay in step.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    @NonNull
    public static Intent createIntent(@NonNull Context context, String title, String url) {
        return new Intent(context, ClubNewsWebActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title extra yields null.
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        WebView webView = new WebView(this);
        // Links open in this screen too.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Loaded only in onCreate, with no saved WebView state, so a recreated activity loads the
        // page again from its start.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        ((ActivityComponentImpl) component).injectActivityBase(this);
    }
}
