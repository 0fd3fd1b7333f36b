/*
 * Handles the reply to adding a good to the cart from GoodDetail2Activity: the loading dialog is
 * dismissed on both outcomes, and on success the counters and cart badge are updated and the
 * stores reloaded.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartAddRequest;

class GoodDetail2AddCartCallback implements CartAddRequest.CartAddCallback {
    final GoodDetail2Activity activity;

    GoodDetail2AddCartCallback(GoodDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ErrorResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // Each success adds exactly one to both cartCount and selectedCount; the badge shows
        // cartCount, e.g. 3 becomes 4.
        activity.cartCount++;
        activity.selectedCount++;
        activity.mTvCartNum.setText("" + activity.cartCount);
        activity.mTvCartNum.setVisibility(View.VISIBLE);
        activity.loadStores();
    }

}
