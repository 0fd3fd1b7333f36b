/*
 * Opens MaintainBookActivity for StoreDetailActivity2's store. It first copies storeName into
 * storeName2 on that same store object, then passes the store under the "store" extra.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

class MaintainBookButtonClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    MaintainBookButtonClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MaintainBookActivity.class);
        activity.store.setStoreName2(activity.store.getStoreName());
        intent.putExtra("store", activity.store);
        activity.startActivity(intent);
    }
}
