/*
 * Extends BaseResult with a MyOrderListData payload; getData returns whatever setData last stored,
 * or null before that.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MyOrderListData;

public class AppointResult extends BaseResult {
    private MyOrderListData data;

    public MyOrderListData getData() {
        return data;
    }

    public void setData(MyOrderListData data) {
        this.data = data;
    }
}
