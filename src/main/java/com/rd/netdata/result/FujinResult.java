/*
 * Extends BaseResult with a list of FujinData entries; the list reference passed to setData is the
 * one getData returns.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.FujinData;

import java.util.List;

public class FujinResult extends BaseResult {
    private List<FujinData> data;

    public List<FujinData> getData() {
        return data;
    }

    public void setData(List<FujinData> data) {
        this.data = data;
    }
}
