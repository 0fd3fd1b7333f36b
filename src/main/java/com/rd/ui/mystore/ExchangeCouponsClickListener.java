package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.CardUseData;
import com.rd.netdata.bean.MyCoupons;
import com.rd.netdata.bean.MyOrderListData;

import java.util.ArrayList;

/**
 * The coupon row of an order: opens the coupon picker with the coupons usable on this order. The
 * pick comes back to BillCommitActivity.onActivityResult (request 1018, result 1019).
 */
class ExchangeCouponsClickListener implements View.OnClickListener {
    final BillCommitActivity.OrderAdapter adapter;
    final MyOrderListData data;

    ExchangeCouponsClickListener(BillCommitActivity.OrderAdapter adapter, MyOrderListData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> ids = new ArrayList<String>();
        CardUseData ways = adapter.activity.payWays.get(data.getID());
        if (ways != null && ways.getExchanges() != null) {
            for (MyCoupons coupon : ways.getExchanges()) {
                ids.add("" + coupon.getID());
            }
        }
        Intent intent = new Intent(adapter.activity.context, UseCouponsActivity.class);
        intent.putStringArrayListExtra("ids", ids);
        adapter.activity.startActivityForResult(intent, 1018);
    }
}
