package com.rd.ui.home;

import com.rd.AppTestCase;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.AddCarResult;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.AddCarRequest;
import com.rd.request.OrderListRequest;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A member with a car, the store as the store screens hand it on, the member's orders. */
public abstract class ShopCase extends AppTestCase {

    /** Logs in, adds a car of the given model (0: none) and logs in again, as the car screens leave it. */
    protected static void memberWithCar(String mobile, String plate, int model) throws Exception {
        logIn(mobile, false);
        final boolean[] done = {false};
        new AddCarRequest(RuntimeEnvironment.getApplication()).submitCar("doAddMemberCarInfo", null, plate, null,
                null, null, null, null, model / 100, model / 10, model, null, null, null, null,
                null, null, null, "1", new AddCarRequest.AddCarListener() {
                    public void onFailure() {
                    }

                    public void onSuccess(AddCarResult result) {
                        done[0] = true;
                    }
                });
        waitFor(() -> done[0]);
        logIn(mobile, false);
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(com.rd.customer.R.id.tv_content)).getText().toString();
    }

    protected static StoreNearData store(int id, String name) {
        StoreNearData store = new StoreNearData();
        store.setID(id);
        store.setStoreName(name);
        store.setStoreName2(name);
        return store;
    }

    protected static List<MyOrderListData> orders(String status) throws Exception {
        return orders(status, null);
    }

    /** The member's orders of a status (null: all); awc "1" lists the self-service ones. */
    protected static List<MyOrderListData> orders(String status, String awc) throws Exception {
        final List<MyOrderListData> out = new ArrayList<MyOrderListData>();
        final boolean[] done = {false};
        new OrderListRequest(RuntimeEnvironment.getApplication()).queryOrders(null, 0, status, awc,
                new OrderListRequest.OrderListListener() {
                    public void onSuccess(MyOrderListResult result) {
                        out.addAll(result.getData());
                        done[0] = true;
                    }

                    public void onFailure() {
                    }
                });
        waitFor(() -> done[0]);
        return out;
    }
}
