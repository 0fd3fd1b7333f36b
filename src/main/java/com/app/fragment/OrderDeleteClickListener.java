/*
 * Handles the delete button on one order row by calling the fragment's loadOrderDetail with the
 * order ID converted to a string and the row position.
 */
package com.app.fragment;

import android.view.View;

import com.rd.netdata.bean.MyOrderListData;

class OrderDeleteClickListener implements View.OnClickListener {
    final MyWashCarOrderFragment.OrderAdapter holder;
    final MyOrderListData order;
    final int position;

    OrderDeleteClickListener(MyWashCarOrderFragment.OrderAdapter holder, MyOrderListData order,
                             int position) {
        this.holder = holder;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.loadOrderDetail("" + order.getID(), position);
    }
}
