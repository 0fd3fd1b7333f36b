package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.FriMembData;

/**
 * Extends BaseResult with a single FriMembData in data, not a list; data is null until set.
 */
public class FriMemberResult extends BaseResult {
    private FriMembData data;

    public FriMembData getData() {
        return data;
    }

    public void setData(FriMembData data) {
        this.data = data;
    }
}
