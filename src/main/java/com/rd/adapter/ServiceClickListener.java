/*
 * Reports a tap to ServiceAdapter's selectListener with the position captured at bind time.
 * Without a listener, the click does nothing.
 */
package com.rd.adapter;

import android.view.View;

class ServiceClickListener implements View.OnClickListener {
    final ServiceAdapter adapter;
    final int position;

    ServiceClickListener(ServiceAdapter adapter, int position) {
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
