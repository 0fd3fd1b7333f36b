/*
 * Sorts store search results by distance in ascending order, nearest first. The getDistance values
 * are compared through Double.compareTo; for example, 1.2 sorts before 3.5.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreInfoByStoreName;

import java.util.Comparator;

class StoreDistanceComparator2 implements Comparator<StoreInfoByStoreName> {
    final SearchServiceGoodFragment fragment;

    StoreDistanceComparator2(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    public int compareByDistance(StoreInfoByStoreName a, StoreInfoByStoreName b) {
        return (Double.valueOf(a.getDistance()).compareTo(Double.valueOf(b.getDistance())));
    }

    @Override
    public int compare(StoreInfoByStoreName a, StoreInfoByStoreName b) {
        return compareByDistance(a, b);
    }
}
