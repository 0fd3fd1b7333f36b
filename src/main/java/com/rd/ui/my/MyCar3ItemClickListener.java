/*
 * Handles a row tap in MyCar3Activity's plate list: collapses the list, highlights the row,
 * records the chosen car and loads its details.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

/**
 * 车牌列表
 */
class MyCar3ItemClickListener implements AdapterView.OnItemClickListener {

    final MyCar3Activity activity;

    MyCar3ItemClickListener(MyCar3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.initialized = false;
        activity.titleBar.setExpanded(false);
        activity.titleBar.setTitle(activity.carNumbers.get(position));
        activity.hideCarList();

        // The adapter highlights selectedPosition, and notifyDataSetChanged redraws so the mark
        // moves to this row.
        activity.selectedPosition = position;
        activity.listAdapter.setSelectedPosition(activity.selectedPosition);
        activity.listAdapter.notifyDataSetChanged();

        activity.selectedCarNo = activity.carNumbers.get(position);
        // carNumbers and carList are read at the same position, so the two lists must stay
        // aligned.
        activity.primaryCarId = activity.carList.get(position).getId();

        activity.loadCarDetail();
    }
}
