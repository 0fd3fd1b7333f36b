/*
 * Checks and submits a booking from BookActivity. A logged-out user is sent to login. Otherwise
 * both the car field and the service field must be filled, and the chosen car's model id decides
 * between submitting the order and prompting the user to complete the car's details.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.ui.RdApplication;
import com.rd.util.ToastUtils;
import com.rd.views.TipSimpleDialog;

class BookSubmitClickListener implements View.OnClickListener {
    
    final BookActivity activity;
    
    BookSubmitClickListener(BookActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()) {
            if (activity.mTvCar.getText().toString().length() == 0
                    || activity.mTvItem.getText().toString().length() == 0) {
                // Shown when either field is empty; the message asks the user to pick a plate
                // number or an item.
                ToastUtils.showLongToast(activity.context, "请选择车牌号或者项目");
            } else {
                // A null model id in the stored car list counts as 0, so that car goes to the
                // prompt below. carIndex must be a valid index into loadCarList().
                activity.erpCarModelId = RdApplication
                        .getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id() == null ? 0
                        : RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id();
                if (activity.erpCarModelId > 0) {
                    activity.submitOrder();
                } else {
                    // 弹框
                    final TipSimpleDialog dialog = new TipSimpleDialog(activity.context, false, "提示",
                            "请完善您的车辆信息后再进行预约!");
                    dialog.show();
                    // The confirm handler gets this listener so it can reach the activity and its
                    // car number.
                    dialog.setConfirmListener(new BookPerfectInfoDialogListener(this, dialog));
                }
            }
        } else {
            activity.navigateToLogin();
        }
        
    }
}
