/*
 * Updates a member's car record: getCataJson builds the doUpdateCarInfo query, always with the
 * member id and plate number and with each optional field only when it is non-empty. doRequest
 * then passes it through BaseTask to URLs.getMember() and turns the JSON reply into an ErrorResult
 * for the callback. A login success during the call triggers a resend of the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.StringUtils;
import com.rd.netdata.result.ErrorResult;

public class UpdateMyCarTask extends BaseTask {

	private Context context;
	private RequestParams params;

	
	public UpdateMyCarTask(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * memberId and carNo are added even when empty; the other six values are optional.
	 */
	public void getCataJson(String memberId, 
							String carNo,
							String brandId,
							String seriesId,
							String modelId,
							String vehicleId,
							String insuranceDate,
							String kilometers,
							final IOAuthCallBack iOAuthCallBack) {

		params = new RequestParams();
		params.addQueryStringParameter("method", "doUpdateCarInfo");
		params.addQueryStringParameter("memberId", memberId);
		params.addQueryStringParameter("carNo", carNo);
		
		// Empty optional values are left out rather than sent blank, so the server gets no key for
		// them. Example: with only kilometers "12000" set, the query holds method, memberId, carNo
		// and kilometers.
		if(!StringUtils.isEmpty(brandId)) {
			params.addQueryStringParameter("brandId", brandId);
		}
		
		if(!StringUtils.isEmpty(seriesId)) {
			params.addQueryStringParameter("seriesId", seriesId);
		}
		
		if(!StringUtils.isEmpty(modelId)) {
			params.addQueryStringParameter("modelId", modelId);
		}
		
		if(!StringUtils.isEmpty(vehicleId)) {
			params.addQueryStringParameter("vehicleId", vehicleId);
		}
		
		if(!StringUtils.isEmpty(insuranceDate)) {
			params.addQueryStringParameter("insuranceDate", insuranceDate);
		}
		
		if(!StringUtils.isEmpty(kilometers)) {
			params.addQueryStringParameter("kilometers", kilometers);
		}
		
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getMember(), params, new BaseCallBack() {
			
			@Override
			public void onSuccess(String inforesult) {
				ErrorResult result = JSONUtils.parse(inforesult, ErrorResult.class);
				
				iOAuthCallBack.onSuccess(result);
			}
			
			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();
			}
			
			@Override
			public void onLoginSuccess() {
				// The resend reuses the params field built by the last getCataJson call.
				UpdateMyCarTask.this.doRequest(iOAuthCallBack);
			}
		});
	}
	
	public interface IOAuthCallBack {
		public void onSuccess(ErrorResult result);
		public void onFailue();
	}

}
