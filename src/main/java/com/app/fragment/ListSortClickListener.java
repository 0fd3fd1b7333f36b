/*
 * Toggles the list fragment's select panel for tab 3, highlighting the row at the saved sort
 * index.
 */
package com.app.fragment;

import android.view.View;

class ListSortClickListener implements View.OnClickListener {
    final MapListFragment fragment;

    ListSortClickListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleSelectPanel(3, fragment.sortIndex);
    }
}
