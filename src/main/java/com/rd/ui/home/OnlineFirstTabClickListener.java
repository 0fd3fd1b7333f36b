/*
 * Moves the pager to page 0 and updates the title for that same page, so the two stay matched.
 */
package com.rd.ui.home;

import android.view.View;

class OnlineFirstTabClickListener implements View.OnClickListener {
    final OnlineActivity activity;

    OnlineFirstTabClickListener(OnlineActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.mPager.setCurrentItem(0);
        activity.updateTitleForPage(0);
    }
}
