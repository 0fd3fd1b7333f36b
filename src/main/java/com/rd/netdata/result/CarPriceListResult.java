/*
 * Extends BaseResult with a list of QueryCarPricesData entries; the field is null until setData
 * runs, so callers of getData must allow for null.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.QueryCarPricesData;

import java.util.List;

public class CarPriceListResult extends BaseResult {
    private List<QueryCarPricesData> data;

    public List<QueryCarPricesData> getData() {
        return data;
    }

    public void setData(List<QueryCarPricesData> data) {
        this.data = data;
    }
}
