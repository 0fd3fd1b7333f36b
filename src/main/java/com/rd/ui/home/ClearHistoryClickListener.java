/*
 * Empties the search history, redraws the tag flow, saves the empty list and hides the keyboard.
 */
package com.rd.ui.home;

import android.view.View;

/**
 * 清除搜索历史点击事件
 */
class ClearHistoryClickListener implements View.OnClickListener {
    
    final MainSearchActivity activity;

    ClearHistoryClickListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchHistory.clear();
        activity.refreshHistoryFlow();
        // Saving after clearing keeps the stored copy in step with the emptied list.
        activity.saveSearchHistory();
        activity.hideSoftKeyboard();
    }
}
