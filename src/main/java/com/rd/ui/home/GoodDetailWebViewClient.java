/*
 * Keeps link navigation inside the good detail WebView: each URL is loaded into the same view, and
 * returning true tells the WebView the load is handled.
 */
package com.rd.ui.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GoodDetailWebViewClient extends WebViewClient {
    final GoodDetailActivity activity;

    GoodDetailWebViewClient(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
