/*
 * Handles a tap in MyCar2Activity's car list by collapsing the list, marking the chosen row and
 * loading that car.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

class CarListItemClickListener implements AdapterView.OnItemClickListener {

    final MyCar2Activity activity;

    CarListItemClickListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.enabled = false;
        activity.titleBar.setExpanded(false);
        activity.titleBar.setTitle(activity.carNumbers.get(position));
        activity.hideSelectPanel();

        // The adapter highlights selectedPosition, and notifyDataSetChanged redraws the rows so
        // the mark moves to this one.
        activity.selectedPosition = position;
        activity.adapter.setSelectedPosition(activity.selectedPosition);
        activity.adapter.notifyDataSetChanged();

        activity.selectedCarNo = activity.carNumbers.get(position);
        // carNumbers and carDataList are read with the same index, so they must stay aligned by
        // position.
        activity.carId = activity.carDataList.get(position).getId();

        activity.loadCarList();
    }
}
