/*
 * Closes the store drop-down. It hides the list, clears isListShown and collapses the header bar,
 * the same three steps the toggle listener uses to close it.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 隐藏门店显示。
 */
class ExclusiveServiceCloseListener implements View.OnClickListener {
    
    final ExclusiveServiceActivity activity;

    ExclusiveServiceCloseListener(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideStoreList();
        activity.isListShown = false;
        activity.headerBar.setExpanded(false);
    }
    
}
