package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.SalesData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of salesmen as SalesData; data is null until set.
 */
public class SalesResult extends BaseResult {
    private List<SalesData> data;

    public List<SalesData> getData() {
        return data;
    }

    public void setData(List<SalesData> data) {
        this.data = data;
    }
}
