/*
 * Deletes one prize by code through method doDelPrize on the activity page URL, with
 * DelPrizeHandler turning the reply into an InfoData.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.bean.InfoData;

/**
 * Description:删除奖品请求
 */
public class DelPrizeRequest extends NetRequest {

    private Context context;
    /**
     * Holds the parameters of the last delPrize call; sendRequest needs them set first, and a
     * later delPrize overwrites what a pending retry would send.
     */
    private RequestParams params;
    public DelPrizeRequest(Context context) {
        super(context);
        this.context = context;
    }

    public interface DelPrizeCallback {
        void onSuccess(InfoData infoData);
        void onFailure();
    }
    final void sendRequest(DelPrizeCallback callback) {
        this.self = new NetRequest(context);
        this.self.send(WebUrls.getActivityPageUrl(), params, new DelPrizeHandler(this, callback));
    }
    public void delPrize(String codeId, DelPrizeCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doDelPrize");
        params.addQueryStringParameter("codeId", codeId);
        sendRequest(callback);
    }
}
