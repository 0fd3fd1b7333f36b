package com.app.fragment;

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
        // On failure the loaded orders are kept, and the flag reflects whether any remain.
        fragment.emptyView.a(fragment.orders.size() > 0);
        fragment.ptrHelper.b();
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
            fragment.ptrHelper.a(true);
        } else {
            fragment.ptrHelper.a(false);
        }
        fragment.orderAdapter.notifyDataSetChanged();
        fragment.ptrHelper.b();
        fragment.emptyView.a(fragment.orders.size() > 0);
    }
}
