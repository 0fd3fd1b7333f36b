/*
 * Drives WebActivity's progress bar and title from WebView callbacks.
 */
package com.rd.ui.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient{
    final WebActivity activity;
    WebProgressClient(WebActivity activity){
        this.activity = activity;
    }
    /**
     * 加载进度回调
     * @param newProgress 0 - 100
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressBar.setProgress(100);
            // At 100 the full bar stays briefly, then HideProgressTask hides it 100 ms later.
            activity.progressBar.postDelayed(new HideProgressTask(this), 100);
        } else {
            // A new load that starts after an earlier one finished finds the bar hidden, so it is
            // shown again here.
            if (View.INVISIBLE == activity.progressBar.getVisibility()) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * 标题回调
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Once title is set it is non-null, so later page titles never replace the first one or a
        // title given up front.
        if (activity.title==null) {
            activity.title = title;
            activity.titleBar.setTitle(activity.title);
        }
    }

}
