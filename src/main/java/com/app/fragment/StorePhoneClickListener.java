/*
 * Handles the store contact button. If any staff pair belongs to the selected store, it opens the
 * exclusive service screen for that store. Otherwise it offers the store's phone numbers in a
 * dialog, or shows a toast when the store has none.
 */
package com.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rd.ui.my.ExclusiveServiceActivity;
import com.rd.util.ToastUtils;
import com.rd.views.MorePhoneDialog;

import java.util.ArrayList;

class StorePhoneClickListener implements View.OnClickListener {
    final MyStoreFragment fragment;

    StorePhoneClickListener(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // initialized is set when any staff pair belongs to the selected store. It is reset on each
        // click so it reflects only the currently selected store.
        fragment.initialized = false;
        for (int a = 0; a < fragment.staffList.size(); a++) {
            if (fragment.storeId == fragment.staffList.get(a).getStore().getID()) {
                fragment.initialized = true;
                break;
            }
        }

        if (fragment.initialized) {
            Intent intent = new Intent(fragment.mainActivity, ExclusiveServiceActivity.class);
            // Only the store ID is passed; the screen resolves the staff itself.
            intent.putExtra("STOREID", fragment.storeId);
            fragment.startActivity(intent);
        } else if (!TextUtils.isEmpty(fragment.storeTel)) {
            ArrayList<String> teles = new ArrayList<String>();
            // storeTel may hold several numbers separated by commas, and each piece becomes one
            // dialog entry; for example, two numbers joined by a comma give two entries.
            String[] array = fragment.storeTel.split(",");

            if (array.length > 0) {
                for (String tel : array) {
                    teles.add(tel);
                }
            }

            // The dialog is kept on the fragment as phoneDialog, replacing any earlier one.
            fragment.phoneDialog = new MorePhoneDialog(fragment.mainActivity, true, teles);
            fragment.phoneDialog.show();
        } else {
            ToastUtils.showShortToast(fragment.mainActivity, "暂无电话");
        }
    }
}
