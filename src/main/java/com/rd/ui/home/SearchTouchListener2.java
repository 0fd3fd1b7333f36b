/*
 * Hides the soft keyboard whenever the quick search view it is attached to is touched.
 */
package com.rd.ui.home;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener2 implements View.OnTouchListener {
    final QuickSearchActivity activity;

    SearchTouchListener2(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideSoftKeyboard();
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
