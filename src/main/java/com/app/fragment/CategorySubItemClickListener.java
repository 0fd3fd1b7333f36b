/*
 * Handles a tap on a second-level menu row of the map fragment and always hides that menu first.
 * When serviceFilter is not -1, which the car-wash tab sets up, rows 0 and 1 set the filter and
 * the loaded nearStores are redrawn without a new request. Otherwise the row's code becomes
 * activityType, and a store search runs only for codes 2, 5 and 6.
 */
package com.app.fragment;

import android.view.View;

import com.rd.config.AppConfig;

class CategorySubItemClickListener implements View.OnClickListener {
    final MapFragment.SubMenuAdapter holder;
    final int position;

    CategorySubItemClickListener(MapFragment.SubMenuAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.hideLevel2();
        if (holder.fragment.serviceFilter != -1) {
            if (position == 0) {
                holder.fragment.serviceFilter = 0;
            } else if (position == 1) {
                holder.fragment.serviceFilter = 1;
            }
            holder.fragment.showStores(holder.fragment.nearStores);
        } else {
            // Codes other than 2, 5 and 6 still replace activityType and the app key but start no
            // search.
            holder.fragment.activityType = "" + ((MapFragment.MenuItem) holder.fragment.level1Items.get(position)).getCode();
            AppConfig.appKey = "100000001";
            if (holder.fragment.activityType.equals("2")) {
                holder.fragment.searchStores("2");
            } else if (holder.fragment.activityType.equals("5")) {
                holder.fragment.searchStores("5");
            } else if (holder.fragment.activityType.equals("6")) {
                holder.fragment.searchStores("6");
            }
        }
    }
}
