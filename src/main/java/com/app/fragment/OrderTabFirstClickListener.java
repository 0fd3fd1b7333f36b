package com.app.fragment;

import android.view.View;

import com.rd.event.Title;

import de.greenrobot.event.EventBus;

class OrderTabFirstClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderTabFirstClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Pager page and tab highlight both use index 0; the current car number goes with the
        // switch.
        fragment.mPager.setCurrentItem(0);
        fragment.selectTab(0);
        EventBus.getDefault().post(new Title(fragment.carNo));
    }
}
