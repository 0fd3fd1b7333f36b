package com.rd.ui.mystore;

import android.content.Intent;

import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.result.AppointResult;
import com.rd.request.AppointRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order for topping the card up; it is paid on the pay screen, and the card is topped up once
 * paid.
 */
class AppointSubmitCallback implements AppointRequest.AppointCallback {
    final PayCardActivity activity;

    AppointSubmitCallback(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(AppointResult result) {
        activity.loadingDialog.dismiss();
        List<MyOrderListData> orders = new ArrayList<MyOrderListData>();
        orders.add(result.getData());
        Intent intent = new Intent(activity.context, BillCommitActivity.class);
        intent.putExtra("CART_LIST", (Serializable) orders);
        activity.startActivity(intent);
        activity.finish();
    }
}
