/*
 * Parses the staff profile response and falls back to the activity's queryFriend whenever staff
 * details cannot be shown.
 */
package com.rd.ui.online;

import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.rd.util.JsonUtils;
import com.rd.netdata.result.FriStaffResult;

class FriInfoStaffRequestCallback extends RequestCallBack<String> {
    final FriInfoActivity activity;

    FriInfoStaffRequestCallback(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A network error goes straight to the fallback lookup.
        activity.queryFriend();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i(getRequestUrl());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        if (!TextUtils.isEmpty(responseInfo.result)) {
            FriStaffResult result = JsonUtils.fromJson(responseInfo.result, FriStaffResult.class);
            // Only a parsed result with status 0 and non-null data counts as a staff hit; the
            // loading dialog is dismissed only on this path, and the early return skips the
            // fallback.
            if (result != null && result.getStatus() == 0) {
                activity.staffData = result.getData();
                if (activity.staffData != null) {
                    activity.showStaffInfo(activity.staffData);
                    if (activity.loadingDialog != null) {
                        activity.loadingDialog.dismiss();
                    }
                    return;
                }
            }
        }
        // Reached for an empty body, a failed parse, a nonzero status or null data; for example a
        // response with status 1 ends up here.
        activity.queryFriend();
    }
}
