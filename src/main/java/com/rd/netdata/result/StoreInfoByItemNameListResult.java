/*
 * Extends BaseResult with a list of StoreInfoByItemName entries; setData stores the given list
 * itself and getData hands back that same reference.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreInfoByItemName;

import java.util.List;

public class StoreInfoByItemNameListResult extends BaseResult {
    private List<StoreInfoByItemName> data;

    public List<StoreInfoByItemName> getData() {
        return data;
    }

    public void setData(List<StoreInfoByItemName> data) {
        this.data = data;
    }
}
