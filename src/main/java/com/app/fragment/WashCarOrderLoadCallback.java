package com.app.fragment;

import com.rd.config.AppConfig;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.OrderListRequest;

/**
 * Merges each loaded page into the fragment's order list. pageIndex must already be set before
 * loadOrders runs.
 */
class WashCarOrderLoadCallback implements OrderListRequest.OrderListListener {
    final MyWashCarOrderFragment fragment;

    WashCarOrderLoadCallback(MyWashCarOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the loaded orders are kept, and the flag reflects whether any remain. The
        // offset steps back so the page that failed is requested again on the next load-more.
        if (fragment.pageIndex > 0) {
            fragment.pageIndex -= AppConfig.pageSize;
        }
        fragment.emptyView.setHasData(fragment.orders.size() > 0);
        fragment.ptrHelper.refreshComplete();
    }

    @Override
    public void onSuccess(MyOrderListResult result) {
        // Only the first page replaces the list; later pages append to it.
        if (fragment.pageIndex == 0) {
            fragment.orders.clear();
        }
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.orders.addAll(result.getData());
            // The whole list is re-sorted, not just the new page.
            fragment.sortOrders(fragment.orders);
            fragment.ptrHelper.refreshHasMore(true);
        } else {
            fragment.ptrHelper.refreshHasMore(false);
        }
        fragment.orderAdapter.notifyDataSetChanged();
        fragment.ptrHelper.refreshComplete();
        fragment.emptyView.setHasData(fragment.orders.size() > 0);
    }
}
