/*
 * Handles the reply to a cart reload. It refills the popup's pending lists from the server cart,
 * then acts on the kind of service being checked out. Construction service opens the booking
 * screen. Self service and goods build a comma-joined list of cart-entry ids from selected items
 * that match pending ones, and pass that list to submitOrder. The loading dialog is dismissed at
 * the end of both callbacks, so the failure path only clears the spinner.
 */
package com.rd.views;

import android.content.Intent;

import com.rd.util.DateUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.CartStoreData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;
import com.rd.ui.home.CartBookActivity;

import java.io.Serializable;
import java.util.Date;

class CartLoadCallback implements CartRequest.CartListener {
	final CartPopupWindow dialog;
	final String serviceType;

	CartLoadCallback(CartPopupWindow dialog, String serviceType) {
		this.dialog = dialog;
		this.serviceType = serviceType;
	}

	@Override
	public void onFailure() {
		if (dialog.loadingDialog != null) {
			dialog.loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(MyCart2ListResult result) {

		// 清空施工服务
		dialog.pendingWorkItems.clear();

		// All three pending lists are emptied before refilling, so a repeated load cannot leave
		// duplicate or stale entries.
		dialog.pendingGoods.clear();
		dialog.pendingServiceItems.clear();

		MyCart2Data cart = result.getData();

		if (cart != null) {
			if (cart.getListOfGoods() != null && cart.getListOfGoods().size() > 0) {

				dialog.pendingGoods.addAll(cart.getListOfGoods());
			}

			// Service entries whose autowork_type is neither "0" nor "1" go into neither pending
			// list.
			if (cart.getListOfService() != null
					&& cart.getListOfService().size() > 0) {
				int len = cart.getListOfService().size();
				for (int i = 0; i < len; i++) {

					if ("0".equals(cart.getListOfService().get(i)
							.getAutowork_type())) {
						// 如果是施工服务 装入待提交施工服务中
						dialog.pendingWorkItems.add(cart.getListOfService()
								.get(i));
					} else if ("1".equals(cart.getListOfService().get(i)
							.getAutowork_type())) {
						// 如果是自助服务 装入待提交自助服务中
						dialog.pendingServiceItems.add(cart.getListOfService()
								.get(i));
					}
				}
			}
		}

		// serviceType is matched against fixed labels. Any other value only refreshes the pending
		// lists and dismisses the loading dialog.
		if ("施工服务".equals(serviceType)) {
			Date now = new Date();
			String today = DateUtils.formatDate(now, "yyyy-MM-dd HH:mm:ss");
			String rs = "";
			for (CartItemData d : dialog.pendingWorkItems) {
				// rs here only tests whether some work item has a positive amount. The whole
				// pendingWorkItems list is passed on, including zero-amount entries.
				if (d.getAmount() > 0) {
					rs += d.getItem_shopping_cart_id() + ",";
				}
			}
			if (!StringUtils.isBlank(rs)) {
				dialog.dismiss();
				Intent jump = new Intent(dialog.activity, CartBookActivity.class);
				// The cast throws if the list's runtime class does not implement Serializable.
				jump.putExtra("ItemList", (Serializable) dialog.pendingWorkItems);
				jump.putExtra("CARNO", dialog.orderType);
				CartStoreData store = new CartStoreData();
				store.setID(dialog.cartId);
				store.setName(dialog.extraInfo);
				jump.putExtra("STORENAME", store);
				dialog.activity.startActivity(jump);
			}
		} else if ("自助服务".equals(serviceType)) {

			// 选取的自助服务
			String rs = "";
			for (CartItemData selfService : dialog.selfServiceItems) {
				for (CartItemData d : dialog.pendingServiceItems) {
					// One id is appended per matching pair. A selected item that matches two
					// pending entries therefore adds both cart-entry ids.
					if (selfService.isselect()
							&& selfService.getService_id() == d.getService_id()) {
						rs += d.getItem_shopping_cart_id() + ",";
					}
				}
			}
			if (!StringUtils.isBlank(rs)) {
				// Drops the trailing comma, e.g. "12,15," becomes "12,15".
				rs = rs.substring(0, rs.length() - 1);
				dialog.submitOrder(dialog.orderType, "", rs, serviceType);
			}
		} else if ("商品服务".equals(serviceType)) {
			String rs = "";
			for (CartGoodsData good : dialog.goodsItems) {
				for (CartGoodsData d : dialog.pendingGoods) {
					if (good.isselect()
							&& good.getGoods_id() == d.getGoods_id()) {

						// Only goods whose selected count is within stock are submitted, and the
						// count is reset afterwards. Example: count 2 with stock 5 adds the id and
						// sets the count to 0; count 6 with stock 5 is skipped.
						if (good.getCount() <= good.getStockCount()) {
							rs += d.getItem_shopping_cart_id() + ",";
							good.setCount(0);
						}
					}
				}
			}
			if (!StringUtils.isBlank(rs)) {
				rs = rs.substring(0, rs.length() - 1);
				dialog.submitOrder(dialog.orderType, "", rs, serviceType);
			} else {
				// Shown whenever no id qualified, which covers both nothing selected and every
				// selection over stock.
				ToastUtils.showLongToast(dialog.activity, "库存不足");
			}
		}

		if (dialog.loadingDialog != null) {
			dialog.loadingDialog.dismiss();
		}
	}

}
