/*
 * Handles the MyCarRequest reply for MyCar3Activity: on success it stores the car in carData and
 * displays it through showCarData. Either outcome dismisses loadingDialog when present.
 */
package com.rd.ui.my;

import com.rd.netdata.result.SchMyCarResult;
import com.rd.request.MyCarRequest;

/**
 * 车辆详情回调
 */
class MyCar3DetailCallback implements MyCarRequest.MyCarCallback {

    final MyCar3Activity activity;

    MyCar3DetailCallback(MyCar3Activity activity) {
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
        // A null payload leaves carData and the displayed fields as they were.
        if (result.getData() != null) {
            activity.carData = result.getData();
            activity.showCarData(activity.carData);
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
