/*
 * Runs the activity's search when the soft keyboard reports the search action, and returns true so
 * the action is consumed. Any other action returns false, so its default handling still applies.
 */
package com.rd.ui.home;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final SearchServiceGoodActivity activity;

    SearchEditorActionListener2(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            handled = true;
        }
        return handled;
    }
}
