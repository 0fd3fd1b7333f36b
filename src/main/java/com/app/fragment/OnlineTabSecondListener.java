/*
 * Switches OnlineFragment to its second page: the pager moves to index 1, then selectTab updates
 * the tabs with the same index.
 */
package com.app.fragment;

import android.view.View;

class OnlineTabSecondListener implements View.OnClickListener {
    final OnlineFragment fragment;

    OnlineTabSecondListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.mPager.setCurrentItem(1);
        fragment.selectTab(1);
    }
}
