/*
 * Raises the quantity of one cart row by one when clicked, capped by the item's stock count, then
 * recomputes the total.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.bean.CartData;
import com.rd.util.ToastUtils;

class CartCountIncreaseListener implements View.OnClickListener {

    final CartActivity.CartAdapter adapter;
    final CartActivity.CartAdapter.ViewHolder holder;
    final CartData cartItem;

    CartCountIncreaseListener(CartActivity.CartAdapter adapter, CartActivity.CartAdapter.ViewHolder holder,
            CartData cartItem) {
        this.adapter = adapter;
        this.holder = holder;
        this.cartItem = cartItem;
    }

    @Override
    public void onClick(View view) {
        int count = Integer.valueOf(holder.numberText.getText() + "");
        // With a stock of 5 and a shown count of 5, the toast reports the limit and nothing
        // changes; at 4, both the text and the model become 5.
        if (count >= cartItem.getStockCount()) {
            ToastUtils.showLongToast(adapter.cartActivity, "所选数量超过购买限制");
        } else {
            holder.numberText.setText((count + 1) + "");
            cartItem.setCount(count + 1);
        }
        adapter.cartActivity.updateTotal();
    }
}
