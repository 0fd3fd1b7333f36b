/*
 * Ranks StoreNearData from cheapest to most expensive through Double.compareTo. Both arguments are
 * cast, so any other type throws ClassCastException.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreNearData;

import java.util.Comparator;

class StoreNearPriceRankComparator implements Comparator {
    final MapListFragment fragment;

    StoreNearPriceRankComparator(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object o1, Object o2) {
        StoreNearData p1 = (StoreNearData) o1;
        StoreNearData p2 = (StoreNearData) o2;
        return (Double.valueOf(p1.getPrice())).compareTo(Double.valueOf(p2.getPrice()));
    }
}
