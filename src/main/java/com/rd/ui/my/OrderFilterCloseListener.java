package com.rd.ui.my;

import android.view.View;

class OrderFilterCloseListener implements View.OnClickListener {
    final MyOrderActivity activity;

    OrderFilterCloseListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is reset too, so the next toggle tap opens the selector again.
        activity.carsLoaded = false;
        activity.titleBar.setExpanded(false);
        activity.hideCarSelector();
    }
}
