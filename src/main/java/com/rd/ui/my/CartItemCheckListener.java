/*
 * Toggles selection on a cart line. A goods line flips its own flag, and the section total is then
 * recomputed from scratch with totalForType(3). Self-service lines act as a single choice: the
 * clicked line is selected and every other line in the section is cleared. Other types only
 * trigger a refresh.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 服务或商品的选择。
 */
class CartItemCheckListener implements View.OnClickListener {
    
    final CartActivity2.CartSectionAdapter adapter;
    final String type;
    final int groupPosition, childPosition;

    CartItemCheckListener(CartActivity2.CartSectionAdapter adapter, String type, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.type = type;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        if ("商品服务".equals(type)) {
            com.rd.netdata.bean.CartGoodsData goods = adapter.outer.sections.get(groupPosition).getGoodsItems().get(childPosition);
            goods.setIsselect(!goods.isselect());
            adapter.outer.sections.get(groupPosition).setTotal(adapter.outer.totalForType(3));
        } else if ("自助服务".equals(type)) {
            // Clicking a self-service line that is already selected keeps it selected, so this
            // handler cannot clear all of them.
            for (int i = 0; i < adapter.outer.sections.get(groupPosition).getSelfItems().size(); i++) {
                if (i == childPosition) {
                    adapter.outer.sections.get(groupPosition).getSelfItems().get(i).setIsselect(true);
                } else {
                    adapter.outer.sections.get(groupPosition).getSelfItems().get(i).setIsselect(false);
                }
            }
        }
        // Notifies the section adapter itself, while the quantity listeners refresh
        // outer.cartAdapter.
        adapter.notifyDataSetChanged();
    }
    
}
