package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.NoticeData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of notices as NoticeData; data is null until set.
 */
public class NoticeResult extends BaseResult {
    private List<NoticeData> data;

    public List<NoticeData> getData() {
        return data;
    }

    public void setData(List<NoticeData> data) {
        this.data = data;
    }
}
