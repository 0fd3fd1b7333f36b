/*
 * Handles the book button on a StoreItemFragment row. With no member car entries it shows a prompt
 * whose confirm button, PerfectInfoDialogClickListener, opens the vehicle info screen. Otherwise
 * it opens BookActivity with this row's StoreItemData and the fragment's storeNear. The row's item
 * object goes into the bundle as given, while ServiceItemClickListener2 builds a new
 * StoreItemData.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.netdata.bean.StoreItemData;
import com.rd.ui.RdApplication;
import com.rd.ui.home.BookActivity;
import com.rd.views.TipSimpleDialog;

class StoreItemBookClickListener implements View.OnClickListener {
    final StoreItemFragment.StoreItemAdapter holder;
    final StoreItemData storeItem;

    StoreItemBookClickListener(StoreItemFragment.StoreItemAdapter holder, StoreItemData storeItem) {
        this.holder = holder;
        this.storeItem = storeItem;
    }

    @Override
    public void onClick(View v) {
        RdApplication.getInstance().loadMember().getCar_no();
        // A member with no car entries gets a prompt instead of the booking screen.
        if (RdApplication.getInstance().loadMember().getMciList().size() <= 0) {
            final TipSimpleDialog confirmDialog = new TipSimpleDialog(holder.fragment.activity, true, "提示", "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
            confirmDialog.show();
            confirmDialog.setConfirmListener(new PerfectInfoDialogClickListener(this, confirmDialog));
        }else{
            Intent intent2 = new Intent(holder.fragment.activity, BookActivity.class);
            // storeName2 is copied from the store name before storeNear is put in the bundle, as
            // in ServiceItemClickListener2.
            holder.fragment.storeNear.setStoreName2(holder.fragment.storeNear.getStoreName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("storeitem", storeItem);
            bundle.putSerializable("store", holder.fragment.storeNear);
            intent2.putExtras(bundle);
            holder.fragment.startActivity(intent2);
        }
    }
}
