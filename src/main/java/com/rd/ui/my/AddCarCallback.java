/*
 * Handles the add-car request from AddCar2Activity: either outcome dismisses the loading dialog,
 * and a success then reloads car data through queryCarInfo with the car id given at construction.
 */
package com.rd.ui.my;

import com.rd.util.StringUtils;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.AddCarResult;
import com.rd.request.AddCarRequest;

class AddCarCallback implements AddCarRequest.AddCarListener {
    final AddCar2Activity activity;
    final String carId;

    AddCarCallback(AddCar2Activity activity, String carId) {
        this.activity = activity;
        this.carId = carId;
    }

    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public void onSuccess(AddCarResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        UserMember info = activity.app.loadMember();
        // A non-blank defaultFlag makes the newly created car, identified by MemCarId in the
        // response, the stored member's primary car before the reload.
        if (!StringUtils.isBlank(activity.defaultFlag)) {
            info.setPrimary_car(result.getData().getMemCarId());
            activity.app.saveMember(info);
        }
        activity.queryCarInfo(carId);
    }
}
