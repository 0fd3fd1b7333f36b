package com.rd.ui.my;

import in.srain.cube.views.ptr.Refresh;

class CouponsRefreshListener implements Refresh.SetRefreshHandler1 {
    final MyCouponsActivity activity;

    CouponsRefreshListener(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDown() {
        // Cleared first because the load callback appends to this list.
        activity.coupons.clear();
        activity.requestCoupons();
    }
}
