/*
 * Removes members from a group. requestDeleteGroupMember stores params with method
 * doDeleteOneOrSeveralGroupMember, userId and groupId. dispatch sends them to
 * WebUrls.getRongGroupUrl with a DeleteGroupMemberCallback parsing a StringResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

public class DeleteGroupMemberRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public DeleteGroupMemberRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final DeleteGroupMemberListener listener) {
        self = new NetRequest(context);
        // A retry from DeleteGroupMemberCallback calls dispatch again, which resends the params
        // field as it stands at that moment.
        self.send(WebUrls.getRongGroupUrl(), params, new DeleteGroupMemberCallback(this, listener));
    }

    /**
     * 删除一个或多个群成员
     */
    public void requestDeleteGroupMember(String userId, String groupId, DeleteGroupMemberListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDeleteOneOrSeveralGroupMember");
        params.addQueryStringParameter("userId", userId);
        params.addQueryStringParameter("groupId", groupId);
        dispatch(listener);
    }

    public interface DeleteGroupMemberListener {
        void onSuccess(StringResult result);

        void onFailure();
    }


}
