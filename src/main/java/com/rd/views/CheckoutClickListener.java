/*
 * Checkout button for one cart section. For goods and self service it first checks that the
 * section holds at least one selected entry with a positive quantity, then calls checkout.
 * Otherwise it shows a prompt to pick something. Any other type checks out directly.
 */
package com.rd.views;

import android.view.View;

import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;

class CheckoutClickListener implements View.OnClickListener {
	final CartPopupWindow.CartAdapter holder;
	final String type;
	final int position;

	CheckoutClickListener(CartPopupWindow.CartAdapter holder, String type, int position) {
		this.holder = holder;
		this.type = type;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		if ("商品服务".equals(type)) {
			String rs = "";
			// rs only serves as a non-empty test. The collected ids are not passed on, since
			// checkout receives just the type.
			for (CartGoodsData good : holder.dialog.sections.get(position)
					.getGoods()) {
				if (good.getCount() > 0 && good.isselect()) {// 购物车中包含的提交
					rs += (good.getItem_shopping_cart_id() + ",");
				}
			}

			if (!StringUtils.isBlank(rs)) {

				holder.dialog.checkout(type);
			} else {
				ToastUtils.showLongToast(holder.dialog.activity, "请选择结算的商品");
			}

		} else if ("自助服务".equals(type)) {
			String rs = "";
			for (CartItemData d : holder.dialog.sections.get(position)
					.getSelfItems()) {
				if (d.getAmount() > 0 && d.isselect()) {// 购物车中包含的提交
					rs += (d.getItem_shopping_cart_id() + ",");
				}
			}

			if (!StringUtils.isBlank(rs)) {

				holder.dialog.checkout(type);
			} else {
				ToastUtils.showLongToast(holder.dialog.activity, "请选择结算的服务");
			}
		} else {

			// Construction service, and any unrecognised type, skip the selection check.
			holder.dialog.checkout(type);
		}
	}
}
