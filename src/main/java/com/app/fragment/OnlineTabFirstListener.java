/*
 * Switches OnlineFragment to its first page: the pager moves to index 0, then selectTab updates
 * the tabs with the same index.
 */
package com.app.fragment;

import android.view.View;

class OnlineTabFirstListener implements View.OnClickListener {
    final OnlineFragment fragment;

    OnlineTabFirstListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.mPager.setCurrentItem(0);
        fragment.selectTab(0);

    }
}
