/*
 * Handles a tap on a category row. It stores the tapped position as selected, rebinds every row so
 * that only this one is highlighted, and then reports the position to the listener if one is set.
 */
package com.rd.adapter;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter2 adapter;
    final int position;

    CategoryClickListener(CategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        if (adapter.selectListener != null) {
            adapter.selectListener.onSelect(position);
        }
    }
}
