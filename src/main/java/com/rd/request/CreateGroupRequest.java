/*
 * Creates a chat group and adds its creator as a member, using the fixed method
 * "doCreateGroupAndInsertMember" sent to the group URL. createGroup first fills the params field
 * and then calls dispatch. dispatch sends those params through a new NetRequest with a
 * CreateGroupCallback, and that callback calls dispatch again on retry.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

public class CreateGroupRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CreateGroupRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Retries come back here, so they reuse the params field as it is now rather than copying it.
     */
    final void dispatch(CreateGroupListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getRongGroupUrl(), params, new CreateGroupCallback(this, listener));
    }

    /**
     * 创建群组
     *
     * @param groupName   群组名称
     * @param userId      创建者用户id
     * @param userName    创建者的用户名
     * @param userType    创建者的用户type
     * @param listener
     */
    public void createGroup(String groupName,
                            String userId,
                            String userName,
                            String userType,
                            CreateGroupListener listener) {
        // The creator's user id, name and type are sent as they are, with no null checks. Every
        // field is added even when the caller passes null.
        params = new RequestParams();
        params.addQueryStringParameter("method", "doCreateGroupAndInsertMember");
        params.addQueryStringParameter("groupName", groupName);
        params.addQueryStringParameter("userId", userId);
        params.addQueryStringParameter("userName", userName);
        params.addQueryStringParameter("userType", userType);
        dispatch(listener);
    }

    public interface CreateGroupListener {
        void onFailure();

        void onSuccess(StringResult result);
    }
}
