/*
 * Runs the activity's performSearch when the keyboard reports its search action, and returns false
 * for any other action id so normal handling applies.
 */
package com.rd.ui.home;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MainSearchEditorActionListener implements TextView.OnEditorActionListener {
    final MainSearchActivity activity;

    MainSearchEditorActionListener(MainSearchActivity activity){this.activity=activity;}


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            // True marks the search action as consumed.
            return true;
        }
        return false;
    }
}
