/*
 * Handles the minus button on a cart row in the add-to-cart dialog. It reaches the dialog's shared
 * state through the adapter owner: the groups list, the removed-item lists cartItems and
 * cartGoods, totalPrice and cartCount. A work-service row is dropped in one press. A goods row
 * loses one unit and is dropped only when its count falls below one. Each branch deducts the price
 * from totalPrice, deducts it from the group subtotal only when the row is selected, lowers
 * cartCount by one, then calls refreshSummary and notifyDataSetChanged.
 */
package com.rd.views;

import android.view.View;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;

class AddToCartCountDownListener implements View.OnClickListener {

    final AddToCartDialog.CartAdapter owner;
    final String type;
    final int position;
    final int subPosition;
    final AddToCartDialog.CartAdapter.ItemViewHolder holder;

    AddToCartCountDownListener(AddToCartDialog.CartAdapter owner, String type, int position, int subPosition,
                               AddToCartDialog.CartAdapter.ItemViewHolder holder) {
        this.owner = owner;
        this.type = type;
        this.position = position;
        this.subPosition = subPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("施工服务".equals(type)) {
            final CartItemData item = owner.dialog.groups.get(position).getWorkItems()
                    .get(subPosition);
            // The amount is forced to 0, so the check below always holds and every press removes
            // the work item from its group and appends it to dialog.cartItems.
            item.setAmount(0);
            if(item.getAmount()<1){
                owner.dialog.groups.get(position).getWorkItems().remove(subPosition);
                owner.dialog.cartItems.add(item);
            }
            // Price type "2" charges by work-hour level, so yuanPerHour is deducted instead of
            // price, and nothing is deducted when the level DTO is null.
            if("2".equals(item.getPrice_type())){
                if(item.getWorkHourLevelDTO() != null) {
                    if (item.isselect()) {
                        owner.dialog.groups.get(position).setSubtotal(owner.dialog.groups.get(position).getSubtotal() - item.getWorkHourLevelDTO().getYuanPerHour());
                    }
                    owner.dialog.totalPrice = owner.dialog.totalPrice - item.getWorkHourLevelDTO().getYuanPerHour();
                }
            }else{
                if(item.isselect()){
                    owner.dialog.groups.get(position).setSubtotal(owner.dialog.groups.get(position).getSubtotal() - item.getPrice());
                }
                owner.dialog.totalPrice = owner.dialog.totalPrice - item.getPrice();
            }
            owner.dialog.cartCount = owner.dialog.cartCount - 1;
            owner.dialog.refreshSummary();
            owner.dialog.cartAdapter.notifyDataSetChanged();
        } else if ("商品服务".equals(type)) {
            final CartGoodsData item = owner.dialog.groups.get(position).getGoodsItems()
                    .get(subPosition);
            // The count comes from the displayed text, not from the item. For example, showing 2
            // sets count 1 and keeps the row, while showing 1 sets count 0, removes the row and
            // adds it to dialog.cartGoods.
            int num = Integer.valueOf(holder.numberView.getText() + "");
            holder.numberView.setText((num - 1) + "");
            item.setCount(num - 1);
            if(item.getCount()<1){
                owner.dialog.groups.get(position).getGoodsItems().remove(subPosition);
                owner.dialog.cartGoods.add(item);
            }
            owner.dialog.cartCount = owner.dialog.cartCount - 1;
            owner.dialog.totalPrice = owner.dialog.totalPrice - item.getSell_price();
            owner.dialog.refreshSummary();
            if(item.isselect()){
                owner.dialog.groups.get(position).setSubtotal(owner.dialog.groups.get(position).getSubtotal() - item.getSell_price());
            }
            owner.dialog.cartAdapter.notifyDataSetChanged();
        }
    }
}
