/*
 * Orders StoreInfoByGoodName entries by distance, nearest first, for SearchServiceGoodFragment to
 * sort its goods results.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreInfoByGoodName;

import java.util.Comparator;

class GoodDistanceComparator implements Comparator {
    final SearchServiceGoodFragment fragment;

    GoodDistanceComparator(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Wraps both distances in Double and compares them; for 1.5 and 0.8 the result is positive, so
     * the 0.8 store sorts first.
     */
    public int compareByDistance(StoreInfoByGoodName st1, StoreInfoByGoodName st2) {
        // 按距离升序比较
        return Double.valueOf(st1.getDistance()).compareTo(Double.valueOf(st2.getDistance()));
    }

    /**
     * The raw Comparator casts both arguments, so only lists of StoreInfoByGoodName may be sorted
     * with it.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareByDistance((StoreInfoByGoodName) o1, (StoreInfoByGoodName) o2);
    }
}
