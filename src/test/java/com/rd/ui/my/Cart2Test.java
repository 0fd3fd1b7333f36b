package com.rd.ui.my;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.rd.customer.R;
import com.rd.netdata.bean.CartData;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.netdata.result.CartListResult;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartAddRequest;
import com.rd.request.CartListRequest;
import com.rd.ui.home.CartBookActivity;
import com.rd.ui.RdApplication;
import com.rd.ui.home.GoodsTest;
import com.rd.ui.home.ShopCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class Cart2Test extends ShopCase {

    static List<CartData> serverCart() throws Exception {
        final List<CartData> out = new ArrayList<CartData>();
        final boolean[] done = {false};
        new CartListRequest(RuntimeEnvironment.getApplication()).requestCartList(
                "" + RdApplication.getInstance().loadMember().getID(), new CartListRequest.CartListListener() {
                    public void onSuccess(CartListResult result) {
                        out.addAll(result.getData());
                        done[0] = true;
                    }

                    public void onFailure() {
                    }
                });
        waitFor(() -> done[0]);
        return out;
    }

    static ActivityController<CartActivity2> openCart() throws Exception {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), CartActivity2.class)
                .putExtra("STOREID", 1);
        ActivityController<CartActivity2> controller = Robolectric.buildActivity(CartActivity2.class, intent).setup().visible();
        waitFor(() -> controller.get().goodsItems.size() == 3 && !controller.get().loadingDialog.isShowing());
        return controller;
    }

    static View child(CartActivity2 cart, int child) {
        return cart.cartAdapter.getChildView(0, child, null, cart.mLv);
    }

    /**
     * The store's cart from a good's page: one count up is kept in the local copy and on the
     * server once the screen is left; settling with nothing selected is refused; the goods
     * settled become one order and leave the cart.
     */
    @Test
    public void theStoreCartKeepsItsCountsAndSettlesIntoAnOrder() throws Exception {
        memberWithCar("13900001004", "浙A10040", 112);
        GoodsTest.addToCart(1001);
        GoodsTest.addToCart(1002).findViewById(R.id.ll_cart).performClick();
        ActivityController<CartActivity2> first = openCart();
        child(first.get(), 0).findViewById(R.id.iv_add).performClick();
        first.pause().stop().destroy();
        waitFor(() -> {
            int count = 0;
            for (CartData line : serverCart()) {
                count += line.getCount();
            }
            return count == 3;
        });
        int local = 0;
        for (CartGoodsData good : RdApplication.getInstance().loadMyCart("1").getListOfGoods()) {
            local += good.getCount();
        }
        assertEquals(3, local);

        CartActivity2 cart = openCart().get();
        child(cart, 0).findViewById(R.id.iv_select).performClick();
        child(cart, 1).findViewById(R.id.iv_select).performClick();
        child(cart, 2).findViewById(R.id.tv_apointment).performClick();
        assertEquals("请选择结算的商品", toast());
        child(cart, 0).findViewById(R.id.iv_select).performClick();
        child(cart, 1).findViewById(R.id.iv_select).performClick();
        child(cart, 2).findViewById(R.id.tv_apointment).performClick();
        waitFor(cart::isFinishing);
        List<MyOrderListData> orders = orders(null);
        assertEquals(1, orders.size());
        int ordered = 0;
        for (ResItems item : orders.get(0).getResItems()) {
            ordered += item.getAmount();
        }
        assertEquals(3, ordered);
        assertEquals(0, serverCart().size());
    }

    /** Two services put into the store's cart are booked from it through CartBookActivity. */
    @Test
    public void servicesInTheCartAreBookedFromIt() throws Exception {
        memberWithCar("13900001006", "浙A10060", 112);
        for (int service : new int[] {101, 103}) {
            final boolean[] done = {false};
            new CartAddRequest(RuntimeEnvironment.getApplication()).addToCart("1", "" + service, "1", "1", "浙A10060",
                    "150000", new CartAddRequest.CartAddCallback() {
                        public void onSuccess(ErrorResult result) {
                            done[0] = true;
                        }

                        public void onFailure() {
                        }
                    });
            waitFor(() -> done[0]);
        }
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), CartActivity2.class)
                .putExtra("STOREID", 1);
        CartActivity2 cart = Robolectric.buildActivity(CartActivity2.class, intent).setup().visible().get();
        waitFor(() -> cart.serviceItems.size() == 3 && !cart.loadingDialog.isShowing());
        child(cart, 2).findViewById(R.id.tv_apointment).performClick();
        CartBookActivity book = next(CartBookActivity.class);
        waitFor(() -> !book.loadingDialog.isShowing());
        book.findViewById(R.id.btn_order).performClick();
        waitFor(book::isFinishing);
        List<MyOrderListData> orders = orders(null);
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).getResItems().size());
        assertEquals(210, orders.get(0).getTotalMoney(), 0.001);
    }
}
