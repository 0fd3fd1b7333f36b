package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.bean.MyCoupons;
import com.rd.views.RemoveDialog;

class CouponLongClickListener implements View.OnLongClickListener {
    final MyCouponsActivity.CouponAdapter holder;
    final MyCoupons coupon;

    CouponLongClickListener(MyCouponsActivity.CouponAdapter holder, MyCoupons coupon) {
        this.holder = holder;
        this.coupon = coupon;
    }

    @Override
    public boolean onLongClick(View v) {
        new RemoveDialog(holder.activity, true, coupon.getID() + "").show();
        // Returning true consumes the long press, so no normal click fires after it.
        return true;
    }
}
