/*
 * Reply to an order submission. On success it clears the submitted entries in the popup's local
 * lists by type, opens the matching next screen with the car number and closes the popup. Failure
 * only dismisses the loading dialog. Construction clears every work item and self service clears
 * only selected ones. Goods clear selected entries within stock and name any over-stock ones in a
 * toast.
 */
package com.rd.views;

import android.content.Intent;

import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.AppointmentRequest;
import com.rd.ui.home.MainActivity;
import com.rd.ui.my.MyWashCarOrderActivity;

class OrderSubmitCallback implements AppointmentRequest.Callback {
	final CartPopupWindow dialog;
	final String serviceType;

	OrderSubmitCallback(CartPopupWindow dialog, String serviceType) {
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
	public void onSuccess(ErrorResult result) {
		if ("施工服务".equals(serviceType)) {
			for (CartItemData m : dialog.workServiceItems) {
				m.setAmount(0);
				m.setPrice(0);
				// Every work item must carry a WorkHourLevelDTO here, or this call throws.
				m.getWorkHourLevelDTO().setYuanPerHour(0.00);
			}
			Intent jump = new Intent(dialog.activity, MainActivity.class);
			// The extra key is spelled "SElECT" here and in the goods branch but "SELECT" in the
			// self-service branch. Each must match what its receiving screen reads.
			jump.putExtra("MAIN_PAGE", "2");
			jump.putExtra("CARNO", dialog.orderType);
			jump.putExtra("SElECT", 0);
			dialog.activity.startActivity(jump);
			dialog.dismiss();
		} else if ("自助服务".equals(serviceType)) {
			for (CartItemData d : dialog.selfServiceItems) {
				if (d.isselect()) {// 如果属于提交的自助服务
					d.setAmount(0);
					d.setPrice(0);
				}
			}
			Intent jump = new Intent(dialog.activity,
					MyWashCarOrderActivity.class);
			jump.putExtra("CARNO", dialog.orderType);
			jump.putExtra("SELECT", 0);

			dialog.activity.startActivity(jump);
			dialog.dismiss();
		} else if ("商品服务".equals(serviceType)) {
			String rs = "";
			for (CartGoodsData d : dialog.goodsItems) {

				if (d.isselect()) {
					// Over-stock goods keep their count and price. Example: names "A" and "B"
					// collect as "A,B,", which is shown as "A,B" followed by the shortage text.
					if (d.getCount() <= d.getStockCount()) {
						d.setCount(0);
						d.setSell_price(0.00);
					} else {
						rs += (d.getGoodsName() + ",");
					}
				}
			}
			if (!StringUtils.isBlank(rs)) {
				ToastUtils.showLongToast(dialog.activity,
						rs.substring(0, rs.length() - 1) + "库存不足");
			}

			// Navigation happens even when some goods were over stock.
			Intent jump = new Intent(dialog.activity, MainActivity.class);
			jump.putExtra("MAIN_PAGE", "2");
			jump.putExtra("CARNO", dialog.orderType);
			jump.putExtra("SElECT", 2);
			dialog.activity.startActivity(jump);
			dialog.dismiss();
		}

		if (dialog.loadingDialog != null) {
			dialog.loadingDialog.dismiss();
		}
	}

}
