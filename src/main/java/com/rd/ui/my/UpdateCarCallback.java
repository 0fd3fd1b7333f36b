/*
 * Handles the AddCarRequest reply for MyCar2Activity's update. Failure only dismisses
 * loadingDialog. Success also shows a toast, copies selectedCar's plate into each cached member
 * car whose id equals the returned memCarId, saves the list and closes the screen.
 */
package com.rd.ui.my;

import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.AddCarResult;
import com.rd.request.AddCarRequest;
import com.rd.util.ToastUtils;

/**
 * 更新车辆信息回调
 */
class UpdateCarCallback implements AddCarRequest.AddCarListener {

    final MyCar2Activity activity;

    UpdateCarCallback(MyCar2Activity activity) {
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

        ToastUtils.showShortToast(activity.context, "修改成功");

        UserMember member = activity.app.loadMember();

        for (int i = 0; i < member.getMciList().size(); i++) {
            // result.getData() must be non-null here; if no cached car matches, the list is still
            // saved without changes.
            if (result.getData().getMemCarId() == member.getMciList().get(i).getId()) {
                member.getMciList().get(i).setCar_no(activity.selectedCar.getCar_no());
            }
        }

        activity.app.saveCarList(member);
        activity.finish();
    }
}
