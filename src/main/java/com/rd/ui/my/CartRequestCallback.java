/*
 * Reacts to a batch cart update: success posts a Tag event on the default EventBus for its
 * subscribers, and both outcomes dismiss the loading dialog if present.
 */
package com.rd.ui.my;

import com.rd.event.Tag;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartBatchUpdateRequest;

import de.greenrobot.event.EventBus;

class CartRequestCallback implements CartBatchUpdateRequest.CartBatchUpdateCallback {
	final CartActivity2 activity;

	CartRequestCallback(CartActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(ErrorResult result) {
		EventBus.getDefault().post(new Tag());
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
