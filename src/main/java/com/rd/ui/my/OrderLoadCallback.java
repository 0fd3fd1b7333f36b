package com.rd.ui.my;

import com.rd.config.AppConfig;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.OrderListRequest;

class OrderLoadCallback implements OrderListRequest.OrderListListener {
    final MyOrder2Activity activity;

    OrderLoadCallback(MyOrder2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // On failure the page step is undone. For example, with pageSize 10, pageIndex 20 goes
        // back to 10, so the next pull-up asks for the same page again.
        if (activity.pageIndex > 0) {
            activity.pageIndex -= AppConfig.pageSize;
        }
        activity.ptrHandler.refreshComplete();
        activity.emptyPlaceholder.setHasData(activity.orders.size() > 0);
    }

    @Override
    public void onSuccess(MyOrderListResult result) {
        if (activity.pageIndex == 0) {
            activity.orders.clear();
        }
        if (result.getData() != null && result.getData().size() > 0) {
            activity.orders.addAll(result.getData());
            activity.ptrHandler.refreshHasMore(true);
        } else {
            activity.ptrHandler.refreshHasMore(false);
        }
        activity.adapter.notifyDataSetChanged();
        activity.ptrHandler.refreshComplete();
        activity.emptyPlaceholder.setHasData(activity.orders.size() > 0);
    }
}
