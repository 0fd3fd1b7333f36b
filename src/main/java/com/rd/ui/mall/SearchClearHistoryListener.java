/*
 * Clears the search history: it empties the list, redraws the history view, saves the now-empty
 * list, then hides the history list and the keyboard.
 */
package com.rd.ui.mall;

import android.view.View;

class SearchClearHistoryListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClearHistoryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.history.clear();
        activity.refreshHistoryView();
        activity.saveHistory();
        activity.mLvSearch.setVisibility(View.INVISIBLE);
        activity.hideSoftKeyboard();
    }
}
