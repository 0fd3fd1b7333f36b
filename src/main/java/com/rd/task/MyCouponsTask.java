/*
 * Fetches a page of a member's coupons. getCataJson fills the params field with method
 * doGetMyPrize plus the member id, page number and page size, and doRequest sends it to
 * URLs.getActivity() through a new BaseTask and parses the reply as a MyCouponResult. On
 * onLoginSuccess, doRequest runs once more and sends the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MyCouponResult;

/**
 * 功能：接口： 我的优惠券列表获取任务
 *
 */
public class MyCouponsTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(MyCouponResult result);

        public void onFailue();
    }

    public MyCouponsTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 我的优惠券列表获取
     */
    public void getCataJson(int memberId, int pageNum, int pageSize,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doGetMyPrize");
        // The int arguments are sent as text, so memberId 5 with pageNum 2 and pageSize 10 becomes
        // "5", "2" and "10".
        params.addQueryStringParameter("memberId", ""+memberId);
        params.addQueryStringParameter("pageNum", ""+pageNum);
        params.addQueryStringParameter("pageSize", ""+pageSize);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getActivity(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                MyCouponResult result = JSONUtils.parse(inforesult, MyCouponResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            // Each retry builds another BaseTask but keeps the caller's callback.
            @Override
            public void onLoginSuccess() {
                doRequest(iOAuthCallBack);
            }
        });
    }
}
