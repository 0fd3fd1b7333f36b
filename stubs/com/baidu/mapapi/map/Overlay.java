/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: something drawn
 * on the map until it is removed or the map is cleared.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {

    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
