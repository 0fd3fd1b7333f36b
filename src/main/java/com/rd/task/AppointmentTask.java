/*
 * Sends a doMakeAppointment request to URLs.getAppointment() and returns the reply parsed as
 * MakeAppoResult. getCataJson turns its arguments into query parameters in the params field and
 * calls doRequest, which posts through a new BaseTask kept in the inherited task field. After
 * BaseTask reports a completed re-login, doRequest posts the same params again.
 */
package com.rd.task;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.common.URLs;
import com.rd.common.util.JSONUtils;
import com.rd.netdata.result.MakeAppoResult;

public class AppointmentTask extends BaseTask {

    private RequestParams params;
    private Context context;

    public AppointmentTask(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * * storeId:门店id
     * <p>
     * memberId: 会员id
     * <p>
     * carNo: 车牌号
     * <p>
     * infos: 信息内容
     * <p>
     * status: 状态值
     * <p>
     * time: 预约时间
     *
     * @param storeId
     * @param memberId
     * @param carNo
     * @param infos
     * @param status
     * @param time
     * @param iOAuthCallBack
     */
    public void getCataJson(int storeId,
                            int memberId,
                            String carNo,
                            String infos,
                            String status,
                            String time,
                            IOAuthCallBack iOAuthCallBack) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doMakeAppointment");
        // The int ids become decimal text, e.g. storeId 15 becomes "15".
        params.addQueryStringParameter("storeId", storeId + "");
        params.addQueryStringParameter("memberId", memberId + "");
        // Concatenating with an empty string turns a null carNo, infos or status into the text
        // "null", so these keys are always present with a non-null value.
        params.addQueryStringParameter("carNo", carNo + "");
        params.addQueryStringParameter("infos", infos + "");
        params.addQueryStringParameter("status", status + "");
        // The time argument travels under the key bookingTime, without the concatenation, so it is
        // passed exactly as given.
        params.addQueryStringParameter("bookingTime", time);
        doRequest(iOAuthCallBack);
    }

    private void doRequest(final IOAuthCallBack iOAuthCallBack) {
        task = new BaseTask(context);
        task.getBaseJson(URLs.getAppointment(), params, new BaseCallBack() {

            @Override
            public void onSuccess(String inforesult) {
                MakeAppoResult result = JSONUtils.parse(
                        inforesult, MakeAppoResult.class);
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
        public void onSuccess(MakeAppoResult result);

        public void onFailue();
    }

}
