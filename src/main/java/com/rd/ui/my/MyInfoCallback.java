/*
 * Stores the fetched member info in myInfo before fillInfo fills the form; the region pick
 * listeners and RegionItemClickListener read and change that same object, and city and district
 * picks are refused while it is null.
 */
package com.rd.ui.my;

import com.rd.netdata.result.MyInfoResult;
import com.rd.request.MyInfoRequest;

class MyInfoCallback implements MyInfoRequest.MyInfoListener {
    final ModifyInfoActivity activity;

    MyInfoCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public void onSuccess(MyInfoResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.myInfo = result.getData();
        activity.fillInfo(result.getData());
    }
}
