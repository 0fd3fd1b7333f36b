/*
 * Forwards a tap to the listener of an ActivityAdapter as onItemClick, with the stored position.
 * The field named listener holds the adapter itself, and the adapter's own listener may be null.
 */
package com.rd.adapter;

import android.view.View;

class SelectClickListener implements View.OnClickListener {
    final ActivityAdapter listener;
    final int position;

    SelectClickListener(ActivityAdapter listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener.listener != null) {
            listener.listener.onItemClick(position);
        }
    }
}
