/*
 * Back button for the search screen: it hides the keyboard, finishes the activity, then sets the
 * activity_stop and activity_close animations for the exit.
 */
package com.rd.ui.mall;

import android.view.View;

import com.rd.customer.R;

class SearchBackListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideSoftKeyboard();
        activity.finish();
        // overridePendingTransition is called right after finish so that it applies to this exit.
        activity.overridePendingTransition(R.anim.activity_stop, R.anim.activity_close);
    }
}
