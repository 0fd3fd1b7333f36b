/*
 * Forwards a tap to StoreAdapter's onItemClickListener with the position captured at construction,
 * and ignores the tap while that listener is null.
 */
package com.rd.adapter;

import android.view.View;

class StoreAdapterClickListener implements View.OnClickListener {
    final StoreAdapter storeAdapter;
    final int position;

    StoreAdapterClickListener(StoreAdapter adapter, int position) {

        this.storeAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (storeAdapter.onItemClickListener != null) {
            storeAdapter.onItemClickListener.onItemClick(position);
        }
    }
}
