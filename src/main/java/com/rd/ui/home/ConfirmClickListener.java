/*
 * Checks an order before it is sent. The member needs at least one car entry and the screen a
 * non-blank car number; then stock is checked and createOrder or payOrder runs. Otherwise a dialog
 * offers PerfectInfoActivity.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.bean.CartData;
import com.rd.ui.RdApplication;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.views.TipSimpleDialog;

/**
 * 确认点击事件
 */
class ConfirmClickListener implements View.OnClickListener {
    final PayActivity activity;

    ConfirmClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RdApplication.getInstance().loadMember().getCar_no();
        if (RdApplication.getInstance().loadMember().getMciList().size() > 0 && !StringUtils.isBlank(activity.carNo)) {
            if (!activity.buyImmediately) {
                // Each cart line is checked. The first line whose stock is below its count shows
                // its name in a toast and returns before any order is made, for example stock 2
                // against count 3.
                for (int i = 0; i < activity.carts.size(); i++) {
                    CartData cart = activity.carts.get(i);
                    if (cart.getStockCount() < cart.getCount()) {
                        ToastUtils.showLongToast(activity, cart.getGoodsName() + "商品库存不足");
                        return;
                    }
                }
                activity.createOrder();
            } else {
                // Buy-now checks only the first cart entry's goods amount; zero or less blocks
                // payment.
                if (activity.carts.get(0).getGoodamount() <= 0) {
                    ToastUtils.showLongToast(activity, "该商品库存不足");
                } else {
                    activity.payOrder();
                }
            }
        } else {
            TipSimpleDialog dialog = new TipSimpleDialog(activity.context, true, "提示",
                    "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
            dialog.show();
            dialog.setConfirmListener(new PerfectInfoClickListener(this, dialog));
        }

    }
}
