/*
 * Listener that StoreAdapter2.sendStoreRequest gives to CartActionRequest, to receive the failure
 * or the IntResult success of a store removal request.
 */
package com.rd.adapter;

import com.rd.netdata.result.IntResult;
import com.rd.request.CartActionRequest;

class StoreCancelCallback implements CartActionRequest.CartActionListener {
    final StoreAdapter2 adapter;

    StoreCancelCallback(StoreAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(IntResult response) {

    }
}
