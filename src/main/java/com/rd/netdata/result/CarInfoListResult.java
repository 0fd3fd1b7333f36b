/*
 * Extends BaseResult with a list of SchMyCarData entries; setData keeps the given list reference,
 * so later changes to that list show through getData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.SchMyCarData;

import java.util.List;

public class CarInfoListResult extends BaseResult {
    private List<SchMyCarData> data;

    public List<SchMyCarData> getData() {
        return data;
    }

    public void setData(List<SchMyCarData> data) {
        this.data = data;
    }
}
