/*
 * Closes ServiceAndGoodActivity by calling finish on it when the attached view is clicked.
 */
package com.rd.ui.home;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ServiceAndGoodActivity activity;

    FinishClickListener(ServiceAndGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
