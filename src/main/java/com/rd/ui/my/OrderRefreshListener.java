package com.rd.ui.my;

import com.rd.config.AppConfig;

import in.srain.cube.views.ptr.Refresh;

class OrderRefreshListener implements Refresh.SetRefreshHandler2 {
    final MyOrder2Activity activity;

    OrderRefreshListener(MyOrder2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        // Resetting to 0 makes the load callback replace the list.
        activity.pageIndex = 0;
        activity.loadOrders();
    }

    @Override
    public void onPullUp() {
        // pageIndex is an offset, not a page number: 0, then pageSize, then twice pageSize.
        activity.pageIndex += AppConfig.pageSize;
        activity.loadOrders();
    }
}
