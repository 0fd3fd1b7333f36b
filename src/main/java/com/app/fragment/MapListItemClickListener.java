/*
 * Applies a row picked in the list fragment's select panel, and selectedTab decides what the row
 * means. Tab 1 sets a distance limit, tab 2 a category filter and tab 3 a sort order, and each one
 * reloads stores at the current page.
 */
package com.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.rd.netdata.bean.HomeItem;

class MapListItemClickListener implements AdapterView.OnItemClickListener {
    final MapListFragment fragment;

    MapListItemClickListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (fragment.selectedTab == 1) {
            if (position == 0) {
                // Rows 0, 1 and 2 give a maxDistance of 500, 1000 and 5000; row 3 or later gives
                // -1.
                fragment.maxDistance = 500.0d;
            } else if (position == 1) {
                fragment.maxDistance = 1000.0d;
            } else if (position == 2) {
                fragment.maxDistance = 5000.0d;
            } else {
                fragment.maxDistance = -1d;
            }
            fragment.rangeIndex = position;
            fragment.updateSelectedIndex(position);
            fragment.loadStores(fragment.cityName, fragment.page);
            fragment.toggleSelectPanel(fragment.selectedTab, position);
            // Picking a range turns sorting off, and only a tab 3 pick turns it back on.
            fragment.sortEnabled = false;
        } else if (fragment.selectedTab == 2) {
            // The position indexes typeItems, the list built by ItemCategoryCallback, so it must
            // be within that list.
            fragment.cityName = "" + ((HomeItem) fragment.typeItems.get(position)).getID();
            fragment.loadStores(fragment.cityName, fragment.page);
            fragment.typeIndex = position;
            // The panel closes when its background is showing and opens otherwise, and the
            // fragment's and the main activity's backgrounds switch together.
            if (fragment.mIvSelectbg.getVisibility() == View.VISIBLE) {
                fragment.mLvSelect.setVisibility(View.INVISIBLE);
                fragment.hideSelectBg();
                fragment.mainActivity.hideSelectBackground();
            } else {
                fragment.updateSelectedIndex(position);
                fragment.mLvSelect.setVisibility(View.VISIBLE);
                fragment.showSelectBg();
                fragment.mainActivity.showSelectBackground();
            }
        } else if (fragment.selectedTab == 3) {
            fragment.sortEnabled = true;
            if (position == 0) {
                // Row 0 gives sortOrder 1 and row 1 gives 2. Other rows leave sortOrder unchanged
                // but still set sortIndex.
                fragment.sortOrder = 1;
            } else if (position == 1) {
                fragment.sortOrder = 2;
            }
            fragment.sortIndex = position;
            fragment.loadStores(fragment.cityName, fragment.page);
            fragment.updateSelectedIndex(position);
            fragment.toggleSelectPanel(fragment.selectedTab, position);
        }
    }
}
