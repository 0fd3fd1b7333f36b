/*
 * Sorts StoreNearData by price in ascending order by comparing the two prices as Double objects;
 * both arguments must be StoreNearData for the casts to succeed.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreNearData;

import java.util.Comparator;

class StoreNearPriceSortComparator implements Comparator {
    final MapListFragment fragment;

    StoreNearPriceSortComparator(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object o1, Object o2) {
        StoreNearData p1 = (StoreNearData) o1;
        StoreNearData p2 = (StoreNearData) o2;
        return (Double.valueOf(p1.getPrice())).compareTo(Double.valueOf(p2.getPrice()));
    }
}
