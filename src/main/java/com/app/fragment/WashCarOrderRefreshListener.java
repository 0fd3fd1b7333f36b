package com.app.fragment;

import com.rd.config.AppConfig;

class WashCarOrderRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler2 {
    final MyWashCarOrderFragment fragment;

    WashCarOrderRefreshListener(MyWashCarOrderFragment fragment) {
        this.fragment = fragment;
    }

    // Pull to refresh: reload from the first page
    @Override
    public void onPullDown() {
        // Resetting the offset to 0 makes the load callback clear the list before adding results.
        fragment.pageIndex = 0;
        fragment.loadOrders();
    }

    // Load the next page
    @Override
    public void onPullUp() {
        // pageIndex is a row offset, not a page number: with a pageSize of 10 the third load
        // starts at 20.
        fragment.pageIndex = fragment.pageIndex + AppConfig.pageSize;
        fragment.loadOrders();
    }
}
