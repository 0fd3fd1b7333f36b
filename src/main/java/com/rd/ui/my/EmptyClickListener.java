package com.rd.ui.my;

import android.view.View;

/**
 * Click handler that does nothing. Attaching it still makes the view clickable.
 */
class EmptyClickListener implements View.OnClickListener {
    final PerfectInfoActivity activity;

    EmptyClickListener(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 不做任何处理
    }
}
