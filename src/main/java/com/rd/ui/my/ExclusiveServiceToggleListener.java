/*
 * Opens or closes the store drop-down on each click. It keeps isListShown, the header bar's
 * expanded state and the list's visibility in step. The keyboard is hidden first, and nothing
 * toggles while there are no store names.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 显示/隐藏门店列表。
 */
class ExclusiveServiceToggleListener implements View.OnClickListener {
    
    final ExclusiveServiceActivity activity;

    ExclusiveServiceToggleListener(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftKeyboard();
        if (activity.storeNames != null && activity.storeNames.size() > 0) {
            if (activity.isListShown) {
                activity.isListShown = false;
                activity.headerBar.setExpanded(false);
                activity.hideStoreList();
            } else {
                activity.isListShown = true;
                activity.headerBar.setExpanded(true);
                activity.showStoreList();
            }
        }
    }
        
}
