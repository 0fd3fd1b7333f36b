package com.rd.ui.my;

import com.rd.netdata.result.MyInfoResult;
import com.rd.request.MyInfoRequest;

class MyInfoLoadCallback implements MyInfoRequest.MyInfoListener {
    final PerfectInfoActivity activity;

    MyInfoLoadCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyInfoResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // myInfo is overwritten even with null, so a response without data clears earlier info.
        activity.myInfo = result.getData();
        if (activity.myInfo != null) {
            activity.fillCarFields(result.getData());
        }
    }
}
