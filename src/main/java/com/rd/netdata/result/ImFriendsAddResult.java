package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ImFriendsAddData;

import java.util.List;

/**
 * Extends BaseResult with a list of ImFriendsAddData; findImFriend in BaseActivity reads only its
 * first entry.
 */
public class ImFriendsAddResult extends BaseResult {
    private List<ImFriendsAddData> data;

    public List<ImFriendsAddData> getData() {
        return data;
    }

    public void setData(List<ImFriendsAddData> data) {
        this.data = data;
    }
}
