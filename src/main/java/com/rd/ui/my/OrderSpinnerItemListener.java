package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class OrderSpinnerItemListener implements AdapterView.OnItemClickListener {
    final MyOrderActivity activity;

    OrderSpinnerItemListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.carsLoaded = false;
        activity.titleBar.setExpanded(false);
        activity.titleBar.setTitle(activity.carNos.get(position));
        activity.hideCarSelector();
        activity.selectedCarIndex = position;
        activity.carAdapter.setSelectedPosition(position);
        activity.carAdapter.notifyDataSetChanged();
        // selectedCarNo must hold the choice, since every order tab listener reposts this field
        // when switching pages.
        activity.selectedCarNo = activity.carNos.get(position);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
