/*
 * Lists a user's chat friends by sending the method "doQueryFriend" with user_id to the friend
 * URL. queryFriends fills the params field and then calls dispatch. ImFriendsCallback may call
 * dispatch again on retry, which resends the same stored params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ImFriendsResult;

public class ImFriendsRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public ImFriendsRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each send, including a retry, builds its own NetRequest.
     */
    final void dispatch(ImFriendsListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getImFriendUrl(), params, new ImFriendsCallback(this, listener));
    }

    /**
     * doQueryFriend
     *
     * @param userId
     * @param listener
     */
    public void queryFriends(String userId, ImFriendsListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryFriend");
        params.addQueryStringParameter("user_id", userId);
        dispatch(listener);
    }

    public interface ImFriendsListener {
        void onFailure();

        void onSuccess(ImFriendsResult result);
    }
}
