/*
 * Extends BaseResult with a list of StoreGoodData entries, null until setData stores a list that
 * getData then returns unchanged.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreGoodData;

import java.util.List;

public class StoreGoodListResult extends BaseResult {
    private List<StoreGoodData> data;

    public List<StoreGoodData> getData() {
        return data;
    }

    public void setData(List<StoreGoodData> data) {
        this.data = data;
    }
}
