/*
 * Guards the booking submit button. A logged-out user is sent to login. A logged-in user needs a
 * car label and a non-empty itemIds, or a long toast asks for them. carModelId is then re-read
 * from the application's car list at carIndex, with null counting as 0. A value of zero or less
 * opens a tip dialog that leads to the car-info screen; only a positive value reaches
 * submitBooking.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;

class MaintainBookSubmitClickListener implements View.OnClickListener {
    final MaintainBookActivity activity;

    MaintainBookSubmitClickListener(MaintainBookActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()) {
            if (activity.mTvCar.getText().toString().length() != 0
                    && activity.itemIds.length() != 0) {
                activity.carModelId = RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id() == null ? 0 : RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id();
                if (activity.carModelId <= 0) {
                    final TipSimpleDialog dialog = new TipSimpleDialog(activity.context, false, "提示", "请完善您的车辆信息后再进行预约!");
                    dialog.show();
                    dialog.setConfirmListener(new MaintainBookSubmitDialogClickListener(this,dialog));

                } else {
                    // 提交预约
                    activity.submitBooking();
                }
            } else {
                ToastUtils.showLongToast(activity.context, "请选择车牌号或者项目");
            }
        } else {
            // 登录后才能进行下面的操作
            activity.navigateToLogin();
        }
    }
}
