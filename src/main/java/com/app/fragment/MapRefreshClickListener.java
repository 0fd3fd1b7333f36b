/*
 * Handles a click by asking the map fragment to start locating again.
 */
package com.app.fragment;

import android.view.View;

class MapRefreshClickListener implements View.OnClickListener {
    final MapFragment mapFragment;

    MapRefreshClickListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onClick(View v) {
        mapFragment.startLocation();
    }
}
