/*
 * Lowers the quantity of one cart row when clicked, then recomputes the cart total.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.bean.CartData;

class CartCountDecreaseListener implements View.OnClickListener {
    final CartActivity.CartAdapter adapter;
    final CartActivity.CartAdapter.ViewHolder holder;
    final CartData cartItem;
    
    CartCountDecreaseListener(CartActivity.CartAdapter adapter, CartActivity.CartAdapter.ViewHolder holder,
            CartData cartItem) {
        this.adapter = adapter;
        this.holder = holder;
        this.cartItem = cartItem;
    }
    
    @Override
    public void onClick(View view) {
        // The count is parsed from the row's text, so that text must hold an integer.
        int count = Integer.valueOf(holder.numberText.getText() + "");
        holder.numberText.setText((count - 1) + "");
        // The model count changes only while the shown count is above 1, so the item's count never
        // goes below 1 here.
        if (count > 1) {
            cartItem.setCount(count - 1);
        }
        adapter.cartActivity.updateTotal();
    }
}
