/*
 * Renames a chat group identified by a master id, sending the method "doUpdateGroup" with the new
 * name to the group URL. updateGroup fills the params field and then calls dispatch.
 * UpdateGroupCallback may call dispatch again on retry, which resends those same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class UpdateGroupRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public UpdateGroupRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(UpdateGroupListener listener) {
        self = new NetRequest(context);
        // This shares the group URL with the group delete and group query requests, and the method
        // value tells them apart.
        self.send(WebUrls.getImGroupUrl(), params, new UpdateGroupCallback(this, listener));
    }

    /**
     * doUpdateGroup
     *
     * @param masterId
     * @param name
     * @param listener
     */
    public void updateGroup(String masterId, String name, UpdateGroupListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doUpdateGroup");
        params.addQueryStringParameter("master_id", masterId);
        params.addQueryStringParameter("name", name);
        dispatch(listener);
    }

    public interface UpdateGroupListener {
        void onFailure();

        void onSuccess(ErrorResult result);
    }
}
