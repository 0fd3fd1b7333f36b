/*
 * Handles the exclusive-service button of StoreDetailActivity2. If any storeBindings entry refers
 * to this store, pendingRefresh is set and ExclusiveServiceActivity opens with the store id.
 * Otherwise the store's phone numbers are split on commas and listed in a MorePhoneDialog, or a
 * toast reports that there is no number.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;
import com.rd.ui.my.ExclusiveServiceActivity;
import com.rd.views.MorePhoneDialog;

import java.util.ArrayList;

class PhoneCallClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    PhoneCallClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击专属客服(门店电话)
        for (int i = 0; i < activity.storeBindings.size(); i++) {
            // This listener never resets pendingRefresh, so a true value left over from an earlier
            // click also leads to ExclusiveServiceActivity.
            if (activity.erpStoreId == activity.storeBindings.get(i).getStoreList().getID()) {
                activity.pendingRefresh = true;
                break;
            }
        }

        if (activity.pendingRefresh) {
            Intent intent = new Intent(activity.context, ExclusiveServiceActivity.class);
            intent.putExtra("STOREID", activity.erpStoreId);
            activity.startActivity(intent);
        } else {
            if (TextUtils.isEmpty(activity.store.getTel())) {
                ToastUtils.showShortToast(activity.context, "暂无电话");
            } else {
                String tel = activity.store.getTel();
                ArrayList<String> tels = new ArrayList<>();
                // A value such as "111,222" gives two entries, and a value with no comma gives
                // one.
                String[] strs = tel.split(",");
                if (strs.length > 0) {
                    for (String str : strs) {
                        tels.add(str);
                    }
                }
                activity.morePhoneDialog = new MorePhoneDialog(activity.context, true, tels);
                activity.morePhoneDialog.show();
            }
        }
    }
}
