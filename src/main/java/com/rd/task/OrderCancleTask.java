/*
 * Withdraws an appointment order. getCataJson fills the params field with method doWithdrawOrder
 * plus the order id and store id, and doRequest sends them to URLs.getOrder() through a new
 * BaseTask and parses the reply as an ErrorResult. If onLoginSuccess fires, doRequest resends the
 * same params to the same callback.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * 功能：接口：  撤销(撤销自己提交的)预约任务
 *
 */
public class OrderCancleTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(ErrorResult result);

        public void onFailue();
    }

    public OrderCancleTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 撤销(撤销自己提交的)预约
     */
    public void getCataJson(String id, String storeId,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doWithdrawOrder");
        params.addQueryStringParameter("id", id);
        params.addQueryStringParameter("storeId", storeId);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getOrder(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                // The reply is always parsed as an ErrorResult and handed to onSuccess, so the
                // caller has to read its contents to tell whether the withdrawal took effect.
                ErrorResult result = JSONUtils.parse(inforesult, ErrorResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                doRequest(iOAuthCallBack);
            }
        });
    }
}
