package com.rd.adapter;

import android.view.View;

import com.rd.customer.R;

/**
 * The add button goes to onAddCart with its place in the window, the rest of the row to
 * onItemClick.
 */
class ItemActionClickListener implements View.OnClickListener {
    final ItemByCategoryAdapter adapter;
    final int position;

    ItemActionClickListener(ItemByCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener == null) {
            return;
        }
        if (v.getId() == R.id.iv_add) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            adapter.listener.onAddCart(position, location);
        } else {
            adapter.listener.onItemClick(position);
        }
    }
}
