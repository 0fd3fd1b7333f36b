/*
 * Receives a payment's outcome: pending, success with a result, or failure; NONE reacts to none of
 * them.
 */
package com.rd.animation;

import com.rd.netdata.result.AppPayingResult;

public interface PayCallback {
    public static final PayCallback NONE = new NoOpPayCallback();

    public void onPending();

    public void onSuccess(AppPayingResult payingResult);

    public void onFailure();
}
