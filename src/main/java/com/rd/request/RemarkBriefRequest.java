/*
 * Fetches a remark summary. requestRemarkBrief stores params with method doGetRemarkBrief and
 * whichever of staffId and goodsId are not blank. dispatch sends them to the remark page URL with
 * a RemarkBriefCallback parsing a CommentClacNewResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.CommentClacNewResult;

public class RemarkBriefRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public RemarkBriefRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final RemarkBriefListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getRemarkPageUrl(), params, new RemarkBriefCallback(this, listener));
    }

    public void requestRemarkBrief(String staffId, String goodsId, RemarkBriefListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doGetRemarkBrief");
        // Either id may be left out: with only goodsId "7" non-blank, the request carries method
        // and goodsId=7; with both blank, only method.
        if (!StringUtils.isBlank(staffId)) {
            params.addQueryStringParameter("staffId", staffId);
        }
        if (!StringUtils.isBlank(goodsId)) {
            params.addQueryStringParameter("goodsId", goodsId);
        }
        dispatch(listener);
    }

    public interface RemarkBriefListener {
        void onSuccess(CommentClacNewResult result);

        void onFailure();
    }
}
