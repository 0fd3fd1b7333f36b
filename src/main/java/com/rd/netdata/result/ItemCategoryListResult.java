package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ItemCategoryData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of item categories as ItemCategoryData; data stays null
 * until set.
 */
public class ItemCategoryListResult extends BaseResult {
    private List<ItemCategoryData> data;

    public List<ItemCategoryData> getData() {
        return data;
    }

    public void setData(List<ItemCategoryData> data) {
        this.data = data;
    }
}
