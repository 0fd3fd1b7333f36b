package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.result.CityResult;
import com.rd.request.CityRequest;

class CityLoadCallback implements CityRequest.CityListener {
    final PerfectInfoActivity activity;

    CityLoadCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(CityResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            activity.cities.addAll(result.getData());
            // The loop runs over all of cities, not only the new results. The lists must be empty
            // beforehand, as AddressPickListener leaves them, or names repeat.
            for (int i = 0; i < activity.cities.size(); i++) {
                activity.cityNames.add(activity.cities.get(i).getCname());
                activity.cityIds.add(activity.cities.get(i).getCno() + "");
            }
            activity.mLvSales.setVisibility(View.VISIBLE);
            activity.mIv.setVisibility(View.VISIBLE);
            // cityIndex is -1 after a province change.
            activity.cityAdapter.setSelectedPosition(activity.cityIndex);
            activity.cityAdapter.notifyDataSetChanged();
        }
    }
}
