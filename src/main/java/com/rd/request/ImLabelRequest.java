/*
 * Updates an IM label. requestImLabel stores params with method doUpdateImLabel plus uuid, type
 * and im_label, and dispatch sends them to the IM label URL with an ImLabelCallback that parses an
 * ErrorResult.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class ImLabelRequest extends NetRequest {

    private Context context;
    private RequestParams params;

    public ImLabelRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(final ImLabelListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getImLabelUrl(), params, new ImLabelCallback(this, listener));
    }

    /**
     * 更新IM标签
     */
    public void requestImLabel(String uuid, String type, String im_label, ImLabelListener listener) {
        // All three values go through as given, with no blank check, unlike the optional ids in
        // CartActionRequest.
        params = new RequestParams();
        params.addQueryStringParameter("method", "doUpdateImLabel");
        params.addQueryStringParameter("uuid", uuid);
        params.addQueryStringParameter("type", type);
        params.addQueryStringParameter("im_label", im_label);
        dispatch(listener);
    }

    public interface ImLabelListener {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
