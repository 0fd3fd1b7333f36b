package com.app.fragment;

import android.view.View;

import com.rd.event.Title;

import de.greenrobot.event.EventBus;

class OrderTabFourthClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderTabFourthClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Pager page and tab highlight both use index 3; the current car number goes with the
        // switch.
        fragment.mPager.setCurrentItem(3);
        fragment.selectTab(3);
        EventBus.getDefault().post(new Title(fragment.carNo));
    }
}
