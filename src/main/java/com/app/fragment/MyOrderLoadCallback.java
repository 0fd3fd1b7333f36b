/*
 * Handles a page of orders for the order fragment, which pages by an offset pageIndex stepped by
 * AppConfig.pageSize. The first page replaces the list and later pages append to it. Every outcome
 * updates the empty view, ends the refresh and dismisses any loading dialog.
 */
package com.app.fragment;

import com.rd.config.AppConfig;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.OrderListRequest;

import java.util.Collections;

class MyOrderLoadCallback implements OrderListRequest.OrderListListener {

    final MyOrderFragment fragment;
    MyOrderLoadCallback(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // Step back so the page that failed is requested again on the next load-more.
        if (fragment.pageIndex > 0) {
            fragment.pageIndex -= AppConfig.pageSize;
        }
        fragment.emptyView.setHasData(fragment.orders.size() > 0);
        fragment.ptrHelper.refreshComplete();

        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyOrderListResult result) {
        // A pageIndex of 0 is a pull-down reload, so the old orders are dropped first.
        if (fragment.pageIndex == 0) {
            fragment.orders.clear();
        }

        if (result.getData() != null && result.getData().size() > 0) {

            // For order state 3 the fragment's filter takes the new data. Otherwise all orders are
            // sorted by the fragment and then reversed in place.
            if(fragment.orderState == 3) {
                fragment.filterOrders(result.getData());
            } else {
                fragment.orders.addAll(result.getData());
                fragment.sortOrders(fragment.orders);
                Collections.reverse(fragment.orders);
            }
            // A non-empty page keeps load-more on, and an empty or missing one turns it off.
            fragment.ptrHelper.refreshHasMore(true);
        } else {
            fragment.ptrHelper.refreshHasMore(false);
        }

        fragment.adapter.notifyDataSetChanged();
        fragment.ptrHelper.refreshComplete();

        fragment.emptyView.setHasData(fragment.orders.size() <= 0 ? false : true);

        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();

        }
    }
}
