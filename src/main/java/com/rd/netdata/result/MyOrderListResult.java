package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MyOrderListData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of orders as MyOrderListData; data stays null until set.
 */
public class MyOrderListResult extends BaseResult {
    private List<MyOrderListData> data;

    public List<MyOrderListData> getData() {
        return data;
    }

    public void setData(List<MyOrderListData> data) {
        this.data = data;
    }
}
