/*
 * Looks up car information for a plate number. getCataJson stores the plate number in the params
 * field and calls doRequest. doRequest sends the params via a new BaseTask to the car URL, parses
 * the reply into SchMyCarResult and hands it to the IOAuthCallBack. The request is repeated after
 * a login is reported.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.SchMyCarResult;

public class SchMyCarTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public SchMyCarTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * plateNo is passed through as given, with no check for null or empty text.
     */
    public void getCataJson(String plateNo, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doQueryCarInfo");
        params.addQueryStringParameter("plateNo", plateNo);

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        task = new BaseTask(context);

        task.getBaseJson(URLs.getCar(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                SchMyCarResult result = JSONUtils.parse(inforesult, SchMyCarResult.class);

                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Re-sends the same params once the base task reports a login.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(SchMyCarResult result);

        void onFailue();
    }
}
