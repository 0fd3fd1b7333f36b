/*
 * Saves the fetched cart of StoreDetailActivity2's store and redraws it. The reply's data is put
 * into a new map under erpStoreId as a string, and the map is saved even when the data is null,
 * leaving it empty. refreshCart then runs, and the loading dialog is dismissed. A failure only
 * dismisses the dialog.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest.CartListener;

import java.util.HashMap;
import java.util.Map;

class MyCartCallback implements CartListener {
    final StoreDetailActivity2 activity;

    MyCartCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MyCart2ListResult data) {
        Map<String, MyCart2Data> myCart2sMap = new HashMap<>();
        if (data.getData() != null) {
            myCart2sMap.put(activity.erpStoreId + "", data.getData());
        }
        activity.app.saveMyCarts(myCart2sMap);

        activity.refreshCart();

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
