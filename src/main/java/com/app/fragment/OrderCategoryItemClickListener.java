package com.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.rd.event.Title;

import de.greenrobot.event.EventBus;

class OrderCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final MainOrderFragment fragment;

    OrderCategoryItemClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closes the plate list the same way OrderFilterResetClickListener does.
        fragment.expanded = false;
        fragment.titleBar.setExpanded(false);
        // position indexes carNumbers, the list the plate adapter shows.
        fragment.titleBar.setTitle(fragment.carNumbers.get(position));
        fragment.hideCarList();
        fragment.selectedCarIndex = position;
        fragment.carAdapter.setSelectedPosition(position);
        fragment.carAdapter.notifyDataSetChanged();
        // Set before the Title is built, so the order pages reload for the car just picked.
        fragment.carNo = fragment.carNumbers.get(position);
        EventBus.getDefault().post(new Title(fragment.carNo));
    }
}
