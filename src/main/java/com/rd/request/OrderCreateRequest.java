/*
 * Creates a work order at the order URL with method doCreateOrder and reports a MakeAppoResult or
 * a failure. createOrder fills the params field, then execute builds a new NetRequest and sends
 * it. OrderResponseAdapter calls execute again on retry, so the retry sends the current params.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MakeAppoResult;

/**
 * 生成工单
 */
public class OrderCreateRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public OrderCreateRequest(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * All five values go into the query exactly as given, remark included. None is checked or
     * dropped when blank.
     */
    public void createOrder(String storeId,String memberId,String carNo,String infos,String remark,OrderCreateCallback callback){
        params = new RequestParams();
        params.addQueryStringParameter("method","doCreateOrder");
        params.addQueryStringParameter("storeId",storeId);
        params.addQueryStringParameter("memberId",memberId);
        params.addQueryStringParameter("carNo",carNo);
        params.addQueryStringParameter("infos",infos);
        params.addQueryStringParameter("remark",remark);
        execute(callback);
    }
    final void execute(OrderCreateCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getAwcOrderUrl(), params, new OrderResponseAdapter(this, callback));
    }

    public interface OrderCreateCallback {
        void onSuccess(MakeAppoResult result);

        void onFailure();
    }
}
