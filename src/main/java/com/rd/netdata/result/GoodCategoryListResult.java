/*
 * Extends BaseResult with a list of GoodCategoryData entries, held in a private field that only
 * getData and setData touch.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.GoodCategoryData;

import java.util.List;

public class GoodCategoryListResult extends BaseResult {
    private List<GoodCategoryData> data;

    public List<GoodCategoryData> getData() {
        return data;
    }

    public void setData(List<GoodCategoryData> data) {
        this.data = data;
    }
}
