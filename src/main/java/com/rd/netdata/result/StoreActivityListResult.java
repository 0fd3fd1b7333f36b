package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ActivityData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of store activities as ActivityData; data stays null
 * until set.
 */
public class StoreActivityListResult extends BaseResult {
    private List<ActivityData> data;

    public List<ActivityData> getData() {
        return data;
    }

    public void setData(List<ActivityData> data) {
        this.data = data;
    }
}
