/*
 * Switches the map fragment to the top-level category at the tapped position. It resets the
 * service filter, the marker selection and the activity type, and stores the category ID in both
 * the fragment and AppConfig.appKey. The entry title then picks one of three paths. The activity
 * entry fills the second-level menu from its menu group and searches type "2". The car-wash entry
 * fills that menu with two fixed rows and searches the visible area with serviceFilter 0. Any
 * other entry hides that menu and searches the visible area.
 */
package com.app.fragment;

import android.view.View;

import com.rd.config.AppConfig;

class CategoryTabClickListener implements View.OnClickListener {
    final MapFragment.CategoryAdapter holder;
    final int position;

    CategoryTabClickListener(MapFragment.CategoryAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.serviceFilter = -1;
        // After these two lines, currentSelected holds the tab tapped before and previousSelected
        // holds the tab just tapped, so unequal values mean the tab changed. For example, going
        // from tab 1 to tab 3 leaves current 1 and previous 3.
        holder.fragment.currentSelected = holder.fragment.previousSelected;
        holder.fragment.previousSelected = position;
        holder.fragment.selectedMarkerIndex = -1;
        holder.fragment.selectedMarker = null;
        holder.fragment.selectedLevel1 = position;
        holder.notifyDataSetChanged();
        holder.fragment.activityType = "";
        holder.fragment.currentCategoryId = String.valueOf(((MapFragment.MenuEntry) holder.entries.get(position)).getCategoryId());
        AppConfig.appKey = holder.fragment.currentCategoryId;
        if (((MapFragment.MenuEntry) holder.entries.get(position)).getTitle().equals("活动")) {
            holder.fragment.level1Items.clear();
            // menuGroups is indexed by the same position as entries, so both lists must line up.
            holder.fragment.level1Items.addAll(((MapFragment.MenuGroup) holder.fragment.menuGroups.get(position)).getItems());
            holder.fragment.level2Adapter.notifyDataSetChanged();
            if (holder.fragment.mRvLevel2.getVisibility() != View.VISIBLE) {
                holder.fragment.showLevel2();
            }
            // The map, shown stores and markers are cleared only when the tab changed, so tapping
            // the same tab again keeps what is drawn.
            if (holder.fragment.previousSelected != holder.fragment.currentSelected) {
                holder.fragment.baiduMap.clear();
                holder.fragment.shownStores.clear();
                holder.fragment.markers.clear();
            }
            holder.fragment.searchStores("2");
            // activityType is set to "2" after the search is started, so later map moves and prize
            // replies take the activity path.
            holder.fragment.activityType = "2";
        } else if (((MapFragment.MenuEntry) holder.entries.get(position)).getTitle().equals("洗车")) {
            holder.fragment.level1Items.clear();
            holder.fragment.level1Items.add(holder.fragment.new MenuItem(0));
            holder.fragment.level1Items.add(holder.fragment.new MenuItem(1));
            holder.fragment.level2Adapter.notifyDataSetChanged();
            if (holder.fragment.mRvLevel2.getVisibility() != View.VISIBLE) {
                holder.fragment.showLevel2();
            }
            if (holder.fragment.previousSelected != holder.fragment.currentSelected) {
                holder.fragment.baiduMap.clear();
                holder.fragment.shownStores.clear();
                holder.fragment.markers.clear();
            }
            // Filter 0 is the same value that tapping the first wash row sets in
            // CategorySubItemClickListener.
            holder.fragment.serviceFilter = 0;
            holder.fragment.searchStoresInView();
        } else {
            if (holder.fragment.mRvLevel2.getVisibility() == View.VISIBLE)
                holder.fragment.hideLevel2();
            holder.fragment.searchStoresInView();
        }
    }
}
