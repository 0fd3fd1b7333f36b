/*
 * Handles the clear-cart reply for StoreDetailActivity2. On success it replaces the saved carts
 * with a map that holds only an empty MyCart2Data under this store's id. It then redraws the cart
 * and posts Stock and Price events on the default EventBus. On failure it shows a long toast. Both
 * paths dismiss the loading dialog when present.
 */
package com.rd.ui.home;

import com.rd.util.ToastUtils;
import com.rd.event.Price;
import com.rd.event.Stock;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.ClearCartRequest.ClearCartListener;
import com.rd.ui.RdApplication;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

class CartSaveCallback implements ClearCartListener {
    final StoreDetailActivity2 activity;

    CartSaveCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ErrorResult data) {
        MyCart2Data cartData = new MyCart2Data();
        Map<String, MyCart2Data> myCarts = new HashMap<>();
        // The key is erpStoreId turned into a string, so 42 becomes "42", which is the same key
        // form MyCartCallback uses.
        myCarts.put(activity.erpStoreId + "", cartData);
        RdApplication.getInstance().saveMyCarts(myCarts);

        // Saving comes before refreshCart and the events, so anything that then reads the
        // application's carts sees the emptied one.
        activity.refreshCart();

        EventBus.getDefault().post(new Stock());
        EventBus.getDefault().post(new Price());

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        ToastUtils.showLongToast(activity.context, "失败");
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }
}
