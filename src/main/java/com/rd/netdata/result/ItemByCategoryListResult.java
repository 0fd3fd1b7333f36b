/*
 * Extends BaseResult with a list of ItemByCategoryData entries; the setter stores any list,
 * including null or empty, and the getter returns it as given.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ItemByCategoryData;

import java.util.List;

public class ItemByCategoryListResult extends BaseResult {
    private List<ItemByCategoryData> data;

    public List<ItemByCategoryData> getData() {
        return data;
    }

    public void setData(List<ItemByCategoryData> data) {
        this.data = data;
    }
}
