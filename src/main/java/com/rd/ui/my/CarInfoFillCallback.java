/*
 * Handles the MyCarRequest reply for MyCarActivity: on success it keeps the returned car record in
 * carData and copies its fields into the form views. Both outcomes dismiss loadingDialog when one
 * exists, so the spinner is closed whether the request succeeds or fails.
 */
package com.rd.ui.my;

import com.rd.netdata.result.SchMyCarResult;
import com.rd.request.MyCarRequest;
import com.rd.util.NumberUtils;

/**
 * 车辆信息加载回调
 */
class CarInfoFillCallback implements MyCarRequest.MyCarCallback {

    final MyCarActivity activity;

    CarInfoFillCallback(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(SchMyCarResult result) {
        // A null payload leaves carData and the form as they were.
        if (result.getData() != null) {
            activity.carData = result.getData();

            String carNumber = activity.carData.getCar_no();
            if (carNumber != null && carNumber.length() > 2) {
                // Two spaces split the plate after its first two characters, so "AB1234" is shown
                // as "AB  1234"; plates of two characters or fewer stay unchanged.
                carNumber = carNumber.substring(0, 2) + "  " + carNumber.substring(2, carNumber.length());
            }

            activity.mTvCarNum.setText(carNumber);
            activity.mTvCarBrand.setText(activity.carData.getBrandName());
            activity.mTvCarSeries.setText(activity.carData.getSeriesName());
            activity.mTvCarModel.setText(activity.carData.getModelName());
            activity.mEtFrameNum.setText(activity.carData.getVehicle_id() + "");
            activity.mTvInsureTime.setText(activity.carData.getInsurance_dateCn());
            activity.mEtKilometers.setText(NumberUtils.formatOneDecimal(Double.valueOf(activity.carData.getKilometers())));
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
