/*
 * Moves ServiceAndGoodActivity's pager to page 1 and updates the tab tint for the same page, so
 * the tabs and pager stay in step.
 */
package com.rd.ui.home;

import android.view.View;

class GoodTabClickListener implements View.OnClickListener {
    final ServiceAndGoodActivity activity;

    GoodTabClickListener(ServiceAndGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPager.setCurrentItem(1);
        activity.updateTintForPage(1);
    }
}
