/*
 * Closes the goods and service search screen when clicked, without setting any result for the
 * caller.
 */
package com.rd.ui.home;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener {
    final SearchServiceGoodActivity activity;

    CloseClickListener2(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
