package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.greendao.FriendData;

import java.util.List;

/**
 * Extends BaseResult with data, a list of the greendao FriendData entities; data is null until
 * set.
 */
public class ImFriendsResult extends BaseResult {
    private List<FriendData> data;

    public List<FriendData> getData() {
        return data;
    }

    public void setData(List<FriendData> data) {
        this.data = data;
    }
}
