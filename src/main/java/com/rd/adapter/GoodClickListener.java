/*
 * Forwards a tap to the listener of GoodAdapter, along with the position fixed when this object
 * was built. When no listener is set, the tap does nothing.
 */
package com.rd.adapter;

import android.view.View;

class GoodClickListener implements View.OnClickListener {
    final GoodAdapter adapter;
    final int position;

    GoodClickListener(GoodAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This forwards to onStoreClick, not onLayoutClick; GoodSelectClickListener covers the row.
        if (adapter.listener != null) {
            adapter.listener.onStoreClick(position);
        }
    }
}
