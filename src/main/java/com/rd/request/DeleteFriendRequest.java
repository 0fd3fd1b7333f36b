/*
 * Deletes a friend relation. requestDeleteFriend stores params with user_id, method doDeleteFriend
 * and friend_id, and dispatch sends them to the IM friend URL with a DeleteFriendCallback that
 * parses an ErrorResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class DeleteFriendRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public DeleteFriendRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final DeleteFriendListener listener) {
        // Each send, first or retried, gets its own NetRequest held in the inherited self field,
        // reading the params stored last.
        self = new NetRequest(context);
        self.send(WebUrls.getImFriendUrl(), params, new DeleteFriendCallback(this, listener));
    }

    public void requestDeleteFriend(String userId, String friendId, DeleteFriendListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("user_id", userId);
        params.addQueryStringParameter("method", "doDeleteFriend");
        params.addQueryStringParameter("friend_id", friendId);
        dispatch(listener);
    }

    public interface DeleteFriendListener {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
