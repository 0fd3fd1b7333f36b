/*
 * Shows the good detail reply in GoodDetailActivity; a failure gives a long toast, while a reply
 * with null data is ignored without any message.
 */
package com.rd.ui.home;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.GoodDetailResult;
import com.rd.request.GoodDetailRequest;

class GoodDetailDataCallback implements GoodDetailRequest.GoodDetailListener {
    final GoodDetailActivity activity;

    GoodDetailDataCallback(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        ToastUtils.showLongToast(activity, "failed goods");
    }

    @Override
    public void onSuccess(GoodDetailResult result) {
        if (result.getData() != null) {
            activity.showGoodDetail(result.getData());
        }
    }

}
