/*
 * Extends BaseResult with a single CommentCountData payload; getData yields null until setData has
 * stored a value.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CommentCountData;

public class CommentCountResult extends BaseResult {
    private CommentCountData data;

    public CommentCountData getData() {
        return data;
    }

    public void setData(CommentCountData data) {
        this.data = data;
    }
}
