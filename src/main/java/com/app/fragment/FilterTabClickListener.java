/*
 * Toggles the list fragment's select panel for the current tab, passing that tab's saved index:
 * rangeIndex for 1, typeIndex for 2 and sortIndex for 3. Any other selectedTab does nothing.
 */
package com.app.fragment;

import android.view.View;

class FilterTabClickListener implements View.OnClickListener {
    final MapListFragment fragment;

    FilterTabClickListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectedTab == 1) {
            fragment.toggleSelectPanel(fragment.selectedTab, fragment.rangeIndex);
        } else if (fragment.selectedTab == 2) {
            fragment.toggleSelectPanel(fragment.selectedTab, fragment.typeIndex);
        } else if (fragment.selectedTab == 3) {
            fragment.toggleSelectPanel(fragment.selectedTab, fragment.sortIndex);
        }
    }
}
