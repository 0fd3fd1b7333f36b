/*
 * Asks the province URL, using the doCity method, for the cities matching the given pno and
 * returns them parsed as CityResult. getCataJson builds the params field, and doRequest sends it
 * through a new BaseTask and relays success and failure. After a login success the same query is
 * sent again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.CityResult;

public class CityTask extends BaseTask {
    private Context context;
    private RequestParams params;

    public CityTask(Context context) {
        super(context);
        this.context = context;
    }

    public void getCataJson(String pno, final IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doCity");
        // pno is added unchanged as the only filter in the query.
        params.addQueryStringParameter("pno", pno);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getProvince(),
                params, new BaseCallBack() {
                    @Override
                    public void onSuccess(String inforesult) {
                        // The body text is parsed by JSONUtils into a CityResult before being
                        // forwarded to the caller.
                        CityResult result = JSONUtils
                                .parse(inforesult, CityResult.class);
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

    public interface IOAuthCallBack {
        public void onSuccess(CityResult result);

        public void onFailue();
    }
}
