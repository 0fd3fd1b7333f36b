/*
 * Shows a long toast for the outcome of a cart batch update, using the context of the dialog
 * field, which must be set before either method runs.
 */
package com.rd.views;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartBatchUpdateRequest;

class AddToCartDialogCallback implements CartBatchUpdateRequest.CartBatchUpdateCallback {

    AddToCartDialog dialog;

    @Override
    public void onFailure() {
        ToastUtils.showLongToast(dialog.getContext(), "失败");
    }

    @Override
    public void onSuccess(ErrorResult result) {
        ToastUtils.showLongToast(dialog.getContext(), "成功");
    }
}
