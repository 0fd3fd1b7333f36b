/*
 * Finds stores inside a map region with method doQueryStoreInRegion at the store URL;
 * queryStoresInRegion builds the parameters and StoreInRegionHandler delivers the parsed
 * SchStoreNearResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.SchStoreNearResult;

public class StoreInRegionRequest extends NetRequest {
	
	private Context context;
	private RequestParams params;

	public StoreInRegionRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface StoreInRegionCallback {
		public void onSuccess(SchStoreNearResult result);
		public void onFailure();
	}

	final void sendRequest(StoreInRegionCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getStoreUrl(), params, new StoreInRegionHandler(this, callback));
	}
	
	public void queryStoresInRegion(String loc1, String loc2, String ids, String actType, String loc, StoreInRegionCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryStoreInRegion");
		//右下角坐标
		params.addQueryStringParameter("loc1", loc1);
		//左上角坐标
		params.addQueryStringParameter("loc2", loc2);
		//当前位置坐标
		params.addQueryStringParameter("loc", loc);
		
		// The service and activity filters are optional: each is added only when
		// StringUtils.isBlank reports it not blank, so a blank ids sends no serviceIDs key at all.
		if(!StringUtils.isBlank(ids)){
			params.addQueryStringParameter("serviceIDs", ids);
		}
		if(!StringUtils.isBlank(actType)){
			// The actType argument goes out under the key activityType.
			params.addQueryStringParameter("activityType", actType);
		}
		
		sendRequest(callback);
	}
	
}
