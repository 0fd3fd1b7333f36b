/*
 * Fills the fragment's displayed list with the items of the first-level category at the tapped
 * position.
 */
package com.app.fragment;

import com.rd.adapter.CategoryAdapter;

class ItemLv1SelectListener implements CategoryAdapter.OnCategorySelectListener {
    final StoreItemFragment2 fragment;

    ItemLv1SelectListener(StoreItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int pos) {
        fragment.displayedItems.clear();
        // An out-of-range position or a category without a list leaves the displayed list empty,
        // and the adapter is still refreshed.
        if (fragment.categories.size() > pos) {
            if (fragment.categories.get(pos).getList() != null)
                fragment.displayedItems.addAll(fragment.categories.get(pos).getList());
        }
        fragment.itemAdapter.notifyDataSetChanged();
    }
}
