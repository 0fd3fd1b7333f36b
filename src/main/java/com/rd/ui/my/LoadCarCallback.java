/*
 * Handles a MyCarRequest reply for MyCar2Activity: on success it keeps the car in selectedCar and
 * fills the form through fillCarInfo. Either outcome dismisses loadingDialog if one is present.
 */
package com.rd.ui.my;

import com.rd.netdata.result.SchMyCarResult;
import com.rd.request.MyCarRequest;

class LoadCarCallback implements MyCarRequest.MyCarCallback {

    final MyCar2Activity activity;

    LoadCarCallback(MyCar2Activity activity) {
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
        // A null payload keeps the previous selectedCar and form.
        if (result.getData() != null) {
            activity.selectedCar = result.getData();
            activity.fillCarInfo(activity.selectedCar);
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
