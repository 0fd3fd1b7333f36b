package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.GroupMembData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of group members as GroupMembData; data stays null until
 * set.
 */
public class GroupMembResult extends BaseResult {
    private List<GroupMembData> data;

    public List<GroupMembData> getData() {
        return data;
    }

    public void setData(List<GroupMembData> data) {
        this.data = data;
    }
}
