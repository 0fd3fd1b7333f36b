/*
 * Fetches one page of a store's member card items. getCataJson stores the store id, page number
 * and page size in the params field, and doRequest sends them to URLs.getStoreItem() through a new
 * BaseTask and parses the reply as a StoreItemListResult. An onLoginSuccess callback reruns
 * doRequest with the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.StoreItemListResult;

/**
 * 功能：接口： 会员卡详情获取列表任务
 *
 */
public class MemberCardInfoTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(StoreItemListResult result);

        public void onFailue();
    }

    public MemberCardInfoTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 会员卡详情获取列表
     */
    public void getCataJson(long storeId, long pageNum, long pageSize,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        // The long values are sent as decimal text, so storeId 12, pageNum 1 and pageSize 20 go
        // out as "12", "1" and "20".
        params.addQueryStringParameter("storeId", ""+storeId);
        params.addQueryStringParameter("pageNum", ""+pageNum);
        params.addQueryStringParameter("pageSize", ""+pageSize);
        doRequest(iOAuthCallBack);
    }

    /**
     * Each call replaces the inherited task field with a new BaseTask.
     */
    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getStoreItem(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                StoreItemListResult result = JSONUtils.parse(inforesult, StoreItemListResult.class);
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
