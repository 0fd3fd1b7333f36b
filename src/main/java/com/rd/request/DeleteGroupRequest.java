/*
 * Deletes a chat group identified by a master id, sending the method "doDeleteGroup" to the group
 * URL. deleteGroup fills the params field and calls dispatch. DeleteGroupCallback can call
 * dispatch again on retry, which resends the same stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StringResult;

public class DeleteGroupRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public DeleteGroupRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Retries re-enter here with the existing params, and a new NetRequest is built each time.
     */
    final void dispatch(DeleteGroupListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getImGroupUrl(), params, new DeleteGroupCallback(this, listener));
    }

    /**
     * doDeleteGroup
     *
     * @param masterId
     * @param listener
     */
    public void deleteGroup(String masterId, DeleteGroupListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDeleteGroup");
        params.addQueryStringParameter("master_id", masterId);
        dispatch(listener);
    }

    public interface DeleteGroupListener {
        void onFailure();

        void onSuccess(StringResult result);
    }
}
