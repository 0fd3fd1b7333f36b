/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the centre and
 * zoom level of a map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
