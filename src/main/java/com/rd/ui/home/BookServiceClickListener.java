/*
 * Starts booking one service from StoreDetailActivity. A logged-out user is sent to login. A
 * logged-in member with a non-empty MciList gets BookActivity, with the service copied into a
 * StoreItemData and the activity's store attached. Otherwise a dialog asks the user to complete
 * their car information first.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.ui.RdApplication;
import com.rd.util.NumberUtils;
import com.rd.views.TipSimpleDialog;

class BookServiceClickListener implements View.OnClickListener {
    final StoreDetailActivity activity;
    final ServiceData data;

    BookServiceClickListener(StoreDetailActivity activity,
                              ServiceData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()) {

            if (RdApplication.getInstance().loadMember().getMciList().size() > 0) {
                Intent intent = new Intent(activity.context,
                        BookActivity.class);
                StoreItemData storeItemData = new StoreItemData();
                storeItemData.setID(data.getID());
                storeItemData.setName(data.getName());
                // Price and work hours are converted from ServiceData through
                // NumberUtils.parseDouble before being set on the item.
                storeItemData.setPrice(NumberUtils.parseDouble(data.getPrice()));
                storeItemData.setPrice_type(data.getPrice_type());
                storeItemData.setWork_hours(NumberUtils.parseDouble(data.getWork_hours()));
                intent.putExtra("storeitem", storeItemData);

                // The store object itself is changed: its storeName2 is set to storeName before
                // the store is attached under the "store" extra.
                activity.store.setStoreName2(activity.store.getStoreName());
                intent.putExtra("store", activity.store);
                activity.startActivity(intent);
            } else {
                TipSimpleDialog tipSimpleDialog = new TipSimpleDialog(activity.context, true, "提示", "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
                tipSimpleDialog.show();
                // The confirm listener receives this listener and the dialog, so it can reach the
                // activity and close the dialog after navigating.
                tipSimpleDialog.setConfirmListener(new PerfectInfoDialogClickListener(this, tipSimpleDialog));
            }

        } else {
            activity.navigateToLogin();
        }
    }
}
