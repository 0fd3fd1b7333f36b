/*
 * Applies a car chosen in the options picker to BookActivity: the first-column index picks the
 * same position in carNos, cars and the application's loaded car list, fills the car text, number,
 * price and model id, then recalculates the price.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.CarData;
import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;

class CarPickerListener implements com.rd.widget.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final BookActivity bookActivity;

    CarPickerListener(BookActivity bookActivity) {
        this.bookActivity = bookActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        bookActivity.mTvCar.setText((CharSequence) bookActivity.carNos.get(options1));
        bookActivity.carNo = (String) bookActivity.carNos.get(options1);
        bookActivity.carPrice = ((CarData) bookActivity.cars.get(options1)).getCar_price();
        bookActivity.carIndex = options1;
        // A null model id becomes 0L; this reads RdApplication's car list while the check below
        // reads bookActivity.cars, so both lists must be in the same order.
        bookActivity.erpCarModelId = ((CarData) RdApplication.getInstance().loadCarList().get(bookActivity.carIndex))
                .getErp_car_model_id() == null ? 0L : ((CarData) RdApplication.getInstance().loadCarList().get(bookActivity.carIndex))
                .getErp_car_model_id().longValue();

        // A null or non-positive model id asks the user to complete the car's details; updatePrice
        // still runs afterwards either way.
        if (((CarData) bookActivity.cars.get(options1)).getErp_car_model_id() == null
                || ((CarData) bookActivity.cars.get(options1)).getErp_car_model_id() <= 0L) {
            TipSimpleDialog dialog = new TipSimpleDialog(bookActivity.context, false, "提示", "请完善您的车辆信息后再进行预约!");
            dialog.show();
            dialog.setConfirmListener(new CarPerfectDialogListener(this, dialog));
        }
        bookActivity.updatePrice();
    }
}
