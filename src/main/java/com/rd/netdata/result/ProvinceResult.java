package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ProvinceData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of provinces as ProvinceData; data stays null until set.
 */
public class ProvinceResult extends BaseResult {
    private List<ProvinceData> data;

    public List<ProvinceData> getData() {
        return data;
    }

    public void setData(List<ProvinceData> data) {
        this.data = data;
    }
}
