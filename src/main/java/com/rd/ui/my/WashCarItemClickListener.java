package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

import de.greenrobot.event.EventBus;
import com.rd.event.Title;

class WashCarItemClickListener implements AdapterView.OnItemClickListener {
    final MyWashCarOrderActivity activity;

    WashCarItemClickListener(MyWashCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.dropdownOpen = false;
        activity.titleBar.setExpanded(false);
        // position indexes carNumbers directly, so the adapter rows must be in the same order as
        // that list.
        activity.titleBar.setTitle(activity.carNumbers.get(position));
        activity.hideCarSelector();
        activity.selectedCarIndex = position;
        activity.selectAdapter.setSelectedPosition(position);
        activity.selectAdapter.notifyDataSetChanged();
        // selectedCarNo is reposted by every wash tab listener, so it must hold this choice before
        // any tab switch.
        activity.selectedCarNo = activity.carNumbers.get(position);
        EventBus.getDefault().post(new Title(activity.selectedCarNo));
    }
}
