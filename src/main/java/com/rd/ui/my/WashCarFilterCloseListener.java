package com.rd.ui.my;

import android.view.View;

class WashCarFilterCloseListener implements View.OnClickListener {
    final MyWashCarOrderActivity activity;

    WashCarFilterCloseListener(MyWashCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is reset too, so the next toggle tap opens the selector again.
        activity.dropdownOpen = false;
        activity.titleBar.setExpanded(false);
        activity.hideCarSelector();
    }
}
