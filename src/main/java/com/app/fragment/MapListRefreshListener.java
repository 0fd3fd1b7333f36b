package com.app.fragment;

import com.rd.ui.RdApplication;
import in.srain.cube.views.ptr.j;

/**
 * Pull-to-refresh handler that reloads the current city and page, but only for a logged-in user.
 */
class MapListRefreshListener implements j.a_2 {
    final MapListFragment fragment;

    MapListRefreshListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        if (RdApplication.getInstance().isLoggedIn()) {
            fragment.loadStores(fragment.cityName, fragment.page);
        }
    }
}
