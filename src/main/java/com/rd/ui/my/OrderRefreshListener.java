package com.rd.ui.my;

import com.rd.config.AppConfig;

import in.srain.cube.views.ptr.j;

class OrderRefreshListener implements j.b_2 {
    final MyOrder2Activity activity;

    OrderRefreshListener(MyOrder2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Resetting to 0 makes the load callback replace the list.
        activity.pageIndex = 0;
        activity.loadOrders();
    }

    @Override
    public void b() {
        // pageIndex is an offset, not a page number: 0, then pageSize, then twice pageSize.
        activity.pageIndex += AppConfig.pageSize;
        activity.loadOrders();
    }
}
