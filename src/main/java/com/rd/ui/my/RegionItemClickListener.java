/*
 * Applies a tap in the shared region list to the province, city or district, chosen by
 * pendingProvinceIndex. It writes the chosen number into myInfo and the shown name into the
 * matching address label, then hides the list.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

class RegionItemClickListener implements AdapterView.OnItemClickListener {
    final ModifyInfoActivity activity;

    RegionItemClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    // 1 = province list shown, 2 = city list, 3 = district list
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        if (activity.pendingProvinceIndex == 1) {
            activity.provinceIndex = index;
            // The Items lists hold numbers as strings, so the value is parsed back: a row holding
            // "13" gives setPno(13), and provinceName keeps that number text, not the shown name.
            activity.provinceName = (String) activity.provinceItems.get(index);
            activity.myInfo.setPno(Integer.valueOf(activity.provinceName).intValue());
            // A new province resets Cno and Dno to -1 and empties the city and district lists,
            // indexes and labels, since they belonged to the old province; the -1 also makes the
            // district pick refuse until a city is chosen.
            activity.myInfo.setCno(-1);
            activity.myInfo.setDno(-1);
            activity.mTvAdress1.setText((CharSequence) activity.provinceNames.get(index));
            activity.mLvSales.setVisibility(View.GONE);
            activity.mIv.setVisibility(View.GONE);
            activity.cities.clear();
            activity.cityNames.clear();
            activity.cityItems.clear();
            activity.cityIndex = -1;
            activity.cityName = "";
            activity.mTvAdress2.setText("");
            activity.districts.clear();
            activity.districtNames.clear();
            activity.districtItems.clear();
            activity.districtIndex = -1;
            activity.districtName = "";
            activity.mTvAdress3.setText("");
        } else if (activity.pendingProvinceIndex == 2) {
            activity.cityIndex = index;
            activity.cityName = (String) activity.cityItems.get(index);
            activity.myInfo.setCno(Integer.valueOf(activity.cityName).intValue());
            // A new city clears only the district choice and keeps the province.
            activity.myInfo.setDno(-1);
            activity.mTvAdress2.setText((CharSequence) activity.cityNames.get(index));
            activity.mLvSales.setVisibility(View.GONE);
            activity.mIv.setVisibility(View.GONE);
            activity.districts.clear();
            activity.districtNames.clear();
            activity.districtItems.clear();
            activity.districtIndex = -1;
            activity.districtName = "";
            activity.mTvAdress3.setText("");
        } else if (activity.pendingProvinceIndex == 3) {
            // A district pick ends the chain and resets nothing.
            activity.districtIndex = index;
            activity.districtName = (String) activity.districtItems.get(index);
            activity.myInfo.setDno(Integer.valueOf(activity.districtName).intValue());
            activity.mTvAdress3.setText((CharSequence) activity.districtNames.get(index));
            activity.mLvSales.setVisibility(View.GONE);
            activity.mIv.setVisibility(View.GONE);
        }
    }
}
