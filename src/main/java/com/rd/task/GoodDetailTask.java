/*
 * Fetches the detail of one goods item in one store from the goods-detail URL with method
 * doGoodsDetail, returning a GoodDetailResult. getCataJson sets the two ids into params and then
 * starts doRequest. The request is resent unchanged when the base task reports onLoginSuccess, and
 * failures reach the caller as onFailue.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.GoodDetailResult;

public class GoodDetailTask extends BaseTask {

	private Context context;
	private RequestParams params;

	public GoodDetailTask(Context context) {
		super(context);
		this.context = context;
	}

	public void getCataJson(int storeId, int goodsId,
			IOAuthCallBack iOAuthCallBack) {
		params = new RequestParams();
		params.addQueryStringParameter("method", "doGoodsDetail");
		// Both ints become text by concatenation with an empty string, so storeId 15 and goodsId
		// 302 go out as "15" and "302".
		params.addQueryStringParameter("storeId", "" + storeId);
		params.addQueryStringParameter("goodsId", "" + goodsId);
		doRequest(iOAuthCallBack);
	}

	private void doRequest(final IOAuthCallBack iOAuthCallBack) {

		task = new BaseTask(context);
		task.getBaseJson(URLs.getGoodDetail(), params, new BaseTask.BaseCallBack() {
			@Override
			public void onSuccess(String inforesult) {
				GoodDetailResult result = JSONUtils.parse(inforesult,
						GoodDetailResult.class);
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
		public void onSuccess(GoodDetailResult result);

		public void onFailue();
	}

}
