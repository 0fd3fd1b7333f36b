/*
 * Reports a tap as onDeleteClick to the listener of GroupMembAdapter, with the position given at
 * construction. When no listener is set, nothing happens.
 */
package com.rd.adapter;

import android.view.View;

class GroupMembClickListener implements View.OnClickListener {
    final GroupMembAdapter adapter;
    final int position;

    GroupMembClickListener(GroupMembAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDeleteClick(position);
        }
    }
}
