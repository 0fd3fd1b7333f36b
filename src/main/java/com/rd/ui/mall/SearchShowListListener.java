/*
 * Tap handler that shows the search history list; the history-clear and search-action listeners
 * hide it again.
 */
package com.rd.ui.mall;

import android.view.View;

class SearchShowListListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchShowListListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mLvSearch.setVisibility(View.VISIBLE);
    }
}
