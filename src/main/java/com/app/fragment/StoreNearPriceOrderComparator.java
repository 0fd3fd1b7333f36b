/*
 * Sorts StoreNearData by ascending price, comparing each item's price as a Double, so equal prices
 * return 0 and keep their relative order in a stable sort.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreNearData;

import java.util.Comparator;

class StoreNearPriceOrderComparator implements Comparator {
    final MapListFragment fragment;

    StoreNearPriceOrderComparator(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object o1, Object o2) {
        StoreNearData p1 = (StoreNearData) o1;
        StoreNearData p2 = (StoreNearData) o2;
        return (Double.valueOf(p1.getPrice())).compareTo(Double.valueOf(p2.getPrice()));
    }
}
