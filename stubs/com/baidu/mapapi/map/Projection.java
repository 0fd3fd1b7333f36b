/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: turns screen
 * points of the map view into coordinates and back. The stand-in map is a plain equirectangular
 * sheet: at zoom z one pixel spans 360 / (256 * 2^z) degrees of longitude, and that times the
 * cosine of the centre's latitude in latitude.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final MapStatus status;
    private final int width;
    private final int height;
    private final double lngPerPixel;
    private final double latPerPixel;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
        lngPerPixel = 360.0 / (256.0 * Math.pow(2, status.zoom));
        latPerPixel = lngPerPixel * Math.cos(Math.toRadians(status.target.latitude));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(status.target.latitude - (point.y - height / 2.0) * latPerPixel,
                status.target.longitude + (point.x - width / 2.0) * lngPerPixel);
    }

    Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - status.target.longitude) / lngPerPixel),
                (int) Math.round(height / 2.0 - (latLng.latitude - status.target.latitude) / latPerPixel));
    }
}
