/*
 * Builds a "doMemberInfo" request for the member endpoint from whichever profile fields are
 * supplied, and returns the server reply parsed as LoginResult. getCataJson stores the query in
 * params and calls doRequest. doRequest sends it through a new BaseTask and sends the same params
 * again when onLoginSuccess fires.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.util.StringUtils;
import com.rd.netdata.result.LoginResult;

public class PefectTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public PefectTask(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Every field is optional and is added only when present, so a caller can send a partial
	 * update; the presence test differs by field, as described below.
	 */
	public void getCataJson(String mobile, String name,String birthday,String sex,String driveLicense,String company,String plateNo,int cbrand,int cserial,int cmodel,String insuranceDate,String wechat,
			String address,String pno,String cno,String dno,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doMemberInfo");
		// Text fields are dropped only when null; an empty string such as mobile "" is still sent
		// as an empty value.
		if(null!=mobile){
			params.addQueryStringParameter("mobile",mobile);
		}
		if(null!=name){
			params.addQueryStringParameter("name", name);
		}
		if(null!=birthday){
			params.addQueryStringParameter("birthday", birthday);
		}
		if(null!=sex){
			params.addQueryStringParameter("sex", sex);
		}
		if(null!=plateNo){
			params.addQueryStringParameter("plateNo", plateNo);
		}
		// The three car ids are sent only when positive: cbrand 0 is left out, while cbrand 12
		// goes out as "12".
		if(cbrand>0){
			params.addQueryStringParameter("cbrand", cbrand+"");
		}
		if(cserial>0){
			params.addQueryStringParameter("cserial", cserial+"");
		}
		if(cmodel>0){
			params.addQueryStringParameter("cmodel", cmodel+"");
		}
		if(null!=insuranceDate){
			params.addQueryStringParameter("insuranceDate", insuranceDate+"");
		}
		if(null!=driveLicense){
			params.addQueryStringParameter("driveLicense", driveLicense+"");
		}
		if(null!=company){
			params.addQueryStringParameter("company",company+"");
		}
		if(null!=wechat){
			params.addQueryStringParameter("wechat",wechat+"");
		}
		if(null!=address){
			params.addQueryStringParameter("address",address+"");
		}
		// These three use StringUtils.isEmpty instead of a null check, so both null and "" leave
		// the key out.
		if(!StringUtils.isEmpty(pno)){
			params.addQueryStringParameter("pno",pno+"");
		}
		if(!StringUtils.isEmpty(cno)){
			params.addQueryStringParameter("cno",cno+"");
		}
		if(!StringUtils.isEmpty(dno)){
			params.addQueryStringParameter("dno", dno+"");
		}
		doRequest(iOAuthCallBack);
	}

	/**
	 * Re-entered from onLoginSuccess, it reads params as they stand then, not a copy taken at the
	 * first send.
	 */
	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getMember(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				LoginResult result = (LoginResult) JSONUtils.parse(inforesult, LoginResult.class);
				iOAuthCallBack.onSuccess(result);
			}

			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();
			}

			@Override
			public void onLoginSuccess() {
				doRequest(iOAuthCallBack);
			}
		});
	}

	public interface IOAuthCallBack {
		void onSuccess(LoginResult result);

		void onFailue();
	}

}
