/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: how the own
 * position is drawn. The stand-in draws the custom marker at the position in every mode.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.customMarker = customMarker;
    }
}
