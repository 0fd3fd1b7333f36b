/*
 * Receives the outcome of a cart amount request and ignores it: neither failure nor success
 * changes any state or the CartActivity it holds.
 */
package com.rd.ui.home;

import com.rd.netdata.result.AppointResult;
import com.rd.request.CartAmountRequest;

class CartAppointEmptyCallback implements CartAmountRequest.CartAmountCallback {
    
    final CartActivity activity;
    
    CartAppointEmptyCallback(CartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure() {
    }
    
    @Override
    public void onSuccess(AppointResult result) {
    }
}
