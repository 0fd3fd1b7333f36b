/*
 * Orders StoreNearData entries by ascending distance, for example 1.2 before 3.5. compare casts
 * both raw arguments, so the list must hold only StoreNearData.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.StoreNearData;

import java.util.Comparator;

class DistanceComparator implements Comparator {
    final QuickSearchActivity activity;

    DistanceComparator(QuickSearchActivity activity) {
        this.activity = activity;
    }

    public int compareDistance(StoreNearData o1, StoreNearData o2) {
        return Double.valueOf(o1.getDistance()).compareTo(Double.valueOf(o2.getDistance()));
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareDistance((StoreNearData) lhs, (StoreNearData) rhs);
    }
}
