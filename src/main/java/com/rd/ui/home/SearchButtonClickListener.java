/*
 * Runs SearchServiceGoodActivity's search on a button click. The same search is also triggered by
 * the keyboard action in SearchEditorActionListener2.
 */
package com.rd.ui.home;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    SearchButtonClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
