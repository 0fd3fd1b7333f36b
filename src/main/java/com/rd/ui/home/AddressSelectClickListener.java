/*
 * Handles a click on the region picker of the address form by only showing a short toast with the
 * action's label; no region is actually chosen here.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.ToastUtils;

class AddressSelectClickListener implements View.OnClickListener {
    final AddressAddActivity activity;

    AddressSelectClickListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity, "选择地区");
    }

}
