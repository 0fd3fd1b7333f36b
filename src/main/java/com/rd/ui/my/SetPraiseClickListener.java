/*
 * A click only shows a short toast; nothing else is opened or stored.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.ToastUtils;

class SetPraiseClickListener implements View.OnClickListener {
    private final SetActivity activity;

    SetPraiseClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity, "好评一下");
    }
}
