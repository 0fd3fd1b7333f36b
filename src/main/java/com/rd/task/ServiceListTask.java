/*
 * Fetches the user's consultant list. getCataJson sets only the method name in params and calls
 * doRequest. doRequest sends the params through the inherited task to the service URL, parses the
 * reply into ServiceListResult and reports it through IOAuthCallBack. A reported login makes
 * doRequest send the request again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.ServiceListResult;

public class ServiceListTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public ServiceListTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();

        params.addQueryStringParameter("method", "doQueryMyConsultant");

        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {

        // Unlike its sibling tasks, this doRequest does not create a new BaseTask. It calls
        // getBaseJson on the inherited task field as it stands.
        task.getBaseJson(URLs.getService(), params, new BaseCallBack() {
            @Override
            public void onSuccess(String inforesult) {

                ServiceListResult result = JSONUtils.parse(inforesult, ServiceListResult.class);

                iOAuthCallBack.onSuccess(result);

            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // Retries the same parameterless query after login.
                doRequest(iOAuthCallBack);
            }
        });
    }

    public static interface IOAuthCallBack {
        void onSuccess(ServiceListResult result);

        void onFailue();
    }
}
