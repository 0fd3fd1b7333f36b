/*
 * Uploads a file for a given uuid: getCataJson puts the uuid in the query string and the file in
 * the body under the key header. doRequest then sends both through BaseTask to URLs.getHeader()
 * and parses the reply into a UrlResult for the caller.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.logging.Logger;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.UrlResult;

import java.io.File;

/**
 * <p>
 * 功能: 上传文件任务
 */
public class UploadFileTask extends BaseTask {

	private static Logger LOGGER = Logger.getLogger(UploadFileTask.class);
	
	private Context context;
	private RequestParams params;

	public UploadFileTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String uuid, 
							File header,
							final IOAuthCallBack iOAuthCallBack) {

		params = new RequestParams();
		
		params.addQueryStringParameter("uuid", uuid);
		params.addBodyParameter("header", header);
		
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getHeader(), params, new BaseCallBack() {
			
			@Override
			public void onSuccess(String inforesult) {
				UrlResult result = JSONUtils.parse(inforesult, UrlResult.class);
				
				iOAuthCallBack.onSuccess(result);
			}
			
			@Override
			public void onFailue() {
				iOAuthCallBack.onFailue();
			}
			
			@Override
			public void onLoginSuccess() {
				// On login success the same params, file included, are sent again.
				UploadFileTask.this.doRequest(iOAuthCallBack);
			}
		});
	}
	
	public interface IOAuthCallBack {
		public void onSuccess(UrlResult result);
		public void onFailue();
	}

}
