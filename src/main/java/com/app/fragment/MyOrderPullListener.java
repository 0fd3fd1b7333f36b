/*
 * Pull handler for the order list. Pull-down resets the offset to 0 and reloads, while pull-up
 * advances it by one page size and loads the next page.
 */
package com.app.fragment;

import com.rd.config.AppConfig;
import in.srain.cube.views.ptr.Refresh;

class MyOrderPullListener implements Refresh.SetRefreshHandler2 {
    final MyOrderFragment fragment;

    MyOrderPullListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDown() {
        fragment.pageIndex = 0;
        fragment.loadOrders();
    }

    @Override
    public void onPullUp() {
        fragment.pageIndex += AppConfig.pageSize;
        fragment.loadOrders();
    }
}
