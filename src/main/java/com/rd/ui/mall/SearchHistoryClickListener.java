/*
 * Tap on a history row: it hides the history list, starts an automatic refresh and hides the
 * keyboard. It does not copy the row's text into the search field.
 */
package com.rd.ui.mall;

import android.view.View;

class SearchHistoryClickListener implements View.OnClickListener {
    final SearchActivity.HistoryAdapter searchHistoryAdapter;

    SearchHistoryClickListener(SearchActivity.HistoryAdapter searchHistoryAdapter) {
        this.searchHistoryAdapter = searchHistoryAdapter;
    }

    @Override
    public void onClick(View v) {
        searchHistoryAdapter.activity.mLvSearch.setVisibility(View.INVISIBLE);
        searchHistoryAdapter.activity.mPtrFrameLayout.autoRefresh();
        searchHistoryAdapter.activity.hideSoftKeyboard();
    }
}
