package com.app.fragment;

import android.view.View;

import com.rd.event.Title;

import de.greenrobot.event.EventBus;

class OrderTabFifthClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderTabFifthClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Pager page and tab highlight both use index 4; the current car number goes with the
        // switch.
        fragment.mPager.setCurrentItem(4);
        fragment.selectTab(4);
        EventBus.getDefault().post(new Title(fragment.carNo));
    }
}
