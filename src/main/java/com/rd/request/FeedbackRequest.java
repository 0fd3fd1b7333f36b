/*
 * Submits user feedback to the feedback URL. Unlike the other requests here, no method parameter
 * is sent, and the URL alone selects the operation. submitFeedback stores the params and calls
 * dispatch, and FeedbackCallback may call dispatch again on retry with those same params.
 */
package com.rd.request;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.ErrorResult;

public class FeedbackRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public FeedbackRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A retry resends the params from the most recent submitFeedback call through a new
     * NetRequest.
     */
    final void dispatch(FeedbackListener listener) {
        self = new NetRequest(context);
        self.send(WebUrls.getFeedbackUrl(), params, new FeedbackCallback(this, listener));
    }

    /**
     * 意见反馈
     *
     * @param type       反馈类型
     * @param content    反馈内容
     * @param version    客户端版本号
     * @param osModel    手机型号
     * @param mobile     手机号码
     * @param listener   接口回调
     */
    public void submitFeedback(String type, String content, String version, String osModel,
                               String mobile, FeedbackListener listener) {
        params = new RequestParams();
        params.addQueryStringParameter("type", type);//	反馈类型
        params.addQueryStringParameter("content", content);//反馈内容
        params.addQueryStringParameter("version", version);//	客户端版本号
        // Channel and platform are fixed values written into every feedback request, whatever the
        // caller passes.
        params.addQueryStringParameter("channel", "3");//客户渠道
        params.addQueryStringParameter("os_platform", "1");//手机平台
        params.addQueryStringParameter("os_model", osModel);//手机型号
        // The mobile key is left out when the number is null or empty. Type, content, version and
        // model are always added, even when null.
        if (!TextUtils.isEmpty(mobile)) {
            params.addQueryStringParameter("mobile", mobile);//手机号码
        }
        dispatch(listener);
    }

    public interface FeedbackListener {

        void onFailure();

        /**
         * 意见反馈
         *
         * @param result
         */
        void onSuccess(ErrorResult result);
    }
}
