/*
 * Orders store-name results by ascending distance with Double.compareTo, so distances 5.0 and 0.3
 * put the 0.3 store first.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.StoreInfoByStoreName;

import java.util.Comparator;

class StoreNameDistanceComparator implements Comparator<StoreInfoByStoreName>  {
    final MainSearchActivity activity;

    StoreNameDistanceComparator(MainSearchActivity activity){this.activity=activity;}


    @Override
    public int compare(StoreInfoByStoreName lhs, StoreInfoByStoreName rhs) {
        Double d1 = lhs.getDistance();
        Double d2 = rhs.getDistance();
        return d1.compareTo(d2);
    }
}
