/*
 * After the clear cart request succeeds, empties the stored cart of the selected store and rebinds
 * the screen from storage, posting Tag and Price events on the default EventBus.
 */
package com.rd.ui.my;

import com.rd.event.Price;
import com.rd.event.Tag;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.ClearCartRequest;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

class CartAddRequestCallback implements ClearCartRequest.ClearCartListener {
	final CartActivity2 activity;

	CartAddRequestCallback(CartActivity2 activity) {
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
		// skipSave is set before saving and binding; the saved map has a single key, the selected
		// store ID as a string, mapped to a new empty MyCart2Data.
		activity.skipSave = true;
		Map<String, MyCart2Data> carts = new HashMap<>();
		carts.put(activity.selectedStoreId + "", new MyCart2Data());
		activity.app.saveMyCarts(carts);
		activity.bindCart(activity.app.loadMyCart(activity.selectedStoreId + ""));
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		// Price is posted only after the cart is rebound and the dialog dismissed.
		EventBus.getDefault().post(new Price());
	}
}
