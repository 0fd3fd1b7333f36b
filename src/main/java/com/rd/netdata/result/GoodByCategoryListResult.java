/*
 * Extends BaseResult with a list of GoodByCategoryData entries, null until setData stores a list,
 * which getData then returns unchanged.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.GoodByCategoryData;

import java.util.List;

public class GoodByCategoryListResult extends BaseResult {
    private List<GoodByCategoryData> data;

    public List<GoodByCategoryData> getData() {
        return data;
    }

    public void setData(List<GoodByCategoryData> data) {
        this.data = data;
    }
}
