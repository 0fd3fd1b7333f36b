package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.AddCarResult;

/**
 * One request class serves several car operations. The caller passes the server method name in.
 */
public class AddCarRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public AddCarRequest(Context context) {
        super(context);
        this.context = context;
    }

    final void dispatch(AddCarListener listener) {
        self = new NetRequest(context);
        // Always posts to the car URL. The method parameter alone decides the operation.
        self.send(WebUrls.getCarBrandUrl(), params, new AddCarCallback(this, listener));
    }

    /**
     * 添加车
     *
     * @param method        方法
     * @param plateNo       车牌号
     * @param ownType       车型
     * @param ownName       车主姓名
     * @param licenseNo     行驶证号
     * @param engineNo      引擎号
     * @param vehicleId     车辆识别码
     * @param brand         品牌id
     * @param serial        车款id
     * @param model         车型id
     * @param buyTime       购买日期
     * @param annualTime    年检日期
     * @param insurTime     保险时间
     * @param insurCom      保险公司
     * @param tireChangeTime 换胎时间
     * @param tireBrand     轮胎品牌
     * @param newKilometer  每次保养的公里数
     * @param listener
     */
    public void submitCar(String method, String memCarId, String plateNo, String ownType, String ownName,
                          String licenseNo, String engineNo, String vehicleId, int brand, int serial, int model,
                          String buyTime, String annualTime, String insurTime, String insurCom,
                          String tireChangeTime, String tireBrand,String newKilometer,String isPrimary, AddCarListener listener) {
        params = new RequestParams();
        // method and plateNo are always added. Every other string field is optional.
        params.addQueryStringParameter("method", method);
        params.addQueryStringParameter("plateNo", plateNo);
        // These optional fields are skipped only when null. An empty string is still sent as an
        // empty value.
        if (memCarId != null)
            params.addQueryStringParameter("memCarId", memCarId);
        if (ownType != null)
            params.addQueryStringParameter("ownType", ownType);
        if (ownName != null)
            params.addQueryStringParameter("ownName", ownName);
        if (licenseNo != null)
            params.addQueryStringParameter("licenseNo", licenseNo);
        if (engineNo != null)
            params.addQueryStringParameter("engineNo", engineNo);
        if (vehicleId != null)
            params.addQueryStringParameter("vehicleId", vehicleId);
        // The ints are always sent as decimal strings, so 0 goes out as "0" rather than being
        // omitted.
        params.addQueryStringParameter("brand", brand + "");
        params.addQueryStringParameter("serial", serial + "");
        params.addQueryStringParameter("model", model + "");
        if (buyTime != null)
            params.addQueryStringParameter("buyTime", buyTime);
        if (annualTime != null)
            params.addQueryStringParameter("annualTime", annualTime);
        if (insurTime != null)
            params.addQueryStringParameter("insurTime", insurTime);
        if (insurCom != null)
            params.addQueryStringParameter("insurCom", insurCom);
        if (tireChangeTime != null)
            params.addQueryStringParameter("tireChangeTime", tireChangeTime);
        if (tireBrand != null)
            params.addQueryStringParameter("tireBrand", tireBrand);
        // These two use StringUtils.isBlank instead of a null check, so blank values are dropped
        // too.
        if (!StringUtils.isBlank(newKilometer))
            params.addQueryStringParameter("newKilometer", newKilometer);
        if (!StringUtils.isBlank(isPrimary))
            params.addQueryStringParameter("isPrimary", isPrimary);
        dispatch(listener);
    }

    public interface AddCarListener {
        void onFailure();

        void onSuccess(AddCarResult result);
    }
}
