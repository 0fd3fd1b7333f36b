/*
 * Searches for friends with method doSearchFriendByNameOrTel in two ways: searchFriends sends
 * asynchronously through NetRequest and FriendSearchHandler, while searchFriendSync blocks and
 * returns the parsed result itself. Both write the same parameters into the shared params field,
 * so whichever ran last decides what a retry resends.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.rd.config.AppConfig;
import com.rd.config.WebUrls;
import com.rd.util.DeviceUtils;
import com.rd.util.JsonUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.result.ImFriendsAddResult;
import com.rd.ui.RdApplication;

public class FriendSearchRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;
	
	public FriendSearchRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface FriendSearchCallback {
		public void onSuccess(ImFriendsAddResult result);
		public void onFailure();
	}

	final void sendRequest(FriendSearchCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getRongSearchFriendUrl(), params, new FriendSearchHandler(this, callback));
	}

	public ImFriendsAddResult searchFriendSync(String type, String key, String kind, String sex, int page){
		// Stays null when the network is unavailable (a short network error toast is shown
		// instead) or when the request or parsing throws, so callers must handle a null return.
		ImFriendsAddResult result = null;
		params = new RequestParams();
		params.addQueryStringParameter("method", "doSearchFriendByNameOrTel");
		params.addQueryStringParameter("type", type);
		params.addQueryStringParameter("key", key);
		params.addQueryStringParameter("kind", kind);
		params.addQueryStringParameter("sex", sex);
		params.addQueryStringParameter("pageNum", String.valueOf(page));
		// Page size always comes from AppConfig.pageSize; only the page number varies per call.
		params.addQueryStringParameter("pageSize", String.valueOf(AppConfig.pageSize));
		if (!DeviceUtils.isNetworkAvailable(context)) {
			ToastUtils.showShortToast(context,
					context.getString(R.string.network_error));
		} else {
			HttpUtils utils = new HttpUtils();
			// Gives this direct HttpUtils client the cookie store held by RdApplication.
			utils.configCookieStore(RdApplication.getInstance().getCookieStoreEx());
			try {
				// Sends a POST to the search URL and blocks the calling thread until the response
				// arrives; the body is then read as a string and parsed into an
				// ImFriendsAddResult.
				ResponseStream stream = utils.sendSync(HttpRequest.HttpMethod.POST, WebUrls.getRongSearchFriendUrl(), params);
				result = JsonUtils.fromJson(stream.readString(), ImFriendsAddResult.class);
			} catch (Exception e) {
				// Any exception here is logged and the method falls through to return null.
				LogUtils.e(e.getMessage(), e);
			}
		}
		return result;
	}
	
	public void searchFriends(String type, String key, String kind, String sex, int page, FriendSearchCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doSearchFriendByNameOrTel");
		params.addQueryStringParameter("type", type);
		params.addQueryStringParameter("key", key);
		params.addQueryStringParameter("kind", kind);
		params.addQueryStringParameter("sex", sex);
		params.addQueryStringParameter("pageNum", String.valueOf(page));
		params.addQueryStringParameter("pageSize", String.valueOf(AppConfig.pageSize));
		
		sendRequest(callback);
	}
}
