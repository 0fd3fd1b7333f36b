/*
 * Click handler for a map store row's appointment action. It first requires the logged-in member
 * to have at least one registered car, and shows a dialog leading to the profile-completion screen
 * if there is none. Otherwise the store's work type picks the screen: type "1" goes to the auto
 * booking screen with a minimal store and item, and any other value goes to the regular booking
 * screen with the full store.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;
import com.rd.ui.home.AutoBookActivity;
import com.rd.ui.home.BookActivity;
import com.rd.views.TipSimpleDialog;

class MapStoreClickListener implements View.OnClickListener {
    final MapListFragment.StoreAdapter2 owner;
    final StoreNearData store;

    MapStoreClickListener(MapListFragment.StoreAdapter2 owner, StoreNearData store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        RdApplication.getInstance().loadMember().getCar_no();

        // The dialog's confirm button gets a listener that opens the info screen and closes the
        // dialog; the return stops the booking here.
        if (RdApplication.getInstance().loadMember().getMciList().size() <= 0) {
            final TipSimpleDialog dialog = new TipSimpleDialog(owner.fragment.mainActivity,
                    true, "提示", "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
            dialog.show();
            dialog.setConfirmListener(
                    new PerfectInfoDialogListener2(this, dialog));
            return;
        }

        // Calling equals on the literal keeps a null work type from throwing, so null falls
        // through to the regular branch.
        if ("1".equals(store.getAutowork_type())) {
            StoreNearData storeNearData = new StoreNearData();
            Intent intent = new Intent(owner.fragment.mainActivity, AutoBookActivity.class);
            storeNearData.setStoreName2(store.getStoreName());
            // The new store's ID is the row's ERP store ID, not the row's own ID, and only its
            // second name is filled.
            storeNearData.setID(store.getErp_store_id());
            Bundle bundle = new Bundle();
            StoreItemData storeItem = new StoreItemData();
            storeItem.setID(store.getID());
            storeItem.setName(store.getName());
            storeItem.setPrice(store.getPrice());
            bundle.putSerializable("storeitem", storeItem);
            bundle.putSerializable("store", storeNearData);
            intent.putExtras(bundle);
            owner.fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(owner.fragment.mainActivity, BookActivity.class);
            StoreItemData data = new StoreItemData();
            data.setID(store.getID());
            data.setName(store.getName());
            data.setPrice(store.getPrice());
            data.setWork_hours(store.getWork_hours());
            data.setPrice_type(store.getPrice_type());
            intent.putExtra("storeitem", data);
            // storeName2 is filled from the store name before the store is passed on, matching
            // what the auto branch sets.
            store.setStoreName2(store.getStoreName());
            intent.putExtra("store", store);
            intent.putExtra("storeid", store.getErp_store_id());
            owner.fragment.startActivity(intent);
        }
    }
}
