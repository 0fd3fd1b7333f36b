/*
 * Orders StoreNearData items by distance, nearest first, by boxing both distances as Double and
 * comparing them.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreNearData;

import java.util.Comparator;

class StoreDistanceComparator implements Comparator {
    final MapListFragment fragment;

    StoreDistanceComparator(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object o1, Object o2) {
        StoreNearData p1 = (StoreNearData) o1;
        StoreNearData p2 = (StoreNearData) o2;
        // Double.compareTo places NaN after every number and -0.0 before 0.0, so the order is
        // total.
        return (Double.valueOf(p1.getDistance())).compareTo(Double.valueOf(p2.getDistance()));
    }
}
