/*
 * Moves ServiceAndGoodActivity's pager to page 0 and updates the tab tint for that same page.
 */
package com.rd.ui.home;

import android.view.View;

class ServiceTabClickListener implements View.OnClickListener {
    final ServiceAndGoodActivity activity;

    ServiceTabClickListener(ServiceAndGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPager.setCurrentItem(0);
        activity.updateTintForPage(0);
    }
}
