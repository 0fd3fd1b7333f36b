/*
 * Orders order records by creation time. Each "yyyy-MM-dd HH:mm:ss" string is parsed with
 * DateUtils and the parsed values are compared, so earlier orders sort first.
 */
package com.app.fragment;

import com.rd.netdata.bean.MyOrderListData;
import com.rd.util.DateUtils;

import java.util.Comparator;

class MyOrderTimeComparator implements Comparator {
    final MyOrderFragment fragment;

    MyOrderTimeComparator(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    public int compareCreateTime(MyOrderListData info1,
                                 MyOrderListData info2) {
        return DateUtils.parseDate(info1.getCreateTime(), "yyyy-MM-dd HH:mm:ss")
                .compareTo(DateUtils.parseDate(info2.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int compare(Object object1, Object object2) {
        // The raw compare casts both objects to MyOrderListData, so the list must hold only those.
        return compareCreateTime((MyOrderListData) object1, (MyOrderListData) object2);
    }
}
