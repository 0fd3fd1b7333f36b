/*
 * Starts booking one store service from StoreDetailActivity2. A logged-out user is sent to login,
 * and a member with no cars gets a dialog leading to PerfectInfoActivity. Otherwise the service's
 * autowork_type picks the screen: "1" opens AutoBookActivity, and any other value, null included,
 * opens BookActivity. Each screen gets a StoreItemData built from the service, plus the store,
 * under the keys "storeitem" and "store".
 */
package com.rd.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.util.NumberUtils;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;

class StoreBookClickListener implements View.OnClickListener{
    final StoreDetailActivity2 activity;
    final ServiceData data;
    StoreBookClickListener(StoreDetailActivity2 activity,ServiceData data){
        this.activity = activity;
        this.data = data;
    }
    @Override
    public void onClick(View v) {
        if (activity.app.isLoggedIn()){
            if (RdApplication.getInstance().loadMember().getMciList().size()<=0){
                TipSimpleDialog tipSimpleDialog = new TipSimpleDialog(activity.context, true, "提示",
                        "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
                tipSimpleDialog.show();
                tipSimpleDialog.setConfirmListener(new PerfectInfoDialogListener(this,tipSimpleDialog));
            }else {
                if ("1".equals(data.getAutowork_type())){
                    Intent intent = new Intent(activity.context, AutoBookActivity.class);
                    // storeName2 is set to the store name before the store is attached, so the
                    // store that is passed on carries both fields.
                    activity.store.setStoreName2(activity.store.getStoreName());
                    Bundle bundle = new Bundle();
                    StoreItemData storeItemData = new StoreItemData();
                    storeItemData.setID(data.getID());
                    storeItemData.setName(data.getName());
                    storeItemData.setPrice(NumberUtils.parseDouble(data.getPrice()));
                    // The auto-booking item carries only ID, name and price; price type and work
                    // hours stay unset.
                    bundle.putSerializable("storeitem",storeItemData);
                    bundle.putSerializable("store", activity.store);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }else {
                    Intent intent = new Intent(activity.context, BookActivity.class);
                    StoreItemData storeItemData = new StoreItemData();
                    storeItemData.setID(data.getID());
                    storeItemData.setName(data.getName());
                    // Price and work hours are parsed with NumberUtils.parseDouble, as in the
                    // other branch.
                    storeItemData.setPrice(NumberUtils.parseDouble(data.getPrice()));
                    // The regular booking item also carries price type and work hours.
                    storeItemData.setPrice_type(data.getPrice_type());
                    storeItemData.setWork_hours(NumberUtils.parseDouble(data.getWork_hours()));
                    intent.putExtra("storeitem", storeItemData);
                    activity.store.setStoreName2(activity.store.getStoreName());
                    intent.putExtra("store", activity.store);
                    activity.startActivity(intent);
                }
            }
        }else {
            activity.navigateToLogin();
        }
    }
}
