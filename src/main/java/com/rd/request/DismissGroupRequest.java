/*
 * Dismisses a group and deletes its members. requestDismissGroup stores params with method
 * doDismissGroupAndDeleteMember, userId and groupId. dispatch then sends them to the same group
 * URL as member deletion, with a DismissGroupCallback parsing a StringResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

public class DismissGroupRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public DismissGroupRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final DismissGroupListener listener) {
        self = new NetRequest(context);
        // Params are not passed in; dispatch reads the field, so requestDismissGroup must have run
        // first on this instance.
        self.send(WebUrls.getRongGroupUrl(), params, new DismissGroupCallback(this, listener));
    }

    /**
     * 解散群组并删除成员
     */
    public void requestDismissGroup(String userId, String groupId, DismissGroupListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDismissGroupAndDeleteMember");
        params.addQueryStringParameter("userId", userId);
        params.addQueryStringParameter("groupId", groupId);
        dispatch(listener);
    }

    public interface DismissGroupListener {
        void onSuccess(StringResult result);

        void onFailure();
    }
}
