/*
 * Remove button on a cart row. Construction and self-service entries are zeroed: the amount is set
 * to 0, the price is subtracted from the popup total and from the section total, and the price is
 * then cleared. Construction entries adjust the section total only when selected, while
 * self-service entries always do. Goods lose one unit and one sell price per click. Every branch
 * lowers totalCount by one, refreshes the popup and redraws the list.
 */
package com.rd.views;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;

class ItemRemoveListener implements View.OnClickListener {
	final CartPopupWindow.CartAdapter holder;
	final String type;
	final int groupPosition;
	final int childPosition;

	ItemRemoveListener(CartPopupWindow.CartAdapter holder, String type, int groupPosition,
			int childPosition) {
		this.holder = holder;
		this.type = type;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	@Override
	public void onClick(View v) {
		if ("施工服务".equals(type)) {

			CartItemData c = holder.dialog.sections.get(groupPosition)
					.getWorkItems().get(childPosition);
			c.setAmount(0);

			// Price type "2" is priced per hour through WorkHourLevelDTO's yuanPerHour, and other
			// types use getPrice. A type-"2" entry with no DTO leaves both totals unchanged.
			if ("2".equals(c.getPrice_type())) {

				if (c.getWorkHourLevelDTO() != null) {
					if (c.isselect()) {
						holder.dialog.sections
								.get(groupPosition)
								.setTotal(
										holder.dialog.sections
												.get(groupPosition).getTotal()
												- c.getWorkHourLevelDTO()
														.getYuanPerHour());
					}
					holder.dialog.totalPrice = holder.dialog.totalPrice
							- c.getWorkHourLevelDTO().getYuanPerHour();
				}
			} else {
				if (c.isselect()) {
					holder.dialog.sections.get(groupPosition).setTotal(
							holder.dialog.sections.get(groupPosition)
									.getTotal()
									- c.getPrice());
				}
				holder.dialog.totalPrice = holder.dialog.totalPrice
						- c.getPrice();
			}

			// Prices are cleared only after the subtraction above. Example: a type "1" entry
			// priced 80 moves totalPrice from 200 to 120, then its price becomes 0. Types other
			// than "1" and "2" have their price subtracted but not cleared.
			if ("2".equals(c.getPrice_type())) {
				if (c.getWorkHourLevelDTO() != null) {
					c.getWorkHourLevelDTO().setYuanPerHour(0.00);
				}
			} else if ("1".equals(c.getPrice_type())) {
				c.setPrice(0.00);
			}

			// totalCount drops by one per removal, whatever the entry's amount was.
			holder.dialog.totalCount = holder.dialog.totalCount - 1;
			holder.dialog.refreshView();
			holder.dialog.adapter.notifyDataSetChanged();
		} else if ("自助服务".equals(type)) {

			CartItemData c = holder.dialog.sections.get(groupPosition)
					.getSelfItems().get(childPosition);
			c.setAmount(0);
			// Unlike the other branches, the section total is reduced whether or not the entry is
			// selected.
			holder.dialog.sections.get(groupPosition).setTotal(
					holder.dialog.sections.get(groupPosition).getTotal()
							- c.getPrice());
			holder.dialog.totalPrice = holder.dialog.totalPrice - c.getPrice();
			c.setPrice(0.00);
			holder.dialog.totalCount = holder.dialog.totalCount - 1;
			holder.dialog.refreshView();
			holder.dialog.adapter.notifyDataSetChanged();
		} else if ("商品服务".equals(type)) {
			CartGoodsData c = holder.dialog.sections.get(groupPosition)
					.getGoods().get(childPosition);
			// One unit per click: count 3 becomes 2, and one sell price leaves the popup total
			// and, if selected, the section total.
			c.setCount(c.getCount() - 1);
			holder.dialog.totalCount = holder.dialog.totalCount - 1;
			holder.dialog.totalPrice = holder.dialog.totalPrice
					- c.getSell_price();
			holder.dialog.refreshView();

			if (c.isselect()) {
				holder.dialog.sections.get(groupPosition)
						.setTotal(
								holder.dialog.sections.get(groupPosition)
										.getTotal() - c.getSell_price());
			}
			holder.dialog.adapter.notifyDataSetChanged();
		}
	}
}
