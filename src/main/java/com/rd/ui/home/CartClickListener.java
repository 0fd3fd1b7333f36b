package com.rd.ui.home;

import android.view.Gravity;
import android.view.View;

class CartClickListener implements View.OnClickListener{
    final StoreDetailActivity2 activity;
    CartClickListener(StoreDetailActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The appointment popup opens only when the cart holds items. It is anchored to the bottom
        // center of the cart bar, with the background view shown behind it.
        if (activity.cartCount > 0) {
            activity.appointDialog.showAtLocation(activity.mLlytCart, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            activity.appointDialog.showText(activity.app
                    .toStoreKey("" + activity.erpStoreId));
            activity.mIvbg.setVisibility(View.VISIBLE);
        }

    }
}
