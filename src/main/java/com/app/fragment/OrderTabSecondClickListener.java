package com.app.fragment;

import android.view.View;

import com.rd.event.Title;

import de.greenrobot.event.EventBus;

class OrderTabSecondClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderTabSecondClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Pager page and tab highlight both use index 1; the current car number goes with the
        // switch.
        fragment.mPager.setCurrentItem(1);
        fragment.selectTab(1);
        EventBus.getDefault().post(new Title(fragment.carNo));
    }
}
