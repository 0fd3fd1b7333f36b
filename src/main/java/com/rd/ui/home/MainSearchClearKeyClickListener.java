/*
 * Clears the search key field of the held MainSearchActivity by setting its text to the empty
 * string.
 */
package com.rd.ui.home;

import android.view.View;

class MainSearchClearKeyClickListener implements View.OnClickListener {
    final MainSearchActivity activity;

    MainSearchClearKeyClickListener(MainSearchActivity activity){this.activity=activity;}


    @Override
    public void onClick(View v) {
        activity.mEtKey.setText("");
    }
}
