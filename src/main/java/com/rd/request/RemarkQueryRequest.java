/*
 * Queries remarks page by page. requestRemarkQuery stores params with method doQueryRemarkBy,
 * optional staffId and goodsId, both levels, the page number and a page size. dispatch sends them
 * to the remark page URL with a RemarkQueryCallback parsing a CommentListResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.AppConfig;
import com.rd.config.WebUrls;
import com.rd.netdata.result.CommentListResult;

public class RemarkQueryRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public RemarkQueryRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final RemarkQueryListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getRemarkPageUrl(), params, new RemarkQueryCallback(this, listener));
    }

    public void requestRemarkQuery(int staffId, int goodsId, int level1, int level2, int pageNum, int pageSize,
            RemarkQueryListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryRemarkBy");
        // A negative id means the key is left out, but 0 is still sent: staffId 0 gives staffId=0,
        // while staffId -1 drops the key.
        if (staffId >= 0) {
            params.addQueryStringParameter("staffId", staffId + "");
        }
        if (goodsId >= 0) {
            params.addQueryStringParameter("goodsId", goodsId + "");
        }
        params.addQueryStringParameter("level1", level1 + "");
        params.addQueryStringParameter("level2", level2 + "");
        params.addQueryStringParameter("pageNum", pageNum + "");
        // A zero or negative pageSize falls back to AppConfig.pageSize: pageSize 20 sends 20,
        // while pageSize 0 sends the configured default.
        if (pageSize > 0) {
            params.addQueryStringParameter("pageSize", pageSize + "");
        } else {
            params.addQueryStringParameter("pageSize", AppConfig.pageSize + "");
        }
        dispatch(listener);
    }

    public interface RemarkQueryListener {
        void onSuccess(CommentListResult result);

        void onFailure();
    }
}
