/*
 * Checks an auto-booking before it is sent: the user must be logged in, a car and an item must be
 * chosen, and the chosen car must have an ERP car model id above zero. A logged-out user goes to
 * the login screen. A missing id opens a dialog whose confirm button is handled by
 * CarInfoDialogListener. Otherwise AutoBookActivity.submitOrder runs.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;

class AutoBookSubmitListener implements View.OnClickListener{
    final AutoBookActivity activity;
    AutoBookSubmitListener(AutoBookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()) {
            // Both the car text and the item text must be non-empty; the check reads the displayed
            // text, not the selection index.
            if (activity.mTvCar.getText().toString().length() == 0||activity.mTvItem.getText().toString().length()==0) {
                ToastUtils.showLongToast(activity.context, "请选择车牌号或者项目");
                return;
            }
            // A car without an ERP car model id cannot be booked
            activity.lastClickTime = RdApplication.getInstance().loadCarList().get(activity.selectedCarIndex).getErp_car_model_id() == null ? 0
                    : RdApplication.getInstance().loadCarList().get(activity.selectedCarIndex).getErp_car_model_id();
            if (activity.lastClickTime <= 0) {
                 TipSimpleDialog tipSimpleDialog = new TipSimpleDialog(activity.context, false, "提示",
                        "请完善您的车辆信息后再进行预约!");
                tipSimpleDialog.show();
                tipSimpleDialog.setConfirmListener(new CarInfoDialogListener(this,tipSimpleDialog));
            }else{
                activity.submitOrder();
            }
        }else {
            activity.navigateToLogin();
        }

    }
}
