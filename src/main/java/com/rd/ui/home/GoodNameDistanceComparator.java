/*
 * Orders good-name store results by ascending distance with Double.compareTo, so distances 2.5 and
 * 0.8 put the 0.8 store first.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.StoreInfoByGoodName;

import java.util.Comparator;

class GoodNameDistanceComparator implements Comparator<StoreInfoByGoodName>  {
    final MainSearchActivity activity;

    GoodNameDistanceComparator(MainSearchActivity activity){this.activity=activity;}

    @Override
    public int compare(StoreInfoByGoodName lhs, StoreInfoByGoodName rhs) {
        Double d1 = lhs.getDistance();
        Double d2 = rhs.getDistance();
        return d1.compareTo(d2);
    }
}
