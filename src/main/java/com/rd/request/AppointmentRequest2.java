/*
 * Submits an appointment to the order page URL with method doMakeAppointment, then reports a
 * MakeAppoResult or a failure through AppointmentCallback. makeAppointment fills the params field
 * before execute runs. AppointmentResponseAdapter keeps this object and calls execute again on
 * retry, reusing that field.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.netdata.result.MakeAppoResult;

/**
 * 提交预约
 */
public class AppointmentRequest2 extends NetRequest {
    private Context context;
    private RequestParams params;

    public AppointmentRequest2(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * The int ids become decimal text, so storeId 12 gives "12". Appending "" to a null carno,
     * infos or status yields the text "null", while bookingtiem is passed unchanged.
     */
    public void makeAppointment(int storeId,int memberId,String carno,String infos,String status,String bookingtiem,AppointmentCallback callback){
        params = new RequestParams();
        params.addQueryStringParameter("method","doMakeAppointment");
        params.addQueryStringParameter("storeId",storeId+"");
        params.addQueryStringParameter("memberId",memberId+"");
        params.addQueryStringParameter("carNo",carno+"");
        params.addQueryStringParameter("infos",infos+"");
        params.addQueryStringParameter("status",status+"");
        params.addQueryStringParameter("bookingTime",bookingtiem);
        execute(callback);
    }


    final void execute(AppointmentCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getOrderPageUrl(), params, new AppointmentResponseAdapter(this, callback));
    }

    public interface AppointmentCallback {
        void onSuccess(MakeAppoResult result);

        void onFailure();
    }
}
