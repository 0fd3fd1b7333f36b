package com.rd.ui.mystore;

import com.rd.views.WheelImgStrDialog;

/**
 * The online pay way picked on the wheel, which lists Alipay, then WeChat. payType holds the pay
 * way less one: 0 Alipay, 1 WeChat.
 */
class PayTypeSelectListener implements WheelImgStrDialog.OnWheelSelectListener {
    final BillCommitActivity.ButtonClickListener listener;

    PayTypeSelectListener(BillCommitActivity.ButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int position) {
        listener.activity.payType = position;
        listener.activity.payTypeText.setText(position == 0 ? "支付宝" : "微信");
    }
}
