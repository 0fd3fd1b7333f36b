/*
 * Handles a tap on a level-one category in StoreGoodFragment2: it records the selected index,
 * refreshes the category list, then loads goods for that category.
 */
package com.app.fragment;

import com.rd.adapter.CategoryAdapter2;

class GoodLv1SelectListener implements CategoryAdapter2.CategorySelectListener {
    final StoreGoodFragment2 fragment;

    GoodLv1SelectListener(StoreGoodFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int index) {
        fragment.selectedIndex = index;
        fragment.categoryAdapter.notifyDataSetChanged();
        // The category's numeric ID is turned into a string (ID 12 becomes "12") and sent together
        // with the tapped index.
        fragment.loadGoodsByCategory(fragment.lv1Lists.get(index).getGoodLv1().getID() + "", index);
    }
}
