/*
 * Orders City objects by the first character of their pinyin field only, so two cities with the
 * same initial compare equal.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.City;

import java.util.Comparator;

class CityPinyinComparator implements Comparator {
    final ChangeCityActivity activity;

    CityPinyinComparator(ChangeCityActivity activity) {
        this.activity = activity;
    }

    public int compareByInitial(City text1, City text2) {
        // substring(0, 1) needs a non-empty pinyin value; an empty string throws
        // StringIndexOutOfBoundsException.
        String str0 = text1.getPinyi().substring(0, 1);
        String str1 = text2.getPinyi().substring(0, 1);
        int flag = str0.compareTo(str1);
        if (flag == 0) {
            return str0.compareTo(str1);
        } else {
            return flag;
        }
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        // Raw Comparator: any element that is not a City throws ClassCastException.
        return compareByInitial((City) arg0, (City) arg1);
    }
}
