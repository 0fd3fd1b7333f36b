/*
 * Sends a member's vehicle details to the member URL with method doUpdateCarInfo and reports the
 * parsed ErrorResult or a failure. updateCarInfo builds the query into the params field and then
 * calls execute. CarInfoResponseAdapter calls execute again on retry, reusing that field.
 */
package com.rd.request;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.rd.config.WebUrls;
import com.rd.util.StringUtils;
import com.rd.netdata.result.ErrorResult;

/**
 * 更新车辆信息
 */
public class CarInfoUpdateRequest extends NetRequest {
    private Context context;
    private RequestParams params;

    public CarInfoUpdateRequest(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * memberId and carNo are always sent. Each of the six other values is added only when
     * StringUtils.isBlank reports it non-blank, so a blank value leaves its key out of the query
     * entirely rather than sending it empty. For example, with only kilometers set, the query
     * holds method, memberId, carNo and kilometers.
     */
    public void updateCarInfo(String memberId, String carNo, String brandId, String seriesId, String modelId, String vehicleId, String insuranceDate, String kilometers, CarInfoUpdateCallback callback) {
        params = new RequestParams();
        params.addQueryStringParameter("method", "doUpdateCarInfo");
        params.addQueryStringParameter("memberId", memberId);
        params.addQueryStringParameter("carNo", carNo);
        if (!StringUtils.isBlank(brandId)) {
            params.addQueryStringParameter("brandId", brandId);
        }
        if (!StringUtils.isBlank(seriesId)) {
            params.addQueryStringParameter("seriesId", seriesId);
        }
        if (!StringUtils.isBlank(modelId)) {
            params.addQueryStringParameter("modelId", modelId);
        }
        if (!StringUtils.isBlank(vehicleId)) {
            params.addQueryStringParameter("vehicleId", vehicleId);
        }
        if (!StringUtils.isBlank(insuranceDate)) {
            params.addQueryStringParameter("insuranceDate", insuranceDate);
        }

        if (!StringUtils.isBlank(kilometers)) {
            params.addQueryStringParameter("kilometers", kilometers);
        }

        this.execute(callback);
    }

    final void execute(CarInfoUpdateCallback callback) {
        self = new NetRequest(context);
        self.send(WebUrls.getMemberUrl(), params, new CarInfoResponseAdapter(this, callback));
    }

    public interface CarInfoUpdateCallback {
        void onSuccess(ErrorResult result);

        void onFailure();
    }
}
