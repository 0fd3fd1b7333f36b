/*
 * Toggles the store favourite in StoreDetailActivity2. hasLoaded and the icon flip immediately,
 * before any reply arrives. checkCollected is then called with either the insert action and the
 * store id as second argument, or the cancel action and the id as third argument.
 */
package com.rd.ui.home;

import android.view.View;

class CollectionToggleClickListener implements View.OnClickListener {
    final StoreDetailActivity2 activity;

    CollectionToggleClickListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击收藏
        if (!activity.hasLoaded) {
            activity.hasLoaded = true;
            activity.mIvCollection.setSelected(true);
            activity.checkCollected("doInsertOneCollectStore", activity.erpStoreId + "", "");
        } else {
            activity.hasLoaded = false;
            activity.mIvCollection.setSelected(false);
            activity.checkCollected("doCancleSeveralCollectStore", "", activity.erpStoreId + "");
        }
    }
}
