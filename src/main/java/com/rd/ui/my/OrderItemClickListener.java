package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.MyOrderListData;

import java.io.Serializable;

class OrderItemClickListener implements View.OnClickListener {
    final MyOrder2Activity.OrderAdapter holder;
    final int position;
    final MyOrderListData order;

    OrderItemClickListener(MyOrder2Activity.OrderAdapter holder, int position, MyOrderListData order) {
        this.holder = holder;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // commentPosition is set on every tap, whatever the status, so it always names the row
        // tapped last.
        holder.activity.commentPosition = position;
        if ("0".equals(order.getStatus())) {
            holder.activity.cancelOrder(position, "" + order.getiD(), "" + order.getStoreId());
        } else if ("1".equals(order.getStatus())) {
            holder.activity.cancelOrder(position, "" + order.getiD(), "" + order.getStoreId());
        } else if ("2".equals(order.getStatus())) {
            ToastUtils.showShortToast(holder.activity.context, "请联系收银员在前台完成支付,谢谢");
        } else if ("3".equals(order.getStatus())) {
            if (order.getIsComment() == 0) {
                Intent intent = new Intent(holder.activity.context, CommentWriteActivity.class);
                // The goods and staff lists are cast to Serializable to travel as extras, so their
                // runtime types must be serializable.
                intent.putExtra("ORDER_GOODS", (Serializable) order.getResItems());
                intent.putExtra("ORDER_STAFF", (Serializable) order.getStaffList());
                intent.putExtra("COMMENT_ID", order.getiD());
                holder.activity.startActivityForResult(intent, 1013);
            }
        }
    }
}
