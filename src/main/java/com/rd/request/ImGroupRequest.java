/*
 * Lists the chat groups of a user by sending the method "doQueryGroup" with user_id to the group
 * URL. queryGroups stores the params and calls dispatch. ImGroupCallback calls dispatch again on
 * retry, which resends the same params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ImGroupResult;

public class ImGroupRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public ImGroupRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The same group URL also serves the delete and update group requests, and the method
     * parameter tells them apart.
     */
    final void dispatch(ImGroupListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getImGroupUrl(), params, new ImGroupCallback(this, listener));
    }

    /**
     * doQueryGroup
     *
     * @param userId
     * @param listener
     */
    public void queryGroups(String userId, ImGroupListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryGroup");
        params.addQueryStringParameter("user_id", userId);
        dispatch(listener);
    }

    public interface ImGroupListener {
        void onFailure();

        void onSuccess(ImGroupResult result);
    }
}
