/*
 * Fetches a member's orders, filtered by plate number and status. getCataJson fills the params
 * field with method doQueryMemberOrders and those filters, and doRequest sends it to
 * URLs.getMemberOrder() through a new BaseTask and parses the reply as a MyOrderListResult. When
 * onLoginSuccess fires, doRequest runs again and resends the stored params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MyOrderListResult;

/**
 * 功能：接口： 获取会员订单列表任务
 *
 */
public class MyOrderTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(MyOrderListResult result);

        public void onFailue();
    }

    public MyOrderTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 获取会员订单列表
     */
    public void getCataJson(String plateNo, int pageNum,String status,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doQueryMemberOrders");
        // plateNo and status are passed on unchanged, and no null check is done here.
        params.addQueryStringParameter("plateNo", plateNo);
        params.addQueryStringParameter("pageNum", ""+pageNum);
        // Only pageNum is chosen by the caller; the page size sent is always 1000.
        params.addQueryStringParameter("pageSize", "1000");
        params.addQueryStringParameter("status", status);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getMemberOrder(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                MyOrderListResult result = JSONUtils.parse(inforesult, MyOrderListResult.class);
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
