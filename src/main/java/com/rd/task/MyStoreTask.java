/*
 * Lists the stores linked to a member. getCataJson fills the params field with method
 * doQueryStoreByMember and the member id, and doRequest sends it to URLs.getStore() through a new
 * BaseTask and parses the reply as a MyStoreListResult. When onLoginSuccess fires, doRequest is
 * called again with the same stored params and callback.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MyStoreListResult;

/**
 * 功能：接口： 获取我的店铺列表任务
 *
 */
public class MyStoreTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(MyStoreListResult result);

        public void onFailue();
    }

    public MyStoreTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 根据会员id获取店铺列表
     */
    public void getCataJson(String memberId,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doQueryStoreByMember");
        // The id is passed as given, unlike MyInfoTask, which concatenates it into a string first.
        params.addQueryStringParameter("memberId", memberId);
        doRequest(iOAuthCallBack);
    }

    /**
     * Takes no request arguments of its own and always sends the params field.
     */
    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getStore(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                MyStoreListResult result = JSONUtils.parse(inforesult, MyStoreListResult.class);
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
