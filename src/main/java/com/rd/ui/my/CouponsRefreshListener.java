package com.rd.ui.my;

import in.srain.cube.views.ptr.j;

class CouponsRefreshListener implements j.a_2 {
    final MyCouponsActivity activity;

    CouponsRefreshListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Cleared first because the load callback appends to this list.
        activity.coupons.clear();
        activity.requestCoupons();
    }
}
