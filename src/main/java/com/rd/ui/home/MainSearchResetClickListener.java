/*
 * Brings the search history view back on click by calling the activity's showHistory.
 */
package com.rd.ui.home;

import android.view.View;

class MainSearchResetClickListener implements View.OnClickListener {
    final MainSearchActivity activity;

    MainSearchResetClickListener(MainSearchActivity activity){this.activity=activity;}


    @Override
    public void onClick(View v) {
        activity.showHistory();
    }
}
