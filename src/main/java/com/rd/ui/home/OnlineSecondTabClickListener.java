/*
 * Moves the pager to page 1 and updates the title for that same page, so the two stay matched.
 */
package com.rd.ui.home;

import android.view.View;

class OnlineSecondTabClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineSecondTabClickListener(OnlineActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.mPager.setCurrentItem(1);
        activity.updateTitleForPage(1);
    }
}
