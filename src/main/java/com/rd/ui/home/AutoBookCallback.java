/*
 * Receives the result of an order-create request made from AutoBookActivity and sends the user on
 * to BillCommitActivity with the created order. A failed request only dismisses the activity's
 * loading dialog and leaves the screen open. A successful one always finishes AutoBookActivity,
 * whether or not an order came back.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.MakeAppoResult;
import com.rd.request.OrderCreateRequest;
import com.rd.ui.mystore.BillCommitActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class AutoBookCallback implements OrderCreateRequest.OrderCreateCallback{
    final AutoBookActivity activity;
    AutoBookCallback(AutoBookActivity activity){
        this.activity  =activity;
    }
    @Override
    public void onFailure() {
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(MakeAppoResult result) {
        // The list holds at most one order; it stays empty only when the result carries no data,
        // which leads to the toast branch.
        List<Object> orders = new ArrayList<Object>();
        if (result.getData() != null) {
            orders.add(result.getData().getOrder());
        }
        if (orders.size() > 0) {
            Intent intent = new Intent(activity.context, BillCommitActivity.class);
            intent.putExtra("CART_LIST",
                    (Serializable) orders);
            intent.putExtra("AUTOWORKCAR",true);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.showShortToast(activity.context, "订单为空");
        }
        activity.finish();
    }
}
