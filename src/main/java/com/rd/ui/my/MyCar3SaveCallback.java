/*
 * Handles the AddCarRequest reply for MyCar3Activity's save. Success dismisses loadingDialog. When
 * enabled is set it runs queryCarInfo again with the saved plate. When primaryFlag is non-blank it
 * stores primaryCarId as the member's primary car.
 */
package com.rd.ui.my;

import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.AddCarResult;
import com.rd.request.AddCarRequest;
import com.rd.util.StringUtils;

class MyCar3SaveCallback implements AddCarRequest.AddCarListener {

    final MyCar3Activity activity;

    MyCar3SaveCallback(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(AddCarResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        // enabled is set by MyCar3SureClickListener, while the default-car path clears it.
        if (activity.enabled) {
            activity.queryCarInfo(activity.carData.getCar_no());
        }

        UserMember member = activity.app.loadMember();

        if (!StringUtils.isBlank(activity.primaryFlag)) {
            member.setPrimary_car(activity.primaryCarId);
            activity.app.saveMember(member);
        }
    }
}
