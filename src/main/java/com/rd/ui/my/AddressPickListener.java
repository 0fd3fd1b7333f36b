/*
 * Handles a tap in the shared address list, whose meaning depends on activity.addressLevel: 1
 * picks a province, 2 a city, 3 a district. Each pick stores the index and the id from the
 * parallel id and name lists, shows the name, and hides the list (mLvSales) and mIv. Picking a
 * higher level clears every lower level's lists and resets its index to -1 and its id to "-1", so
 * an old city or district never stays paired with a new province. Any other level value does
 * nothing.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

class AddressPickListener implements AdapterView.OnItemClickListener {
    final PerfectInfoActivity activity;

    AddressPickListener(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes provinceIds and provinceNames directly, so both lists must stay in the
        // adapter's row order.
        if (activity.addressLevel == 1) {
            activity.provinceIndex = position;
            activity.provinceId = activity.provinceIds.get(position);
            activity.mTvAdress1.setText(activity.provinceNames.get(position));
            activity.mLvSales.setVisibility(View.GONE);
            activity.mIv.setVisibility(View.GONE);
            activity.cities.clear();
            activity.cityNames.clear();
            activity.cityIds.clear();
            // Index -1 and id "-1" mark that no city is chosen. The city lists are emptied because
            // CityLoadCallback appends to them.
            activity.cityIndex = -1;
            activity.cityId = "-1";
            activity.mTvAdress2.setText("");
            activity.districts.clear();
            activity.districtNames.clear();
            activity.districtIds.clear();
            activity.districtIndex = -1;
            activity.districtId = "-1";
            activity.mTvAdress3.setText("");
        } else if (activity.addressLevel == 2) {
            activity.cityIndex = position;
            activity.cityId = activity.cityIds.get(position);
            activity.mTvAdress2.setText(activity.cityNames.get(position));
            activity.mLvSales.setVisibility(View.GONE);
            activity.mIv.setVisibility(View.GONE);
            activity.districts.clear();
            activity.districtNames.clear();
            activity.districtIds.clear();
            activity.districtIndex = -1;
            activity.districtId = "-1";
            activity.mTvAdress3.setText("");
        } else if (activity.addressLevel == 3) {
            activity.districtIndex = position;
            activity.districtId = activity.districtIds.get(position);
            activity.mTvAdress3.setText(activity.districtNames.get(position));
            activity.mLvSales.setVisibility(View.GONE);
            activity.mIv.setVisibility(View.GONE);
        }
    }
}
