/*
 * Click handler for one category row. It keeps the adapter and the row position it was bound with,
 * and on a click it moves the adapter's highlight and then calls the adapter's selectListener if
 * one is set.
 */
package com.rd.adapter;

import android.view.View;

class CategoryLv1ClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    CategoryLv1ClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The highlight moves first; the callback then shows the category's items.
        adapter.setSelectedPosition(position);
        if (adapter.selectListener != null) {
            adapter.selectListener.onSelect(position);
        }
    }
}
