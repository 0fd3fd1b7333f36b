/*
 * Fills the perfect-info screen's district data from a district request and reveals the list views
 * once entries arrive. onFailure is empty, so the lists and views stay as they were.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.result.DistrictResult;
import com.rd.request.DistrictRequest;

class DistrictLoadCallback implements DistrictRequest.DistrictListener {
    private final PerfectInfoActivity activity;

    DistrictLoadCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(DistrictResult result) {

        // A null or empty result skips everything, leaving the views' visibility unchanged.
        if (result.getData()!= null&&result.getData().size()>0){
            activity.districts.addAll(result.getData());

            // Each pass adds one name and one id, keeping the two lists in step; dno is stored as
            // text, so 12 becomes "12".
            for (int i = 0;i<activity.districts.size();i++){
                activity.districtNames.add(activity.districts.get(i).getDname());
                activity.districtIds.add(""+activity.districts.get(i).getDno());
            }

            activity.mLvSales.setVisibility(View.VISIBLE);
            activity.mIv.setVisibility(View.VISIBLE);
            // The selection is set to districtIndex before notifyDataSetChanged, so the redraw
            // shows that position as selected.
            activity.districtAdapter.setSelectedPosition(activity.districtIndex);
            activity.districtAdapter.notifyDataSetChanged();
        }

    }
}
