/*
 * Adds a member to a chat group by sending the fixed method "doAddOneOrSeveralGroupMember" with
 * group and user fields to the group URL. addGroupMember stores a fresh parameter set in the
 * params field and then calls dispatch. dispatch sends those params with a callback that can call
 * dispatch again on retry, so a retry resends whatever the latest addGroupMember call stored.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

public class AddGroupMemberRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public AddGroupMemberRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A new NetRequest is built for every attempt, including retries triggered by
     * AddGroupMemberCallback, so each send starts from its own request object.
     */
    final void dispatch(AddGroupMemberListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getRongGroupUrl(), params, new AddGroupMemberCallback(this, listener));
    }

    /**
     * 群组中添加成员
     *
     * @param groupId
     * @param groupName
     * @param userId
     * @param userName
     * @param userType  用户type
     * @param listener
     */
    public void addGroupMember(String groupId,
                               String groupName,
                               String userId,
                               String userName,
                               String userType,
                               AddGroupMemberListener listener) {
        // A new RequestParams replaces the old one, so values from an earlier call on this
        // instance never leak into this request.
        params = new RequestParams();
        params.addQueryStringParameter("method", "doAddOneOrSeveralGroupMember");
        params.addQueryStringParameter("groupId", groupId);
        params.addQueryStringParameter("groupName", groupName);
        params.addQueryStringParameter("userId", userId);
        params.addQueryStringParameter("userName", userName);
        params.addQueryStringParameter("userType", userType);
        dispatch(listener);
    }

    public interface AddGroupMemberListener {
        void onFailure();

        void onSuccess(StringResult result);
    }
}
