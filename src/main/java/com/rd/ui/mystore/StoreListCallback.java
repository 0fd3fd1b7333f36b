/*
 * Saves the member's store list, fetched again after a payment, into the application object,
 * wrapped in a new UserData.
 */
package com.rd.ui.mystore;

import com.rd.netdata.bean.UserData;
import com.rd.netdata.result.MyStoreListResult;
import com.rd.request.MyStoreListRequest;
import com.rd.ui.RdApplication;

/**
 * After a payment the member's stores are loaded and stored again, as the store tab does.
 */
class StoreListCallback implements MyStoreListRequest.MyStoreListListener {
    final BillCommitActivity activity;

    StoreListCallback(BillCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(MyStoreListResult result) {
        // Null data keeps the stores saved before and only closes the dialog.
        if (result.getData() != null) {
            // The new UserData holds only the store list handed to saveUserStores.
            UserData data = new UserData();
            data.setStoreList(result.getData());
            RdApplication.getInstance().saveUserStores(data);
        }
        activity.loadingDialog.dismiss();
    }
}
