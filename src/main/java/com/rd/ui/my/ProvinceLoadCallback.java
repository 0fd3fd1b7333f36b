package com.rd.ui.my;

import android.view.View;

import com.rd.netdata.result.ProvinceResult;
import com.rd.request.ProvinceRequest;

class ProvinceLoadCallback implements ProvinceRequest.Callback {
    final PerfectInfoActivity activity;

    ProvinceLoadCallback(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(ProvinceResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            activity.provinces.addAll(result.getData());
            // The loop runs over all of provinces, so a second successful load would repeat every
            // name. Unlike the city and district lists, AddressPickListener never clears these
            // lists.
            for (int i = 0; i < activity.provinces.size(); i++) {
                activity.provinceNames.add(activity.provinces.get(i).getPname());
                activity.provinceIds.add(activity.provinces.get(i).getPno() + "");
            }
            activity.mLvSales.setVisibility(View.VISIBLE);
            activity.mIv.setVisibility(View.VISIBLE);
            activity.provinceAdapter.setSelectedPosition(activity.provinceIndex);
            activity.provinceAdapter.notifyDataSetChanged();
        }
    }
}
