/*
 * Runs when a map move or zoom finishes, keeps the zoom at 10 or more and refreshes stores for the
 * new view. Below 10 it only animates back to zoom 10, and no search runs on that pass. Otherwise
 * activity types 2, 5 and 6 rerun the activity search, and anything else searches stores in the
 * visible area.
 */
package com.app.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;

class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
    final MapFragment fragment;

    MapStatusChangeListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (fragment.baiduMap
                .getMapStatus().zoom < 10) {
            MapStatusUpdate msu = MapStatusUpdateFactory
                    .zoomTo((float) 10.0);
            fragment.baiduMap.animateMapStatus(msu);
        } else if (fragment.activityType.equals("2") || fragment.activityType.equals("5") || fragment.activityType.equals("6")) {
            fragment.searchStores(fragment.activityType);
        } else {
            fragment.searchStoresInView();
        }
    }
}
