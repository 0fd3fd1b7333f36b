/*
 * Plus button on a cart row. Construction services only show a one-per-booking toast. For goods,
 * the current quantity is read from the row's number view and raises above stock are refused.
 * Otherwise the row text, the item count, the popup totals and, if the item is selected, the
 * section total are updated. Other types do nothing.
 */
package com.rd.views;

import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.CartGoodsData;

class GoodsIncreaseListener implements View.OnClickListener {
	final CartPopupWindow.CartAdapter holder;
	final String type;
	final int groupPosition;
	final int childPosition;
	final CartPopupWindow.CartAdapter.CartItemHolder viewHolder;

	GoodsIncreaseListener(CartPopupWindow.CartAdapter holder, String type, int groupPosition,
			int childPosition, CartPopupWindow.CartAdapter.CartItemHolder viewHolder) {
		this.holder = holder;
		this.type = type;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onClick(View v) {
		if ("施工服务".equals(type)) {
			// 点加号的时候，要提醒买家‘每项服务一次只能预约一件哦！’
			ToastUtils.showLongToast(holder.dialog.activity, "每项服务一次只能预约一件哦！");
		} else if ("商品服务".equals(type)) {

			CartGoodsData c = holder.dialog.sections.get(groupPosition)
					.getGoods().get(childPosition);

			// The quantity is parsed from the displayed text rather than from c.getCount(), so the
			// two must agree. Non-numeric text throws NumberFormatException.
			int cur = Integer.valueOf("" + viewHolder.numberView.getText());
			// Example: with stock 3 and 3 shown, 4 > 3, so only the toast appears and nothing
			// changes.
			if (cur + 1 > c.getStockCount()) {
				ToastUtils.showLongToast(holder.dialog.activity, "超过库存数量！");
			} else {
				viewHolder.numberView.setText("" + (cur + 1));

				c.setCount(++cur);
				holder.dialog.totalCount = holder.dialog.totalCount + 1;
				holder.dialog.totalPrice = holder.dialog.totalPrice
						+ c.getSell_price();

				holder.dialog.refreshView();

				// The section total grows only for selected goods, while the popup-wide count and
				// price grow regardless of selection.
				if (c.isselect()) {
					holder.dialog.sections.get(groupPosition).setTotal(
							holder.dialog.sections.get(groupPosition)
									.getTotal() + c.getSell_price());
				}

			}
			// Runs even when the raise was refused, so the rows are always redrawn.
			holder.dialog.adapter.notifyDataSetChanged();
		}

	}
}
