/*
 * Orders item-name store results by ascending distance with Double.compareTo, so distances 3.0 and
 * 1.2 put the 1.2 store first.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.StoreInfoByItemName;

import java.util.Comparator;

class ItemNameDistanceComparator implements Comparator<StoreInfoByItemName>  {
    final MainSearchActivity activity;

    ItemNameDistanceComparator(MainSearchActivity activity){this.activity=activity;}

    @Override
    public int compare(StoreInfoByItemName lhs, StoreInfoByItemName rhs) {
        Double d1 = lhs.getDistance();
        Double d2 = rhs.getDistance();
        return d1.compareTo(d2);
    }
}
