/*
 * PayCallback that ignores every outcome; PayCallback.NONE holds a shared instance of it.
 */
package com.rd.animation;

import com.rd.netdata.result.AppPayingResult;

final class NoOpPayCallback implements PayCallback {


    @Override
    public void onPending() {

    }

    @Override
    public void onSuccess(AppPayingResult payingResult) {

    }

    @Override
    public void onFailure() {

    }
}
