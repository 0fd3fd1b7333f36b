/*
 * Handles the cart list request: success passes the returned MyCart2Data to bindStores, and
 * failure keeps the stores that were already loaded.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;

class CartListRequestCallback implements CartRequest.CartListener {
	final CartActivity2 activity;

	CartListRequestCallback(CartActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		// With zero store names the empty view reports no data and mReLayout is hidden; with at
		// least one it stays visible.
		activity.emptyView.setHasData(activity.storeNames.size() > 0);
		if (activity.storeNames.size() < 1) {
			activity.mReLayout.setVisibility(View.GONE);
		} else {
			activity.mReLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSuccess(MyCart2ListResult result) {
		MyCart2Data cartResult = result.getData();
		activity.bindStores(cartResult);
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
