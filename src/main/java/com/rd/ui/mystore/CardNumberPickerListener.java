package com.rd.ui.mystore;

import com.rd.widget.pickerview.OptionsPickerView;

/**
 * The recharge way picked on the wheel ("余额充值" or "套餐充值") is shown in its row.
 */
class CardNumberPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final PayCardActivity activity;

    CardNumberPickerListener(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        activity.mTvNumber.setText(activity.typeOptions.get(options1));
        activity.isTypeChosen = true;
    }
}
