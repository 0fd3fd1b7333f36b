/*
 * Toggles whether one cart item is selected, then refreshes the adapter so the check mark redraws,
 * and updates the total for the new selection.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.bean.CartData;

class CartItemCheckListener implements View.OnClickListener {
    
    final CartActivity.CartAdapter adapter;
    final CartData cartItem;
    
    CartItemCheckListener(CartActivity.CartAdapter adapter, CartData cartItem) {
        this.adapter = adapter;
        this.cartItem = cartItem;
    }
    
    @Override
    public void onClick(View view) {
        cartItem.setIsselect(!cartItem.isselect());
        adapter.notifyDataSetChanged();
        adapter.cartActivity.updateTotal();
    }
}
