/*
 * Binds the good detail reply to GoodDetail2Activity and dismisses the loading dialog on success
 * and on failure.
 */
package com.rd.ui.home;

import com.rd.netdata.result.GoodDetailResult;
import com.rd.request.GoodDetailRequest;

class GoodDetail2DataCallback implements GoodDetailRequest.GoodDetailListener {
    final GoodDetail2Activity activity;

    GoodDetail2DataCallback(GoodDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(GoodDetailResult result) {
        // A reply without data skips binding, but the dialog below is still dismissed, so the
        // screen does not stay behind the loading dialog.
        if (result.getData() != null) {
            activity.bindGoodDetail(result.getData());
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

}
