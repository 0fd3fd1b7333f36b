/*
 * Reloads the cart once an appointment removal request ends, and clears the select-all mark on
 * both outcomes. On failure the local list is emptied first, so the reload starts from nothing.
 */
package com.rd.ui.home;

import com.rd.netdata.result.AppointResult;
import com.rd.request.AppointRemoveRequest;

class CartAppointCallback implements AppointRemoveRequest.AppointRemoveListener {

    final CartActivity activity;

    CartAppointCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.cartList.clear();
        activity.mIvAllSelect.setSelected(false);
        activity.loadCart();
    }

    @Override
    public void onSuccess(AppointResult result) {
        activity.mIvAllSelect.setSelected(false);
        activity.loadCart();
    }
}
