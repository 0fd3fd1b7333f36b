/*
 * Handles picking a store from the drop-down. It closes the list, shows the store name as the
 * title and marks the row as selected. It then swaps in the staff and store at the same position
 * and rebinds the staff info.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选择门店。
 */
class ExclusiveServiceItemClickListener implements AdapterView.OnItemClickListener {
    
    final ExclusiveServiceActivity activity;

    ExclusiveServiceItemClickListener(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        activity.isListShown = false;
        activity.headerBar.setExpanded(false);
        activity.headerBar.setTitle(activity.storeNames.get(position));
        activity.hideStoreList();
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        // 替换员工信息和门店信息
        activity.staff = activity.staffStores.get(position).getStaff();
        activity.store = activity.staffStores.get(position).getStore();
        activity.bindStaffInfo();
    };
    
}
