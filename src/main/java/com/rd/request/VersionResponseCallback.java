/*
 * Turns the xUtils response of a version check into one VersionCheckCallback call. It logs the
 * request URL when the request starts. It reports success only for a parsed result whose status is
 * 0.
 */
package com.rd.request;

import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.rd.bean.VersionInfoResult;
import com.rd.util.JsonUtils;

class VersionResponseCallback extends RequestCallBack<String> {
    final VersionCheckRequest.VersionCheckCallback callback;
    final VersionCheckRequest owner;

    VersionResponseCallback(VersionCheckRequest owner,VersionCheckRequest.VersionCheckCallback callback) {
        this.owner = owner;
        this.callback = callback;

    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.callback.onFailure();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i(this.getRequestUrl());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Three cases lead to onFailure: an empty or null body, a body that JsonUtils parses to
        // null, or a status other than 0. For example, a status of 1 gives onFailure, while 0
        // gives onSuccess with the result.
        if (TextUtils.isEmpty(responseInfo.result)) {
            this.callback.onFailure();
        } else {
            VersionInfoResult result = JsonUtils.fromJson(responseInfo.result, VersionInfoResult.class);
            if (result == null) {
                this.callback.onFailure();
            } else {
                if (result.getStatus() == 0) {
                    this.callback.onSuccess(result);
                } else {
                    this.callback.onFailure();
                }
            }
        }
    }
}
