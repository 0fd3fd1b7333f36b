/*
 * Handles the member's store-list response. Non-null data is saved in the application as a user
 * record's store list, then the fragment re-reads it and redraws its store view, and the loading
 * dialog is dismissed either way.
 */
package com.app.fragment;

import com.rd.netdata.bean.UserData;
import com.rd.netdata.result.MyStoreListResult;
import com.rd.request.MyStoreListRequest;
import com.rd.ui.RdApplication;

class MyStoreListCallback implements MyStoreListRequest.MyStoreListListener {
    final MyStoreFragment fragment;

    MyStoreListCallback(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // loadingDialog is dismissed without a null check, so it must exist whenever this request
        // is made.
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(MyStoreListResult result) {
        if (result.getData() != null) {
            UserData data = new UserData();
            data.setStoreList(result.getData());
            RdApplication.getInstance().saveUserStores(data);
            fragment.initData();
            fragment.refreshStoreView();
        }

        fragment.loadingDialog.dismiss();
    }
}
