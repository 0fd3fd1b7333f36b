/*
 * Row tap that changes selection. A goods row flips its own flag, and the section total is
 * recomputed through calcTotal(3). Self-service rows are exclusive: the tapped row is selected and
 * every other row in the section is cleared. Other types only redraw.
 */
package com.rd.views;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;

class ItemSelectListener implements View.OnClickListener {
	final CartPopupWindow.CartAdapter holder;
	final String type;
	final int groupPosition;
	final int childPosition;

	ItemSelectListener(CartPopupWindow.CartAdapter holder, String type, int groupPosition,
			int childPosition) {
		this.holder = holder;
		this.type = type;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	@Override
	public void onClick(View v) {
		if ("商品服务".equals(type)) {
			CartGoodsData c = holder.dialog.sections.get(groupPosition)
					.getGoods().get(childPosition);
			c.setIsselect(!c.isselect());
			// The section total is recomputed as a whole rather than adjusted by the one item's
			// price.
			holder.dialog.sections.get(groupPosition).setTotal(
					holder.dialog.calcTotal(3));
		} else if ("自助服务".equals(type)) {
			// 自助服务只能选某一个
			for (int i = 0; i < holder.dialog.sections.get(groupPosition)
					.getSelfItems().size(); i++) {
				// Tapping an already selected self-service row keeps it selected, so it cannot be
				// deselected this way.
				if (i == childPosition) {
					holder.dialog.sections.get(groupPosition).getSelfItems()
							.get(i).setIsselect(true);
				} else {
					holder.dialog.sections.get(groupPosition).getSelfItems()
							.get(i).setIsselect(false);
				}
			}
		}
		holder.dialog.adapter.notifyDataSetChanged();

	}
}
