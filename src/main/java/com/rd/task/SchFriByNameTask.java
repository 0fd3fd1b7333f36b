/*
 * Searches friends by name with a "doQueryFriendByName" call to the search-friend endpoint, with
 * optional sex and type filters, and returns the reply as ImFriendsAddResult. getCataJson builds
 * params and calls doRequest. doRequest sends through a new BaseTask, passes failure on, and
 * resends the same params on onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.Settings;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ImFriendsAddResult;

public class SchFriByNameTask extends BaseTask {

	private RequestParams params;
	private Context context;

	public SchFriByNameTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String name,int pageNum,String sex,String type,IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method","doQueryFriendByName");
		params.addQueryStringParameter("name", name);
		params.addQueryStringParameter("pageNum", pageNum+"");
		// The page size comes from Settings.PAGE_SIZE, so callers choose only the page number.
		params.addQueryStringParameter("pageSize", Settings.PAGE_SIZE + "");
		// "-1" marks a filter as unused: sex "-1" leaves the key out, while sex "1" sends it. A
		// null passes this test, because "-1".equals(null) is false.
		if(!"-1".equals(sex)){
			params.addQueryStringParameter("sex", sex);
		}
		if(!"-1".equals(type)){
			params.addQueryStringParameter("type", type);
		}
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {
		task = new BaseTask(context);
		task.getBaseJson(URLs.getSearchfriendbyinfo(), params, new BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				ImFriendsAddResult result = (ImFriendsAddResult) JSONUtils.parse(inforesult, ImFriendsAddResult.class);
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
		void onSuccess(ImFriendsAddResult result);

		void onFailue();
	}

}
