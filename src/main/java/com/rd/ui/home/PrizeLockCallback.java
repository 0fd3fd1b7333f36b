/*
 * Handles the prize-lock response that follows scratching. With showDialog set, prizeWon is marked
 * on both success and failure. On success it also shows a dialog with the activity's success tip
 * followed by tipText in 【】 brackets, but only when the activity content status is 4 or 2.
 */
package com.rd.ui.home;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.ActivityExchangeRequest;
import com.rd.views.ActivityDialog;

/**
 * 执行活动兑换回调类
 */
class PrizeLockCallback implements ActivityExchangeRequest.ActivityExchangeCallback {
    
    /**
     * When false, both callbacks do nothing.
     */
    final boolean showDialog;
    final GuaGuaKaActivity activity;
    
    PrizeLockCallback(GuaGuaKaActivity activity,boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void onSuccess(ErrorResult result) {
        if (showDialog) {
            activity.prizeWon = true;
        }
        
        // The status is checked again against the same 4 or 2 that ScratchTouchListener tests
        // before sending the request.
        if (showDialog) {
            //弹出提示信息
            if (activity.activityContent.getStatus() == 4 || activity.activityContent.getStatus() == 2) {
                //获取成功信息
                String info = activity.store.getActivity().getSuccess_tip() + "【" + activity.tipText + "】";
                ActivityDialog activityDialog = new ActivityDialog(activity, true, info);
                activityDialog.show();
            }
        }
    }

    @Override
    public void onFailure() {
        if (showDialog) {
            activity.prizeWon = true;
        }
    }
}
