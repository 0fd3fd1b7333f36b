/*
 * Reloads the page currently in WebActivity's WebView on each click of the bound view.
 */
package com.rd.ui.home;

import android.view.View;

class ReloadClickListener implements View.OnClickListener{
    final WebActivity activity;
    ReloadClickListener(WebActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.webView.reload();
    }
}
