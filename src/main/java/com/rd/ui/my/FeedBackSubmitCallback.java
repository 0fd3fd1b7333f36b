/*
 * Ends the feedback screen once the request returns. Success shows a confirmation and finishes the
 * activity, while failure keeps it open. Both paths dismiss the loading dialog if one exists.
 */
package com.rd.ui.my;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.FeedbackRequest;
import com.rd.util.ToastUtils;

/**
 * 提交建议的回调。
 */
class FeedBackSubmitCallback implements FeedbackRequest.FeedbackListener {
    
    final FeedBackActivity activity;

    FeedBackSubmitCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if(activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ErrorResult result) {
        ToastUtils.showShortToast(activity.context, "意见反馈成功");
        activity.finish();
        if(activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    
}
