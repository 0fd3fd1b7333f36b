/*
 * Fetches activities inside a map region with method doActListByMap on the activity page URL;
 * queryActivitiesNear fills params and sendRequest hands them to a new NetRequest with
 * NearStoreActivityHandler.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchStoreNearResult;

public class NearStoreActivityRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public NearStoreActivityRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface NearStoreActivityCallback {
		public void onSuccess(SchStoreNearResult result);
		public void onFailure();
	}

    final void sendRequest(NearStoreActivityCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getActivityPageUrl(), params, new NearStoreActivityHandler(this, callback));
	}
	public void queryActivitiesNear(String loc1, String loc2, String myLoc, String actType, int pageNum, int pageSize,
									NearStoreActivityCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doActListByMap");
		// The region corners and position are passed through as the caller formatted them;
		// NearServiceRequest instead derives its corners from a single point.
		params.addQueryStringParameter("loc1", loc1);
		params.addQueryStringParameter("loc2", loc2);
		params.addQueryStringParameter("myloc", myLoc);
		params.addQueryStringParameter("actType", actType);
		// pageNum and pageSize become decimal strings, so 2 and 20 are sent as "2" and "20".
		params.addQueryStringParameter("pageNum", pageNum + "");
		params.addQueryStringParameter("pageSize", pageSize + "");
		sendRequest(callback);
	}
}
