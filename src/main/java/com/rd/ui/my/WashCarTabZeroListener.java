package com.rd.ui.my;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class WashCarTabZeroListener implements View.OnClickListener {
    final MyWashCarOrderActivity activity;

    WashCarTabZeroListener(MyWashCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pager page and tab highlight both use index 0 and must stay equal; the current car
        // number goes with every switch.
        activity.mPager.setCurrentItem(0);
        activity.selectTab(0);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
