/*
 * Handles a tap on a category row. It marks the row as the selected index and redraws the category
 * list, then swaps the grid's contents for that category's items and redraws the grid.
 */
package com.rd.ui.mall;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final ClassifyActivity.CategoryAdapter adapter;
    final int position;
    final ClassifyActivity.ClassifyCategory category;

    CategoryClickListener(ClassifyActivity.CategoryAdapter adapter, int position, ClassifyActivity.ClassifyCategory category) {
        this.adapter = adapter;
        this.position = position;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectedIndex = position;
        adapter.notifyDataSetChanged();


        // The grid list is cleared before the new items are added, so the grid shows only this
        // category's items instead of growing with each tap.
        adapter.activity.gridItems.clear();
        adapter.activity.gridItems.addAll(category.getItems());
        adapter.activity.gridAdapter.notifyDataSetChanged();
    }
}
