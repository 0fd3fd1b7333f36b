/*
 * Starts navigation in StoreDetailActivity2 from the device's saved position to the store's
 * coordinates. The loading dialog is shown first, so it must already exist. When there is no
 * store, the dialog is dismissed again and a short toast says no coordinates are available.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.ui.RdApplication;

class LocateStoreClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    LocateStoreClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //导航
        activity.loadingDialog.show();
        if (activity.store != null) {
            // LATITUDE and LONGITUDE are read from the application's prefs as strings, defaulting
            // to empty, and are parsed with NumberUtils.parseDouble.
            double cur_lat = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
            double cur_lng = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));
            activity.startNavigation(cur_lat, cur_lng, activity.store.getLatitude(), activity.store.getLongitude());
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortToast(activity.context, "暂无门店坐标");
        }
    }
}
