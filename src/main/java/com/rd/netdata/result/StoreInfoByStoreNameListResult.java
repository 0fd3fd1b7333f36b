/*
 * Extends BaseResult with a list of StoreInfoByStoreName entries held in a private field, null
 * until set, exposed only via getData and setData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreInfoByStoreName;

import java.util.List;

public class StoreInfoByStoreNameListResult extends BaseResult {
    private List<StoreInfoByStoreName> data;

    public List<StoreInfoByStoreName> getData() {
        return data;
    }

    public void setData(List<StoreInfoByStoreName> data) {
        this.data = data;
    }
}
