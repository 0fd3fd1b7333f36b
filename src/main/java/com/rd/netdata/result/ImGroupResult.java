package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.greendao.GroupData;

import java.util.List;

/**
 * Extends BaseResult with data, a list of the greendao GroupData entities; data is null until set.
 */
public class ImGroupResult extends BaseResult {
    private List<GroupData> data;

    public List<GroupData> getData() {
        return data;
    }

    public void setData(List<GroupData> data) {
        this.data = data;
    }
}
