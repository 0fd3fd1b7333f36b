/*
 * Sends a car's details to URLs.getCar() under a caller-chosen method name and returns the reply
 * parsed as AddCarResult. getCataJson fills the params field and calls doRequest, which posts
 * through a new BaseTask stored in the inherited task field so that cancel() reaches it. A
 * completed re-login reported by BaseTask makes doRequest send the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.AddCarResult;

public class AddCarTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public AddCarTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The method name comes from the caller rather than being fixed, so this one call shape serves
     * each action the caller passes in.
     */
    public void getCataJson(String method, String memCarId, String plateNo, String ownType, String ownName, String licenseNo, String engineNo, String vehicleId, int brand, int serial, int model, String buyTime, String annualTime, String insurTime, String insurCom, String tireChangeTime, String tireBrand, IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", method);
        params.addQueryStringParameter("plateNo", plateNo);
        // Only memCarId, ownType and ownName are optional: when null they are left out of the
        // query entirely.
        if (memCarId != null) {
            params.addQueryStringParameter("memCarId", memCarId);
        }
        if (ownType != null) {
            params.addQueryStringParameter("ownType", ownType);
        }
        if (ownName != null) {
            params.addQueryStringParameter("ownName", ownName);
        }
        params.addQueryStringParameter("licenseNo", licenseNo);
        params.addQueryStringParameter("engineNo", engineNo);
        params.addQueryStringParameter("vehicleId", vehicleId);
        // The three int ids are turned into decimal text, for example brand 12 becomes "12".
        params.addQueryStringParameter("brand", brand + "");
        params.addQueryStringParameter("serial", serial + "");
        params.addQueryStringParameter("model", model + "");
        params.addQueryStringParameter("buyTime", buyTime);
        params.addQueryStringParameter("annualTime", annualTime);
        params.addQueryStringParameter("insurTime", insurTime);
        params.addQueryStringParameter("insurCom", insurCom);
        params.addQueryStringParameter("tireChangeTime", tireChangeTime);
        params.addQueryStringParameter("tireBrand", tireBrand);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getCar(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                AddCarResult result = JSONUtils
                        .parse(inforesult, AddCarResult.class);
                iOAuthCallBack.onSuccess(result);
            }

            @Override
            public void onFailue() {
                iOAuthCallBack.onFailue();
            }

            @Override
            public void onLoginSuccess() {
                // The retry reuses the params field, so the resent request matches the original
                // unless getCataJson was called again in the meantime.
                doRequest(iOAuthCallBack);
            }

        });
    }

    public interface IOAuthCallBack {
        public void onSuccess(AddCarResult result);

        public void onFailue();
    }

}
