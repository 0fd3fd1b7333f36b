/*
 * Saves the fetched cart of GoodDetail2Activity's store in the app, posts Price and Stock events
 * so subscribers refresh, and then dismisses the loading dialog.
 */
package com.rd.ui.home;

import com.rd.event.Price;
import com.rd.event.Stock;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;

class GoodDetail2CartCallback implements CartRequest.CartListener {
    final GoodDetail2Activity activity;

    GoodDetail2CartCallback(GoodDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyCart2ListResult cartResult) {
        // Keyed by the store ID as a string, e.g. store 7 with data gives the key "7"; with no
        // data an empty map is still passed to saveMyCarts.
        Map carts = new HashMap();
        if (cartResult.getData() != null) {
            carts.put(activity.store.getID() + "", cartResult.getData());
        }
        activity.app.saveMyCarts(carts);
        // Posted after saveMyCarts, so the carts are already saved when these events go out.
        EventBus.getDefault().post(new Price());
        EventBus.getDefault().post(new Stock());

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }

}
