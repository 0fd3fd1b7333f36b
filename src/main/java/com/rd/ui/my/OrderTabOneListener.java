package com.rd.ui.my;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class OrderTabOneListener implements View.OnClickListener {
    final MyOrderActivity activity;

    OrderTabOneListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Pager and tab highlight both use index 1; keep them equal. The current car number is
        // sent on every switch.
        activity.mPager.setCurrentItem(1);
        activity.updateTabSelection(1);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
