/*
 * Pull-down refresh handler for the map list. It reloads stores for the fragment's current city
 * and page, but only when a user is logged in.
 */
package com.app.fragment;

import com.rd.ui.RdApplication;
import in.srain.cube.views.ptr.Refresh;

class MapListRefreshListener implements Refresh.SetRefreshHandler1 {
    final MapListFragment fragment;

    MapListRefreshListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDown() {
        if (RdApplication.getInstance().isLoggedIn()) {
            fragment.loadStores(fragment.cityName, fragment.page);
        }
    }
}
