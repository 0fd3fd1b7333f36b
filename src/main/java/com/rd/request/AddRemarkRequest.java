/*
 * Submits a batch of remarks for one order. requestAddRemark fills a new params object with method
 * doAddRemarkList, the remark list and the order id, and dispatch sends it to the remark page URL
 * with an AddRemarkCallback.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.IntResult;

public class AddRemarkRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public AddRemarkRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final AddRemarkListener listener) {
        // Each send gets a new NetRequest, so a retry from AddRemarkCallback starts a fresh
        // request with the params stored last.
        self = new NetRequest(context);
        self.send(WebUrls.getRemarkPageUrl(), params, new AddRemarkCallback(this, listener));
    }

    /**
     * 添加评论
     */
    public void requestAddRemark(String remarkList, int orderId, AddRemarkListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doAddRemarkList");
        params.addQueryStringParameter("remarkList", remarkList);
        // The int id is sent as its decimal string, so orderId 42 becomes "42".
        params.addQueryStringParameter("orderId", orderId + "");
        dispatch(listener);
    }

    public interface AddRemarkListener {
        void onSuccess(IntResult result);

        void onFailure();
    }
}
