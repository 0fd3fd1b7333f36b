package com.rd.ui.my;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class OrderTabTwoListener implements View.OnClickListener {
    final MyOrderActivity activity;

    OrderTabTwoListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pager and tab highlight both use index 2; keep them equal. The current car number is
        // sent on every switch.
        activity.mPager.setCurrentItem(2);
        activity.updateTabSelection(2);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
