/*
 * Loads the province response into the province picker and opens it; a failure changes nothing.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.result.ProvinceResult;

class ProvinceCallback implements com.rd.request.ProvinceRequest.Callback {
    final ModifyInfoActivity activity;

    ProvinceCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
    }

    public void onSuccess(ProvinceResult result) {
        // provinceNames and provinceItems (Pno as a string) are rebuilt in the same loop, so a
        // tapped row index finds its name and its number at the same position.
        activity.provinces.clear();
        activity.provinceNames.clear();
        activity.provinceItems.clear();
        // A null or empty response leaves the lists empty and the picker closed; provinceIndex
        // restores the earlier selection.
        if (result.getData() != null && result.getData().size() > 0) {
            activity.provinces.addAll(result.getData());
            for (int i = 0; i < activity.provinces.size(); i++) {
                activity.provinceNames.add(activity.provinces.get(i).getPname());
                activity.provinceItems.add(activity.provinces.get(i).getPno() + "");
            }
            activity.mLvSales.setVisibility(View.VISIBLE);
            activity.mIv.setVisibility(View.VISIBLE);
            activity.provinceAdapter.setSelectedPosition(activity.provinceIndex);
            activity.provinceAdapter.notifyDataSetChanged();
        }
    }
}
