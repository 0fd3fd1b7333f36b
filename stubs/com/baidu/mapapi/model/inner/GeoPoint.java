/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: a point given in
 * integer units.
 */
package com.baidu.mapapi.model.inner;

public class GeoPoint {

    private final int latitude;
    private final int longitude;

    public GeoPoint(int latitude, int longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
