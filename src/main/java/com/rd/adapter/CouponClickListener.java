/*
 * Forwards a tap on a coupon row to the CouponAdapter's item listener with the position fixed at
 * bind time, and does nothing while that listener is null.
 */
package com.rd.adapter;

import android.view.View;

class CouponClickListener implements View.OnClickListener {

    final CouponAdapter couponAdapter;
    final int position;

    CouponClickListener(CouponAdapter couponAdapter, int position) {

        this.couponAdapter = couponAdapter;

        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(couponAdapter.itemClickListener != null) {
            couponAdapter.itemClickListener.onItemClick(position);
        }
    }
}
