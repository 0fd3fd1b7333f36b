/*
 * After the batch cart update succeeds, calls loadNearbyStores with the message given at
 * construction; failure only dismisses the loading dialog, so nothing is reloaded.
 */
package com.rd.ui.my;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartBatchUpdateRequest;

class CartRemoveRequestCallback implements CartBatchUpdateRequest.CartBatchUpdateCallback {
	final CartActivity2 activity;
	final String message;

	CartRemoveRequestCallback(CartActivity2 activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onFailure() {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(ErrorResult result) {
		activity.loadNearbyStores(message);
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
