/*
 * Toggles the list fragment's select panel for tab 2, with the saved type index as the highlighted
 * row.
 */
package com.app.fragment;

import android.view.View;

class CategoryFilterClickListener implements View.OnClickListener {
    final MapListFragment fragment;

    CategoryFilterClickListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleSelectPanel(2, fragment.typeIndex);
    }
}
