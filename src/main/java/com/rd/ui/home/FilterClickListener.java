/*
 * Links a click on the goods and service search screen to the screen's showPopupWindow. The
 * popupWindow field is later dismissed by the type choice listeners.
 */
package com.rd.ui.home;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    FilterClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the clicked view to showPopupWindow.
     */
    @Override
    public void onClick(View v) {
        activity.showPopupWindow(v);
    }
}
