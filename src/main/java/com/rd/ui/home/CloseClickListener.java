/*
 * Closes the scratch-card screen when its close button is tapped.
 */
package com.rd.ui.home;

import android.view.View;

/**
 * 关闭按钮点击事件
 */
class CloseClickListener implements View.OnClickListener {
    
    final GuaGuaKaActivity activity;

    CloseClickListener(GuaGuaKaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
