/*
 * Click handler for the action button on an order row. It records the row as the fragment's
 * selected position, then acts according to the order's status string.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.MyOrderListData;
import com.rd.ui.my.CommentWriteActivity;
import com.rd.ui.mystore.BillCommitActivity;
import com.rd.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class MyOrderItemClickListener implements View.OnClickListener {
    final MyOrderFragment.OrderAdapter owner;
    final int position;
    final MyOrderListData order;

    MyOrderItemClickListener(MyOrderFragment.OrderAdapter owner, int position, MyOrderListData order) {
        this.owner = owner;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View arg0) {
        owner.fragment.selectedPosition = position;

        // Status "0" asks the fragment to act on the order, passing the row position and the order
        // and store IDs as strings.
        if ("0".equals(order.getStatus())) {
            owner.fragment.requestOrderAction(
                    position,
                    order.getiD() + "",
                    order.getStoreId() + ""
            );
        } else if ("1".equals(order.getStatus())) {
            // Status "1" only shows a toast saying a booking cannot be cancelled while work is in
            // progress.
            ToastUtils.showLongToast(owner.fragment.activity, "施工中无法取消预约");
        } else if ("2".equals(order.getStatus())
                || "6".equals(order.getStatus())
                || "7".equals(order.getStatus())) {
            // Statuses "2", "6" and "7" open the bill screen with a one-item list holding this
            // order, cast to Serializable for the intent.
            List<MyOrderListData> items = new ArrayList<MyOrderListData>();
            items.add(order);
            Intent intent = new Intent(owner.fragment.activity, BillCommitActivity.class);
            intent.putExtra("CART_LIST", (Serializable) items);
            owner.fragment.startActivity(intent);
        } else if ("3".equals(order.getStatus())) {
            // Status "3" opens the comment screen only for orders not yet commented on and of type
            // "1" or "2". The result returns under request code 1013, and any other status does
            // nothing.
            if (order.getIsComment() == 0&&(order.getOrderType().equals("1")||order.getOrderType().equals("2"))) {
                Intent i = new Intent(owner.fragment.activity, CommentWriteActivity.class);
                i.putExtra("ORDER_GOODS", (Serializable)order.getResItems());
                i.putExtra("ORDER_STAFF", (Serializable)order.getStaffList());
                i.putExtra("COMMENT_ID", order.getiD());
                i.putExtra("CARNO", order.getCarNo());
                owner.fragment.startActivityForResult(i, 1013);
            }
        }
    }
}
