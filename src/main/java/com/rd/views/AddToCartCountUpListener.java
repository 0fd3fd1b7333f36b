/*
 * Handles the plus button on a cart row. For a goods row whose shown count is below its stock
 * count, it raises the count by one, adds sell_price to totalPrice, and adds one to cartCount. For
 * a selected row it also adds sell_price to the group subtotal. Work-service rows only get a
 * toast.
 */
package com.rd.views;

import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.netdata.bean.CartGoodsData;

class AddToCartCountUpListener implements View.OnClickListener {

    final AddToCartDialog.CartAdapter owner;
    final String type;
    final int position;
    final int subPosition;
    final AddToCartDialog.CartAdapter.ItemViewHolder holder;

    AddToCartCountUpListener(AddToCartDialog.CartAdapter owner, String type, int position, int subPosition,
                             AddToCartDialog.CartAdapter.ItemViewHolder holder) {
        this.owner = owner;
        this.type = type;
        this.position = position;
        this.subPosition = subPosition;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if ("商品服务".equals(type)) {
            final CartGoodsData item = owner.dialog.groups.get(position).getGoodsItems()
                    .get(subPosition);
            int num = Integer.valueOf(holder.numberView.getText() + "");
            // Stock acts as a cap: with stockCount 3, a shown count of 2 becomes 3, while a shown
            // count of 3 gives the limit toast and changes nothing.
            if(num>=item.getStockCount()){
                ToastUtils.showLongToast(owner.dialog.getContext(), "所选数量超过购买限制");
            }else {
                holder.numberView.setText((num + 1) + "");
                item.setCount(num + 1);
                owner.dialog.cartCount = owner.dialog.cartCount + 1;
                owner.dialog.totalPrice = owner.dialog.totalPrice + item.getSell_price();
                owner.dialog.refreshSummary();
                if(item.isselect()){
                    owner.dialog.groups.get(position).setSubtotal(owner.dialog.groups.get(position).getSubtotal()+item.getSell_price());
                }
            }
            // Runs whether or not the increase was refused.
            owner.dialog.cartAdapter.notifyDataSetChanged();
        } else if ("施工服务".equals(type)) {
            ToastUtils.showLongToast(owner.dialog.getContext(), "每项服务一次只能预约一件哦！");
        }
    }
}
