package com.app.fragment;

import android.view.View;

import com.rd.event.Title;

import de.greenrobot.event.EventBus;

class OrderTabThirdClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderTabThirdClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Pager page and tab highlight both use index 2; the current car number goes with the
        // switch.
        fragment.mPager.setCurrentItem(2);
        fragment.selectTab(2);
        EventBus.getDefault().post(new Title(fragment.carNo));
    }
}
