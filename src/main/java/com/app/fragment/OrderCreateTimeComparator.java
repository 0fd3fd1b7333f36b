/*
 * Orders MyOrderListData by creation time, newest first. Both createTime strings are parsed with
 * the pattern yyyy-MM-dd HH:mm:ss, and b is compared to a, which reverses the natural date order.
 */
package com.app.fragment;

import com.rd.util.DateUtils;
import com.rd.netdata.bean.MyOrderListData;

import java.util.Comparator;
import java.util.Date;

class OrderCreateTimeComparator implements Comparator<MyOrderListData> {
    final MyWashCarOrderFragment fragment;

    OrderCreateTimeComparator(MyWashCarOrderFragment fragment) {
        this.fragment = fragment;
    }

    public int compareByCreateTime(MyOrderListData a, MyOrderListData b) {
        Date aTime = DateUtils.parseDate(a.getCreateTime(),
                "yyyy-MM-dd HH:mm:ss");
        Date bTime = DateUtils.parseDate(b.getCreateTime(),
                "yyyy-MM-dd HH:mm:ss");
        // For example, if a was created later than b, the result is negative and a sorts first.
        return bTime.compareTo(aTime);
    }

    @Override
    public int compare(MyOrderListData a, MyOrderListData b) {
        return compareByCreateTime(a, b);
    }
}
