/*
 * Toggles the list fragment's select panel for tab 1, highlighting the row at the saved range
 * index.
 */
package com.app.fragment;

import android.view.View;

class ListFilterClickListener implements View.OnClickListener {
    final MapListFragment fragment;

    ListFilterClickListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleSelectPanel(1, fragment.rangeIndex);
    }
}
