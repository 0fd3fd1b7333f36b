/*
 * Extends BaseResult with a list of MaintainData entries, accessed through getData and setData,
 * and null until a list is set.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MaintainData;

import java.util.List;

public class MaintainResult extends BaseResult {
    private List<MaintainData> data;

    public List<MaintainData> getData() {
        return data;
    }

    public void setData(List<MaintainData> data) {
        this.data = data;
    }
}
