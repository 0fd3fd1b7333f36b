package com.rd.ui.my;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class OrderTabThreeListener implements View.OnClickListener {
    final MyOrderActivity activity;

    OrderTabThreeListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pager and tab highlight both use index 3; keep them equal. The current car number is
        // sent on every switch.
        activity.mPager.setCurrentItem(3);
        activity.updateTabSelection(3);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
