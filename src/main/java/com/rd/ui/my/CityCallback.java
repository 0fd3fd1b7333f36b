/*
 * Fills the city picker of ModifyInfoActivity from the city response and opens it; a failure
 * changes nothing.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.result.CityResult;
import com.rd.request.CityRequest;

class CityCallback implements CityRequest.CityListener {
    final ModifyInfoActivity activity;

    CityCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
    }

    public void onSuccess(CityResult result) {
        // The three lists are cleared and refilled in step, so index i in cityNames (shown text)
        // and cityItems (Cno as a string) both describe cities.get(i), which
        // RegionItemClickListener relies on when reading by tapped row.
        activity.cities.clear();
        activity.cityItems.clear();
        activity.cityNames.clear();
        // A null or empty response leaves the lists empty and the picker unopened.
        if (result.getData() != null && result.getData().size() > 0) {
            activity.cities.addAll(result.getData());
            for (int i = 0; i < activity.cities.size(); i++) {
                activity.cityNames.add(activity.cities.get(i).getCname());
                activity.cityItems.add(activity.cities.get(i).getCno() + "");
            }
            activity.mLvSales.setVisibility(View.VISIBLE);
            activity.mIv.setVisibility(View.VISIBLE);
            activity.cityAdapter.setSelectedPosition(activity.cityIndex);
            activity.cityAdapter.notifyDataSetChanged();
        }
    }
}
