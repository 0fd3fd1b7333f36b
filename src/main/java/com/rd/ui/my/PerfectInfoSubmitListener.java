package com.rd.ui.my;

import android.view.View;

class PerfectInfoSubmitListener implements View.OnClickListener {
    final PerfectInfoActivity activity;

    PerfectInfoSubmitListener(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // prepareSubmit runs on every tap, even when validation then blocks saveInfo.
        activity.prepareSubmit();
        if (activity.isCarInfoValid()) {
            activity.saveInfo();
        }
    }
}
