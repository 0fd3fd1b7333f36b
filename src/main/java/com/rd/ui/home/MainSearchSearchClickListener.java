/*
 * Runs the activity's performSearch on click, the same entry point the keyboard search action
 * uses.
 */
package com.rd.ui.home;

import android.view.View;

class MainSearchSearchClickListener implements View.OnClickListener {
    final MainSearchActivity activity;

    MainSearchSearchClickListener(MainSearchActivity activity) {this.activity = activity;}


    @Override
    public void onClick(View v) {
        activity.performSearch();
    }
}
