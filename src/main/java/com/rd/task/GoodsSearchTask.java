/*
 * Runs a paged text search on the goods URL and returns one page as a GoodsListResult. It sends no
 * method parameter, and the page size always comes from Settings.PAGE_SIZE rather than from the
 * caller. doRequest resends the same page query after onLoginSuccess.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.Settings;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.GoodsListResult;

public class GoodsSearchTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GoodsSearchTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(String text, int pageNum,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("text", text);
		// pageNum is sent exactly as given, for example 3 goes out as "3", so each further page
		// needs its own getCataJson call with the next number.
		params.addQueryStringParameter("pageNum", "" + pageNum);
		params.addQueryStringParameter("pageSize", "" + Settings.PAGE_SIZE);

		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getGoods(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				GoodsListResult result = JSONUtils.parse(inforesult,
						GoodsListResult.class);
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
		public void onSuccess(GoodsListResult result);

		public void onFailue();
	}

}
