/*
 * Toggles the select-all mark on CartActivity and sets every cart item's selected flag to match,
 * then redraws the list and recomputes the total. For example, with three items and the mark off,
 * one tap selects all three and a second tap clears them.
 */
package com.rd.ui.home;

import android.view.View;

class CartSelectAllClickListener implements View.OnClickListener {
    
    final CartActivity activity;
    
    CartSelectAllClickListener(CartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.mIvAllSelect.isSelected()) {
            activity.mIvAllSelect.setSelected(false);
            for (int i = 0; i < activity.cartList.size(); i++) {
                activity.cartList.get(i).setIsselect(false);
            }
            activity.cartAdapter.notifyDataSetChanged();
            activity.updateTotal();
        } else {
            activity.mIvAllSelect.setSelected(true);
            for (int i = 0; i < activity.cartList.size(); i++) {
                activity.cartList.get(i).setIsselect(true);
            }
            activity.cartAdapter.notifyDataSetChanged();
            activity.updateTotal();
        }
    }
}
