/*
 * Reports a tap as onLayoutClick to the listener of GoodAdapter, with the stored position. A null
 * listener turns the click into a no-op.
 */
package com.rd.adapter;

import android.view.View;

class GoodSelectClickListener implements View.OnClickListener {
    final GoodAdapter adapter;
    final int position;

    GoodSelectClickListener(GoodAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLayoutClick(position);
        }
    }
}
