/*
 * Toggles whether a goods row in the add-to-cart dialog is selected, then replaces its group's
 * subtotal with dialog.calculateTotal(3) rather than adjusting it by one price.
 */
package com.rd.views;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;

class AddToCartSelectListener implements View.OnClickListener {

    final AddToCartDialog.CartAdapter owner;
    final String type;
    final int position;
    final int subPosition;

    AddToCartSelectListener(AddToCartDialog.CartAdapter owner, String type, int position, int subPosition) {
        this.owner = owner;
        this.type = type;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        if ("商品服务".equals(type)) {
            final CartGoodsData item = owner.dialog.groups.get(position).getGoodsItems()
                    .get(subPosition);
            item.setIsselect(!item.isselect());
            owner.dialog.groups.get(position).setSubtotal(owner.dialog.calculateTotal(3));
        }
        // Runs for every type, so a work-service click still redraws the list though nothing
        // changed.
        owner.dialog.cartAdapter.notifyDataSetChanged();
    }
}
