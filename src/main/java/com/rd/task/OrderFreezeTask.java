/*
 * Rolls back orders by id. getCataJson fills the params field with method doOrderRollback and the
 * ids string, and doRequest sends it to URLs.getOrderFreeze() through a BaseTask and parses the
 * reply as a BaseResult. An onLoginSuccess callback reruns doRequest with the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.bean.BaseResult;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;

/**
 * 功能：接口： 订单回滚任务
 *
 */
public class OrderFreezeTask extends BaseTask{
    private Context context;
    private RequestParams params;

    public interface IOAuthCallBack {
        public void onSuccess(BaseResult result);

        public void onFailue();
    }

    public OrderFreezeTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 回滚指定id的订单
     */
    public void getCataJson(String ids,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doOrderRollback");
        // The ids go out as one string exactly as passed, and any list format is left to the
        // caller.
        params.addQueryStringParameter("ids", ids);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        // Unlike the other BaseTask-based tasks here, this BaseTask is built with a second
        // argument of false.
        task = new BaseTask(context, false);
        task.getBaseJson(URLs.getOrderFreeze(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                BaseResult result = JSONUtils.parse(inforesult, BaseResult.class);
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
