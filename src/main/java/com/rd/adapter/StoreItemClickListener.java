/*
 * Reports a tap to StoreItemAdapter's selectListener with the position fixed at bind time. When no
 * listener is set, the tap does nothing.
 */
package com.rd.adapter;

import android.view.View;

class StoreItemClickListener implements View.OnClickListener {
    final StoreItemAdapter adapter;
    final int position;

    StoreItemClickListener(StoreItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null) {
            adapter.selectListener.onSelect(position);
        }
    }
}
