/*
 * After an order request succeeds, clears the ordered items in CartActivity2 and moves to another
 * screen; the branch is chosen by the message given at construction.
 */
package com.rd.ui.my;

import android.content.Intent;

import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.AppointmentRequest;
import com.rd.ui.home.MainActivity;

class CartOrderRequestCallback implements AppointmentRequest.Callback {
	final CartActivity2 activity;
	/**
	 * Must equal one of the three literal values compared in onSuccess; any other value changes no
	 * items, opens no screen and only dismisses the dialog.
	 */
	final String message;

	CartOrderRequestCallback(CartActivity2 activity, String message) {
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
	public void onSuccess(ErrorResult errorResult) {
		if ("施工服务".equals(message)) {
			for (CartItemData data : activity.serviceItems) {
				data.setAmount(0);
			}
			activity.finish();
			Intent intent = new Intent(activity.context, MainActivity.class);
			intent.putExtra("MAIN_PAGE", "2");
			intent.putExtra("CARNO", activity.carNo);
			intent.putExtra("SElECT", 0);
			activity.startActivity(intent);
		} else if ("自助服务".equals(message)) {
			// Unlike the branch above, only selected self-service items are zeroed.
			for (CartItemData data : activity.selfServiceItems) {
				if (data.isselect()) {
					data.setAmount(0);
				}
			}
			activity.finish();
			Intent intent = new Intent(activity.context, MyWashCarOrderActivity.class);
			intent.putExtra("SELECT", 0);
			intent.putExtra("CARNO", activity.carNo);
			activity.startActivity(intent);
		} else if ("商品服务".equals(message)) {
			String names = "";
			for (CartGoodsData data : activity.goodsItems) {
				if (data.isselect()) {
					// Selected items within stock are zeroed; an item over stock keeps its count
					// and adds its name and a comma, so names grows as "A," then "A,B,".
					if (data.getCount() <= data.getStockCount()) {
						data.setCount(0);
					} else {
						names += data.getGoodsName() + ",";
					}
				}
			}
			if (!StringUtils.isBlank(names)) {
				// The substring drops the last comma: "A,B," shows as "A,B" followed by the stock
				// message.
				ToastUtils.showLongToast(activity.context, names.substring(0, names.length() - 1) + "库存不足");
			}
			activity.finish();
			Intent intent = new Intent(activity.context, MainActivity.class);
			intent.putExtra("MAIN_PAGE", "2");
			intent.putExtra("SElECT", 2);
			activity.startActivity(intent);
		}
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
	}
}
