/*
 * Opens StoreDetailActivity2 through the map fragment for the store given at construction, passing
 * it as the "store" extra with BOOK_TYPE set to true.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

class StoreDetailClickListener implements View.OnClickListener {
    final MapFragment fragment;
    final StoreNearData storeData;

    StoreDetailClickListener(MapFragment fragment, StoreNearData storeData) {
        this.fragment = fragment;
        this.storeData = storeData;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, StoreDetailActivity2.class);
        intent.putExtra("BOOK_TYPE", true);
        intent.putExtra("store", storeData);
        fragment.startActivity(intent);
    }
}
