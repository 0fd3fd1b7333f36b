/*
 * Claims the coupon bound to one row's button. On click it passes that coupon's ID to the owning
 * activity's claimCoupon through the adapter.
 */
package com.rd.ui.mystore;

import android.view.View;

import com.rd.netdata.bean.StoreCouponData;

class StoreCouponClickListener implements View.OnClickListener {
    final StoreCouponActivity.StoreCouponAdapter adapter;
    final StoreCouponData coupon;
    StoreCouponClickListener(StoreCouponActivity.StoreCouponAdapter adapter, StoreCouponData coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        adapter.getActivity().claimCoupon(coupon.getID());
    }
}
