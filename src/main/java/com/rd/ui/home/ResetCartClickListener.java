/*
 * Clears the search history in SearchServiceGoodActivity. It empties historyList, redraws the
 * history flow, saves the now-empty list and hides the keyboard.
 */
package com.rd.ui.home;

import android.view.View;

class ResetCartClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    ResetCartClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.historyList.clear();
        activity.refreshHistoryFlow();
        activity.saveHistory();
        activity.hideSoftKeyboard();
    }
}
