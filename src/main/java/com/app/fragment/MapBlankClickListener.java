/*
 * Clears the map selection when an empty part of the map is tapped. It hides the info window,
 * redraws the selected marker as unselected, resets both selection fields and hides the
 * second-level menu.
 */
package com.app.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapBlankClickListener implements BaiduMap.OnMapClickListener {
    final MapFragment fragment;

    MapBlankClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        fragment.baiduMap.hideInfoWindow();
        if (fragment.selectedMarker != null && fragment.selectedMarkerIndex >= 0) {
            fragment.replaceMarker(fragment.selectedMarker, fragment.selectedMarkerIndex, false);
        }
        fragment.selectedMarker = null;
        fragment.selectedMarkerIndex = -1;
        fragment.hideLevel2();
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // POI taps are not handled here and return false.
        return false;
    }
}
