/*
 * Reacts to a cart-clear request. On success it stores an empty cart under the popup's cart id,
 * rebinds the popup to it, marks the popup dirty, posts a Price event and closes. On failure it
 * shows a toast and closes. The loading dialog is dismissed in both paths.
 */
package com.rd.views;

import com.rd.util.ToastUtils;
import com.rd.event.Price;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.ClearCartRequest;
import com.rd.ui.RdApplication;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

class CartUpdateFallbackCallback implements ClearCartRequest.ClearCartListener {
	final CartPopupWindow dialog;

	CartUpdateFallbackCallback(CartPopupWindow dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onFailure() {

		ToastUtils.showLongToast(dialog.activity, "失败");
		dialog.dismiss();

		if (dialog.loadingDialog != null) {
			dialog.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(ErrorResult result) {
		Map<String, MyCart2Data> hash = new HashMap<String, MyCart2Data>();
		// The empty MyCart2Data replaces the stored cart under the id's string form. The save must
		// come before loadMyCart on the next line, because bindData reads the cart back from that
		// store.
		hash.put("" + dialog.cartId, new MyCart2Data());
		RdApplication.getInstance().saveMyCarts(hash);
		dialog.bindData(RdApplication.getInstance().loadMyCart("" + dialog.cartId));
		dialog.dirty = true;
		EventBus.getDefault().post(new Price());
		dialog.dismiss();

		if (dialog.loadingDialog != null) {
			dialog.loadingDialog.dismiss();
		}
	}

}
