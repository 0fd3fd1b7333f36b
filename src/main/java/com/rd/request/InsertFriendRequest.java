/*
 * Adds a friend record through the IM friend URL. submit builds the query and calls send. send
 * wraps the query in a new NetRequest, passing an ErrorResultHandler that is given this request
 * and the callback.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class InsertFriendRequest extends NetRequest {

  private Context context;
  private RequestParams params;

  public InsertFriendRequest(Context context) {
    super(context);
    this.context = context;
  }

  final void send(Callback callback) {
    self = new NetRequest(context);
    self.send(WebUrls.getImFriendUrl(), params, new ErrorResultHandler(this, callback));
  }

  public void submit(String userId, String friendId, String friendName, String returnName,
                     String type, String createTime, Callback callback) {
    params = new RequestParams();
    params.addQueryStringParameter("method", "doInsertFriend");
    // userId, friendId, friendName and type are added as given, with no null or blank check.
    params.addQueryStringParameter("user_id", userId);
    params.addQueryStringParameter("friend_id", friendId);
    params.addQueryStringParameter("friend_name", friendName);
    // returnName is sent under the key friend_remark.
    params.addQueryStringParameter("friend_remark", returnName);
    // create_time carries System.currentTimeMillis(), read at the moment submit runs and turned
    // into its decimal digits by string concatenation.
    params.addQueryStringParameter("create_time", "" + System.currentTimeMillis());
    params.addQueryStringParameter("type", type);
    send(callback);
  }

  public interface Callback {
    void onSuccess(ErrorResult bean);

    void onFailure();
  }
}
