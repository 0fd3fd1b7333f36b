/*
 * Hides the soft keyboard whenever the search area is touched.
 */
package com.rd.ui.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击搜索框点击事件
 */
class SearchTouchListener implements View.OnTouchListener {
    
    final MainSearchActivity activity;

    SearchTouchListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideSoftKeyboard();
        // Returning false lets the view still handle the touch normally.
        return false;
    }
}
