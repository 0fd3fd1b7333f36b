/*
 * Searches for services around a point: queryServices derives a search box from the position, adds
 * service ids, order and paging, and sends them with method doQueryServiceList to the auto work
 * URL.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.SchStoreNearResult;

public class NearServiceRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public NearServiceRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface NearServiceCallback {
		public void onSuccess(SchStoreNearResult result);
		public void onFailure();
	}

	final void sendRequest(NearServiceCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getAutoWorkUrl(), params, new NearServiceHandler(this, callback));
	}
	
	public void queryServices(double longitude, double latitude, String ids, int order, NearServiceCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryServiceList");
		//右下角坐标
		params.addQueryStringParameter("loc1", (latitude-0.2) + "," + (longitude+0.2));
		//左上角坐标
		params.addQueryStringParameter("loc2", (latitude+0.2) + "," + (longitude-0.2));
		//当前位置坐标
		params.addQueryStringParameter("myloc", latitude + "," + longitude);
		params.addQueryStringParameter("serviceIDs", ids);
		params.addQueryStringParameter("order", order + "");
		// Always asks for page 0 with page size 100; callers cannot choose a page.
		params.addQueryStringParameter("pageNum", "0");
		params.addQueryStringParameter("pageSize", "100");
		
		sendRequest(callback);
	}
	
}
