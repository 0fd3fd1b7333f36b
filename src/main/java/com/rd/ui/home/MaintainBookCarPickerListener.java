/*
 * Applies a car choice from the options picker to MaintainBookActivity. The label, carNo,
 * carPrice, erpCarModelId, carIndex and carModelId all come from index options1. A positive model
 * id reloads item prices; otherwise a tip dialog asks for car details, and its confirm button
 * opens the car-info screen.
 */
package com.rd.ui.home;

import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;
import com.rd.widget.pickerview.OptionsPickerView;

class MaintainBookCarPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final MaintainBookActivity activity;

    MaintainBookCarPickerListener(MaintainBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 must be a valid index for carNos, cars and the application's car list alike.
        activity.mTvCar.setText(activity.carNos.get(options1));
        activity.carNo = activity.carNos.get(options1);
        activity.carPrice = activity.cars.get(options1).getCar_price();
        activity.erpCarModelId = activity.cars.get(options1).getErp_car_model_id();

        // 改变车型了，要把选择的车型下标改一下
        activity.carIndex = options1;

        // 重新获取所选车辆的车型编号
        activity.carModelId = RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id() == null ? 0 : RdApplication.getInstance().loadCarList().get(activity.carIndex).getErp_car_model_id();


        // A null model id counts as 0 for carModelId and also leads to the dialog branch.
        if (activity.cars.get(options1).getErp_car_model_id() != null && activity.cars.get(options1).getErp_car_model_id() > 0) {
            // 改变车型了之后要重新查询项目价格的
            activity.loadItemPrice();
        } else {
            final TipSimpleDialog dialog = new TipSimpleDialog(activity.context, false, "提示", "请完善您的车辆信息后再进行预约!");
            dialog.show();
            dialog.setConfirmListener(new MaintainBookCarDialogClickListener(this,dialog));

        }
    }
}
