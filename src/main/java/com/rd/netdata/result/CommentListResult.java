package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CommentData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of comments as CommentData; data stays null until set.
 */
public class CommentListResult extends BaseResult {
    private List<CommentData> data;

    public List<CommentData> getData() {
        return data;
    }

    public void setData(List<CommentData> data) {
        this.data = data;
    }
}
