/*
 * A tap on a row of the visited-stores list opens that store's detail page, passing the store
 * object as the "store" extra.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.rd.ui.home.StoreDetailActivity2;

/**
 * A visited store opens its store page.
 */
class FootprintItemClickListener implements AdapterView.OnItemClickListener {
    final FootprintActivity activity;

    FootprintItemClickListener(FootprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.context, StoreDetailActivity2.class);
        // The row position indexes activity.stores directly, the list FootprintStoresCallback
        // fills.
        intent.putExtra("store", activity.stores.get(position));
        activity.startActivity(intent);
    }
}
