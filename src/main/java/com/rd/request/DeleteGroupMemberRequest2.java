/*
 * Removes one user from a chat group by sending the method "doDeleteGroupMember" to the
 * group-member URL. deleteGroupMember stores the params and then calls dispatch.
 * DeleteGroupMemberCallback2 may call dispatch again on retry, which resends the same stored
 * params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class DeleteGroupMemberRequest2 extends NetRequest {
    private Context context;
    private RequestParams params;

    public DeleteGroupMemberRequest2(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each attempt uses a new NetRequest, while the params field carries over unchanged from the
     * last deleteGroupMember call.
     */
    final void dispatch(DeleteGroupMemberListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getImGroupMemberUrl(), params, new DeleteGroupMemberCallback2(this, listener));
    }

    /**
     * doDeleteGroupMember
     *
     * @param imGroupId
     * @param userId
     * @param listener
     */
    public void deleteGroupMember(String imGroupId, String userId, DeleteGroupMemberListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDeleteGroupMember");
        // These keys use underscore names (im_group_id, user_id), unlike the camelCase keys sent
        // by the other group requests.
        params.addQueryStringParameter("im_group_id", imGroupId);
        params.addQueryStringParameter("user_id", userId);
        dispatch(listener);
    }

    public interface DeleteGroupMemberListener {
        void onFailure();

        void onSuccess(ErrorResult result);
    }
}
