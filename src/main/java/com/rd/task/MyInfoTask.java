/*
 * Looks up one member by id. getCataJson fills the params field with method doQueryMemberById and
 * the member id, and doRequest sends it to URLs.getMember() through a new BaseTask and parses the
 * reply as a MyInfoResult. An onLoginSuccess callback resends the same params by calling doRequest
 * again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MyInfoResult;

/**
 * 功能：接口： 获取会员信息任务
 *
 */
public class MyInfoTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(MyInfoResult result);

        public void onFailue();
    }

    public MyInfoTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * 根据会员id获取会员信息
     */
    public void getCataJson(String memberId,
                            final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doQueryMemberById");
        // Concatenating with an empty string turns a null memberId into the text "null" rather
        // than leaving the parameter out.
        params.addQueryStringParameter("memberId", ""+memberId);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getMember(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                // The parsed result goes straight to the caller with no status check.
                MyInfoResult result = JSONUtils.parse(inforesult, MyInfoResult.class);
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
