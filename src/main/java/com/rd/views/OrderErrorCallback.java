/*
 * Finishes a cart batch update for the popup. On success it runs queryLocation with the text
 * captured at construction. On either outcome it dismisses the loading dialog when one exists.
 */
package com.rd.views;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartBatchUpdateRequest;

class OrderErrorCallback implements CartBatchUpdateRequest.CartBatchUpdateCallback {

    final CartPopupWindow owner;
    final String text;

    OrderErrorCallback(CartPopupWindow owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onSuccess(ErrorResult result) {
        owner.queryLocation(text);
        if(null!=owner.loadingDialog) owner.loadingDialog.dismiss();
    }

    @Override
    public void onFailure() {
        if(null!=owner.loadingDialog) owner.loadingDialog.dismiss();
    }
}
