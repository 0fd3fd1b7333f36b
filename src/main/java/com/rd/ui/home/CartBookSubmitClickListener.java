/*
 * Checks and submits a cart booking. A logged-out user is sent to login. Otherwise a car and a
 * non-empty itemIds are required, and the chosen car's model id decides the next step: a positive
 * id leads to loadNearbyStore, and a missing one shows a prompt whose confirm goes to
 * CartBookPerfectInfoListener.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.ui.RdApplication;
import com.rd.util.ToastUtils;
import com.rd.views.TipSimpleDialog;

class CartBookSubmitClickListener implements View.OnClickListener {
    
    final CartBookActivity activity;
    
    CartBookSubmitClickListener(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()) {
            if (activity.mTvCar.getText().toString().length() == 0 || activity.itemIds.length() == 0) {
                ToastUtils.showLongToast(activity.context, "请选择车牌号或者项目");
            } else {
                // A null model id counts as 0. carIndex must be a valid index into the stored car
                // list.
                activity.carModelId =
                        RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id() == null ?
                                0 : RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id();
                if (activity.carModelId > 0) {
                    activity.loadNearbyStore();
                } else {
                    // 弹框
                    final TipSimpleDialog dialog = new TipSimpleDialog(activity.context, false, "提示", "请完善您的车辆信息后再进行预约!");
                    dialog.show();
                    dialog.setConfirmListener(new CartBookPerfectInfoListener(this, dialog));
                }
            }
        } else {
            activity.navigateToLogin();
        }
    }
}
