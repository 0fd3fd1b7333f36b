/*
 * Sends the doQueryMyConsultant query to the customer service URL, with ConsultantHandler turning
 * the reply into a ServiceListResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ServiceListResult;

public class ConsultantRequest extends NetRequest {

	private Context context;
	private RequestParams params;
	
	public ConsultantRequest(Context context) {
		super(context);
		this.context = context;
	}
	
	public interface ConsultantCallback {
		public void onSuccess(ServiceListResult result);
		public void onFailure();
	}
	
	final void sendRequest(ConsultantCallback callback) {
        // Sends on the inherited self as it stands; no new NetRequest is made in this method.
        this.self.send(WebUrls.getCustomerServiceUrl(), params, new ConsultantHandler(this, callback));
	}
	public void queryConsultant(ConsultantCallback callback) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doQueryMyConsultant");
		
		sendRequest(callback);
		
	}
}
