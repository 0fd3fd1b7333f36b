/*
 * Handles the action button on one row of MyWashCarOrderFragment's order list, choosing what to do
 * from the order's status string. The row position is first recorded as the fragment's
 * selectedPosition. Statuses 0, 2, 6 and 7 send the order to the bill commit screen. Status 9
 * opens the comment screen for an uncommented order of type 1 or 2. Any other status offers the
 * store's phone numbers in a dialog.
 */
package com.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.ui.my.CommentWriteActivity;
import com.rd.ui.mystore.BillCommitActivity;
import com.rd.views.MorePhoneDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class OrderActionClickListener implements View.OnClickListener {
    final MyWashCarOrderFragment.OrderAdapter holder;
    final int position;
    final MyOrderListData order;

    OrderActionClickListener(MyWashCarOrderFragment.OrderAdapter holder, int position,
                             MyOrderListData order) {
        this.holder = holder;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.selectedPosition = position;
        // Each comparison puts the literal first, so a null status falls through to the phone
        // branch.
        if ("0".equals(order.getStatus()) || "2".equals(order.getStatus())
                || "6".equals(order.getStatus())
                || "7".equals(order.getStatus())) {
            final List<MyOrderListData> selectProductList = new ArrayList<>();
            selectProductList.add(order);
            Intent intent = new Intent(holder.fragment.activity,
                    BillCommitActivity.class);
            // The bill screen reads a list under CART_LIST, so the single order is wrapped in a
            // one-element list.
            intent.putExtra("CART_LIST", (Serializable) selectProductList);
            intent.putExtra("AUTOWORKCAR",true);
            holder.fragment.startActivity(intent);
            // The host activity is finished right after launching, here and in the comment branch,
            // so pressing back does not return to this list.
            holder.fragment.activity.finish();
        } else if ("9".equals(order.getStatus())) {
            // A status 9 order that is already commented or of another type does nothing.
            // getOrderType is dereferenced here, so it must be non-null.
            if(order.getIsComment()==0&&(order.getOrderType().equals("1")||order.getOrderType().equals("2"))){
                Intent intent = new Intent(holder.fragment.activity, CommentWriteActivity.class);
                intent.putExtra("ORDER_GOODS", (Serializable) order.getResItems());
                intent.putExtra("ORDER_STAFF", (Serializable) order.getStaffList());
                intent.putExtra("COMMENT_ID", order.getiD());
                intent.putExtra("AUTOWORKCAR", true);
                intent.putExtra("CARNO",order.getCarNo());
                holder.fragment.startActivityForResult(intent, 1013);
                holder.fragment.activity.finish();
            }
        } else {
            if (TextUtils.isEmpty(order.getStoreTel())) {
                ToastUtils.showShortToast(holder.fragment.activity, "暂无电话");
                return;
            }
            String tel = order.getStoreTel();
            ArrayList<String> phoneNumberList = new ArrayList<>();
            // Store numbers are comma separated; for example, "111,222" gives two entries in the
            // dialog.
            String[] phoneArray = tel.split(",");
            if (phoneArray.length > 0) {
                for (String string : phoneArray) {
                    phoneNumberList.add(string);
                }
            }
            holder.fragment.morePhoneDialog = new MorePhoneDialog(
                    holder.fragment.activity, true, phoneNumberList);
            holder.fragment.morePhoneDialog.show();
        }
    }
}
