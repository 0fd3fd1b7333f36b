package com.rd.ui.my;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class WashCarTabFourListener implements View.OnClickListener {
    final MyWashCarOrderActivity activity;

    WashCarTabFourListener(MyWashCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pager and tab highlight both use index 4; keep them equal. The current car number is
        // sent on every switch.
        activity.mPager.setCurrentItem(4);
        activity.selectTab(4);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
