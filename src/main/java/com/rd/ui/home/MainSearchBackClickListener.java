/*
 * Closes the search screen on click by finishing the held MainSearchActivity.
 */
package com.rd.ui.home;

import android.view.View;

class MainSearchBackClickListener implements View.OnClickListener {
    final MainSearchActivity activity;

    MainSearchBackClickListener(MainSearchActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
