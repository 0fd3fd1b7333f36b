/*
 * Orders StoreInfoByItemName entries by distance, nearest first, for SearchServiceGoodFragment to
 * sort its service-item results.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreInfoByItemName;

import java.util.Comparator;

class ItemDistanceComparator implements Comparator {
    final SearchServiceGoodFragment fragment;

    ItemDistanceComparator(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Wraps both distances in Double and compares them; for 3.2 and 1.0 the result is positive, so
     * the 1.0 store sorts first.
     */
    public int compareByDistance(StoreInfoByItemName st1, StoreInfoByItemName st2) {
        // 按距离升序比较
        return Double.valueOf(st1.getDistance()).compareTo(Double.valueOf(st2.getDistance()));
    }

    /**
     * The raw Comparator casts both arguments, so only lists of StoreInfoByItemName may be sorted
     * with it.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareByDistance((StoreInfoByItemName) o1, (StoreInfoByItemName) o2);
    }
}
