/*
 * Applies a filter row picked in the list fragment. The row's ID, as a string, becomes cityName,
 * and stores are reloaded for it at the current page.
 */
package com.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.rd.netdata.bean.HomeItem;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final MapListFragment fragment;

    CategoryItemClickListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.cityName = "" + ((HomeItem) fragment.filterItems.get(position)).getID();
        fragment.loadStores(fragment.cityName, fragment.page);
    }
}
