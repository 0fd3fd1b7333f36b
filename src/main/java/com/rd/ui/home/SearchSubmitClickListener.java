/*
 * Calls showHistoryLayout on the goods and service search screen when clicked; no search request
 * is sent from here.
 */
package com.rd.ui.home;

import android.view.View;

class SearchSubmitClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    SearchSubmitClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHistoryLayout();
    }
}
