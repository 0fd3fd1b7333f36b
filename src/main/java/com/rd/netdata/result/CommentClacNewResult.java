/*
 * Extends BaseResult with one CommentClacNewData payload, kept in a private field reached only
 * through getData and setData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CommentClacNewData;

public class CommentClacNewResult extends BaseResult {
    private CommentClacNewData data;

    public CommentClacNewData getData() {
        return data;
    }

    public void setData(CommentClacNewData data) {
        this.data = data;
    }
}
