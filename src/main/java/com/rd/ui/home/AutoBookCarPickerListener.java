/*
 * Applies a choice from AutoBookActivity's car picker. It shows and stores the plate at the chosen
 * index and records that car's model id, then prompts the user to complete the car details when
 * that car has no positive model id.
 */
package com.rd.ui.home;

import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;
import com.rd.widget.pickerview.OptionsPickerView;

class AutoBookCarPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final AutoBookActivity activity;

    AutoBookCarPickerListener(AutoBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options0, int options1, int options2) {
        activity.mTvCar.setText(activity.carNos.get(options0));
        activity.selectedCarNo = activity.carNos.get(options0);
        activity.selectedCarIndex = options0;
        // Reads the model id from the application's stored car list at the same index and stores 0
        // when it is null. This relies on that list lining up index for index with activity.cars.
        activity.lastClickTime = RdApplication.getInstance().loadCarList().get(activity.selectedCarIndex).getErp_car_model_id() == null ? 0 : RdApplication.getInstance().loadCarList().get(activity.selectedCarIndex).getErp_car_model_id();

        // A null or non-positive model id, such as 0, raises the prompt. The selection made above
        // is kept in either case.
        if (activity.cars.get(options0).getErp_car_model_id() == null || activity.cars.get(options0).getErp_car_model_id() <= 0) {
            TipSimpleDialog tipSimpleDialog = new TipSimpleDialog(activity.context, false, "提示", "请完善您的车辆信息后再进行预约!");
            tipSimpleDialog.show();
            tipSimpleDialog.setConfirmListener(new CarPerfectInfoDialogListener(this, tipSimpleDialog));
        }
    }
}
