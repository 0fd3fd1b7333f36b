/*
 * Finishes the cart booking flow after an appointment save. On success it rewrites the stored cart
 * of the current store so that only entries of autowork type "1" remain, and saves it. It then
 * closes this screen, opens MainActivity with the car number and posts a Price event on EventBus.
 * On failure it only closes the loading dialog.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.event.Price;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.AppointmentRequest;
import com.rd.ui.RdApplication;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CartBookSaveCallback implements AppointmentRequest.Callback {

    final CartBookActivity activity;

    CartBookSaveCallback(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ErrorResult result) {
        // The store id becomes a string key. A missing cart is replaced by an empty one, so the
        // filtering below still produces an entry to save.
        activity.myCart = RdApplication.getInstance().loadMyCart(activity.storeData.getID() + "");
        if (activity.myCart == null) {
            activity.myCart = new MyCart2Data();
        }

        // Keep only the entries of type "1" in the stored cart of this store
        Map<String, MyCart2Data> map = new HashMap<>();
        if (activity.myCart != null) {
            List<CartItemData> cartList = new ArrayList<>();
            if (activity.myCart.getListOfService() != null && activity.myCart.getListOfService().size() > 0) {
                int sc = activity.myCart.getListOfService().size();
                for (int i = 0; i < sc; i++) {
                    if ("1".equals(activity.myCart.getListOfService().get(i).getAutowork_type())) {
                        cartList.add(activity.myCart.getListOfService().get(i));
                    }
                }
            }
            // The list is replaced even when it is empty, so a cart with no type "1" entries is
            // saved with an empty list.
            activity.myCart.setListOfService(cartList);
            map.put(activity.storeData.getID() + "", activity.myCart);
        }

        // The map passed to saveMyCarts holds only this store's key.
        RdApplication.getInstance().saveMyCarts(map);
        activity.finish();
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.putExtra("MAIN_PAGE", "2");
        intent.putExtra("CARNO", activity.carNo);
        intent.putExtra("SElECT", 0);
        activity.startActivity(intent);
        // The event is posted after MainActivity has been started.
        EventBus.getDefault().post(new Price());
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }
}
