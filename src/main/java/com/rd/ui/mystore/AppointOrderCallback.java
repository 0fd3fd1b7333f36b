package com.rd.ui.mystore;

import android.content.Intent;

import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.result.AppointResult;
import com.rd.request.BuyCardRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order for buying the card; it is paid on the pay screen, and the card is issued once paid.
 */
class AppointOrderCallback implements BuyCardRequest.Callback {
    final PayCardActivity activity;

    AppointOrderCallback(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(AppointResult bean) {
        activity.loadingDialog.dismiss();
        List<MyOrderListData> orders = new ArrayList<MyOrderListData>();
        orders.add(bean.getData());
        Intent intent = new Intent(activity.context, BillCommitActivity.class);
        intent.putExtra("CART_LIST", (Serializable) orders);
        activity.startActivity(intent);
        activity.finish();
    }
}
