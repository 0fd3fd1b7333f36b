/*
 * Starts a booking for the first service of a store shown on the map. The user must be logged in
 * and the member must have at least one car. Without login the user is sent to the login screen.
 * Without a car a dialog appears, and its confirm button opens the profile screen through
 * PerfectInfoDialogListener. Services with autowork type "1" go to AutoBookActivity and all others
 * go to BookActivity, each with a StoreItemData built from the service.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.util.NumberUtils;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;
import com.rd.ui.home.AutoBookActivity;
import com.rd.ui.home.BookActivity;
import com.rd.views.TipSimpleDialog;

class BookClickListener implements View.OnClickListener {
    final MapFragment fragment;
    final StoreNearData storeData;

    BookClickListener(MapFragment fragment, StoreNearData storeData) {
        this.fragment = fragment;
        this.storeData = storeData;
    }

    @Override
    public void onClick(View v) {
        // The service list must be non-empty, and only its first entry is booked.
        ServiceData service = (ServiceData) storeData.getServiceList().get(0);
        if (service != null) {
            boolean loggedIn = RdApplication.getInstance().isLoggedIn();
            if (loggedIn) {
                // A member counts as having a car when its car list has at least one entry.
                boolean hasCar = RdApplication.getInstance().loadMember().getMciList().size() > 0;
                if (hasCar) {
                    if ("1".equals(service.getAutowork_type())) {
                        Intent intent = new Intent(fragment.activity, AutoBookActivity.class);
                        // The store name is copied into storeName2 before the store is serialized,
                        // so the target screen gets both fields filled.
                        storeData.setStoreName2(storeData.getStoreName());
                        Bundle bundle = new Bundle();
                        StoreItemData item = new StoreItemData();
                        item.setID(service.getID());
                        item.setName(service.getName());
                        // The service price is converted with NumberUtils.parseDouble before it
                        // goes into the item.
                        item.setPrice(NumberUtils.parseDouble(service.getPrice()));
                        bundle.putSerializable("storeitem", item);
                        bundle.putSerializable("store", storeData);
                        intent.putExtras(bundle);
                        fragment.startActivity(intent);
                    } else {
                        // The manual path also copies price type and work hours. It puts the
                        // extras straight on the intent instead of through a Bundle and adds "map"
                        // set to true.
                        Intent intent = new Intent(fragment.activity, BookActivity.class);
                        StoreItemData item = new StoreItemData();
                        item.setID(service.getID());
                        item.setName(service.getName());
                        item.setPrice(NumberUtils.parseDouble(service.getPrice()));
                        item.setPrice_type(service.getPrice_type());
                        item.setWork_hours(NumberUtils.parseDouble(service.getWork_hours()));
                        storeData.setStoreName2(storeData.getStoreName());
                        intent.putExtra("storeitem", item);
                        intent.putExtra("store", storeData);
                        intent.putExtra("map", true);
                        fragment.startActivity(intent);
                    }
                } else {
                    TipSimpleDialog dialog = new TipSimpleDialog(fragment.activity, true,
                            "提示", "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
                    dialog.show();
                    // The confirm listener gets this listener, to reach the fragment, and the
                    // dialog, so it can close it.
                    dialog.setConfirmListener(new PerfectInfoDialogListener(this, dialog));
                }
            } else
                fragment.activity.navigateToLogin();
        }
    }
}
