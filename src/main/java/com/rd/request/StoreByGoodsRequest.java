/*
 * Finds stores near a position that sell goods of a given category. queryStoresByGoods stores the
 * paging and location params, and fetch sends them to the goods URL, not the member-query URL, on
 * a new NetRequest whose StoreByGoodsCallback parses the reply.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.StoreInfoByGoodNameListResult;

public class StoreByGoodsRequest extends NetRequest {
	private Context context;
	private RequestParams params;

	public StoreByGoodsRequest(Context context) {
		super(context);
		this.context = context;
	}

	public interface StoreByGoodsListener {
		public abstract void onSuccess(StoreInfoByGoodNameListResult result);
		public abstract void onFailure();
	}

	final void fetch(StoreByGoodsListener listener) {
		self = new NetRequest(context);
		self.send(WebUrls.getGoodsUrl(), params, new StoreByGoodsCallback(this, listener));
	}

	public void queryStoresByGoods(String categoryId, String lat, String lng,
			String pageNum, String pageSize, StoreByGoodsListener listener) {
		// The paging values arrive as strings and are sent unchanged. A retry resends these same
		// values.
		params = new RequestParams();
		params.addQueryStringParameter("method",
				"doQueryStoreListByGoodsCategoryId");
		params.addQueryStringParameter("categoryId", categoryId);
		params.addQueryStringParameter("lat", lat);
		params.addQueryStringParameter("lng", lng);
		params.addQueryStringParameter("pageNum", pageNum);
		params.addQueryStringParameter("pageSize", pageSize);

		fetch(listener);
	}
}
