package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.FriStaffData;

/**
 * Extends BaseResult with a single FriStaffData in data, not a list; data is null until set.
 */
public class FriStaffResult extends BaseResult {
    private FriStaffData data;

    public FriStaffData getData() {
        return data;
    }

    public void setData(FriStaffData data) {
        this.data = data;
    }
}
