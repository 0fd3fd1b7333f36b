/*
 * Fills the district picker from the district response and opens it; a failure leaves the lists
 * and the picker as they were.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.result.DistrictResult;
import com.rd.request.DistrictRequest;

class DistrictCallback implements DistrictRequest.DistrictListener {
    final ModifyInfoActivity activity;

    DistrictCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
    }

    public void onSuccess(DistrictResult result) {
        // Clearing first and then filling districtNames (shown text) and districtItems (Dno as a
        // string) in one loop keeps row i of both tied to districts.get(i), the pairing
        // RegionItemClickListener reads by tapped position.
        activity.districts.clear();
        activity.districtNames.clear();
        activity.districtItems.clear();
        // An empty or null response leaves all three lists empty and does not open the picker;
        // districtIndex restores the earlier selection, or none after a reset to -1.
        if (result.getData() != null && result.getData().size() > 0) {
            activity.districts.addAll(result.getData());
            for (int i = 0; i < activity.districts.size(); i++) {
                activity.districtNames.add(activity.districts.get(i).getDname());
                activity.districtItems.add(activity.districts.get(i).getDno() + "");
            }
            activity.mLvSales.setVisibility(View.VISIBLE);
            activity.mIv.setVisibility(View.VISIBLE);
            activity.districtAdapter.setSelectedPosition(activity.districtIndex);
            activity.districtAdapter.notifyDataSetChanged();
        }
    }
}
