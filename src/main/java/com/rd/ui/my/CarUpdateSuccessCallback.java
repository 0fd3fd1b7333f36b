/*
 * Handles the CarInfoUpdateRequest reply for MyCarActivity. On success it copies the edited plate,
 * frame number and kilometers from the form into carData, stores the plate on the saved member,
 * dismisses loadingDialog and closes the screen. On failure it only dismisses the dialog.
 */
package com.rd.ui.my;

import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.CarInfoUpdateRequest;
import com.rd.util.ToastUtils;

/**
 * 车辆信息更新成功
 */
class CarUpdateSuccessCallback implements CarInfoUpdateRequest.CarInfoUpdateCallback {

    final MyCarActivity activity;

    CarUpdateSuccessCallback(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ErrorResult result) {
        ToastUtils.showShortToast(activity.context, "修改成功");

        // Spaces shown in the plate view are stripped, so "AB  1234" is stored as "AB1234".
        String carNo = activity.mTvCarNum.getText().toString().replaceAll(" ", "");
        activity.carData.setCar_no(carNo);
        activity.carData.setVehicle_id(activity.mEtFrameNum.getText().toString());
        activity.carData.setKilometers(activity.mEtKilometers.getText().toString());

        UserMember member = activity.app.loadMember();
        member.setCar_no(carNo);
        activity.app.saveMember(member);

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        activity.finish();
    }
}
