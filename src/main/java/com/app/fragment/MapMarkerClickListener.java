/*
 * Handles a tap on a store marker of the map fragment. It finds the marker's index in markers,
 * which lines up with shownStores. When pendingFlag is set, it loads that store's activity detail,
 * or sends the user to log in first. Otherwise it shows the store's info window and swaps marker
 * icons to mark the new selection.
 */
package com.app.fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.rd.util.DensityUtil;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;

class MapMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final MapFragment fragment;

    MapMarkerClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        for (int i = 0; i < fragment.markers.size(); i++) {
            if (fragment.markers.get(i) == marker) {
                // StoreNearFailureCallback sets pendingFlag when it draws activity markers, and
                // StoreNearCallback clears it, so the flag tells which kind of markers are on the
                // map.
                if (fragment.pendingFlag) {
                    if (RdApplication.getInstance().isLoggedIn()) {
                        fragment.loadActivityDetail((StoreNearData) fragment.shownStores.get(i));
                    } else
                        fragment.activity.navigateToLogin();
                } else {
                    LatLng location = marker.getPosition();
                    fragment.bindInfoWindow((StoreNearData) fragment.shownStores.get(i));
                    // The window is placed 34 dp, converted to pixels, above the marker position.
                    InfoWindow infoWindow = new InfoWindow(fragment.infoView, location, -DensityUtil.dpToPx(fragment.activity, 34.0F));
                    fragment.baiduMap.showInfoWindow(infoWindow);
                    if (fragment.selectedMarker != null && fragment.selectedMarkerIndex >= 0) {
                        // Tapping the marker that is already selected changes no icons; tapping a
                        // different one first redraws the old one as unselected.
                        if (fragment.selectedMarker != marker) {
                            fragment.replaceMarker(fragment.selectedMarker, fragment.selectedMarkerIndex, false);
                            fragment.replaceMarker(marker, i, true);
                        }
                    } else {
                        fragment.replaceMarker(marker, i, true);
                    }
                    fragment.selectedMarkerIndex = i;
                }
                break;
            }
        }
        // Returns true for every marker tap, including a marker not found in the list.
        return true;
    }
}
