/*
 * Extends BaseResult with a list of StoreInfoByGoodName entries, one of three similar wrappers
 * alongside the ItemName and StoreName list results.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreInfoByGoodName;

import java.util.List;

public class StoreInfoByGoodNameListResult extends BaseResult {
    private List<StoreInfoByGoodName> data;

    public List<StoreInfoByGoodName> getData() {
        return data;
    }

    public void setData(List<StoreInfoByGoodName> data) {
        this.data = data;
    }
}
