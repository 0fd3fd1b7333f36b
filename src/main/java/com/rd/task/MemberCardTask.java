/*
 * Lists the current member's cards. getCataJson stores a params set that holds only method
 * doQueryByMember, and doRequest sends it to URLs.getErpmembercard() through a new BaseTask and
 * parses the reply as a MembCardListResult. When BaseCallBack signals onLoginSuccess, doRequest
 * runs again with the same params.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MembCardListResult;

/**
 * 功能：接口：  会员卡列表获取任务
 *
 */
public class MemberCardTask extends BaseTask{
    private Context context;
    private RequestParams params;


    public interface IOAuthCallBack {
        public void onSuccess(MembCardListResult result);

        public void onFailue();
    }

    public MemberCardTask(Context context) {
        super(context);
        this.context = context;

    }

    /**
     *  会员卡列表获取
     */
    public void getCataJson(final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method","doQueryByMember");
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack){
        task = new BaseTask(context);
        task.getBaseJson(URLs.getErpmembercard(), params, new BaseCallBack() {

            // The parsed result is passed on without a status check, so judging success or error
            // is left to the caller.
            @Override
            public void onSuccess(String inforesult) {
                MembCardListResult result = JSONUtils.parse(inforesult, MembCardListResult.class);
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
