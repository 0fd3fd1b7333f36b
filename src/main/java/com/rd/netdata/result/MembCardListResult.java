package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MembCardData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of member cards as MembCardData; data stays null until
 * set.
 */
public class MembCardListResult extends BaseResult {
    private List<MembCardData> data;

    public List<MembCardData> getData() {
        return data;
    }

    public void setData(List<MembCardData> data) {
        this.data = data;
    }
}
