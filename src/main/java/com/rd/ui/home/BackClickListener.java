/*
 * Closes the quick search screen when the back view is clicked.
 */
package com.rd.ui.home;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final QuickSearchActivity activity;

    BackClickListener(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
