/*
 * Callback contract for a payment flow, with success, failure, confirm and cancel events.
 */
package com.rd.utils;

import com.rd.netdata.result.AppPayingResult;

public interface PayReceivedListener {

    void onSuccess(AppPayingResult orderCouponBaseBean);
    void onFail();
    void onConfirm();
    void onCancle();

    /**
     * A shared no-op implementation, implicitly static and final, for callers that need a listener
     * but ignore its events.
     */
    PayReceivedListener mPayReceivedListener = new PayReceivedListener() {

        @Override
        public void onSuccess(AppPayingResult orderCouponBaseBean) {

        }

        @Override
        public void onFail() {

        }

        @Override
        public void onConfirm() {

        }

        @Override
        public void onCancle() {

        }
    };
}
