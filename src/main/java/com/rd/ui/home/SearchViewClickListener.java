/*
 * Opens the search type popup from the top search bar, passing the tapped view to showPopupWindow.
 */
package com.rd.ui.home;

import android.view.View;

/**
 * 顶部搜索事件
 */
class SearchViewClickListener implements View.OnClickListener {
    
    final MainSearchActivity activity;

    SearchViewClickListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupWindow(v);
    }
}
