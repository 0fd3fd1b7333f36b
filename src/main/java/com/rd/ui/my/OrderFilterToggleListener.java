package com.rd.ui.my;

import android.view.View;

class OrderFilterToggleListener implements View.OnClickListener {
    final MyOrderActivity activity;

    OrderFilterToggleListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With one car or none there is nothing to choose, so the tap is ignored and the selector
        // stays closed.
        if (activity.carNos.size() > 1) {
            if (activity.carsLoaded) {
                activity.carsLoaded = false;
                activity.titleBar.setExpanded(false);
                activity.hideCarSelector();
            } else {
                activity.carsLoaded = true;
                activity.titleBar.setExpanded(true);
                activity.showCarSelector();
            }
        }
    }
}
