/*
 * Callback for the cart batch update. It only dismisses StoreDetailActivity2's loading dialog,
 * when present, on both success and failure, and it never reads the returned result.
 */
package com.rd.ui.home;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartBatchUpdateRequest.CartBatchUpdateCallback;

class ErrorCallback implements CartBatchUpdateCallback {
    final StoreDetailActivity2 activity;

    ErrorCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ErrorResult data) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

}
