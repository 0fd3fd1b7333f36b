package com.rd.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.fragment.StoreGoodFragment2;
import com.rd.customer.R;
import com.rd.event.Item;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartData;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.CartListResult;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.CartAddRequest;
import com.rd.request.CartListRequest;
import com.rd.ui.home.CartBookActivity;
import com.rd.ui.home.StoreDetailActivity2;
import com.rd.ui.RdApplication;
import com.rd.ui.home.GoodsTest;
import com.rd.ui.home.ShopCase;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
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

    /** The plus of the first good on the store page's goods tab, once the tab shows its goods. */
    static View firstAdd(StoreDetailActivity2 page) throws Exception {
        RecyclerView goods = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreGoodFragment2).findFirst().get().getView().findViewById(R.id.rv_good);
        waitFor(() -> goods.getVisibility() == View.VISIBLE && goods.getChildCount() > 1);
        View add = null;
        for (int i = 0; add == null; i++) {
            add = goods.getChildAt(i).findViewById(R.id.iv_add);
        }
        return add;
    }

    /**
     * The store page's goods tab adds a good to a cart that holds only a service; the page, made
     * again by the system, still shows that store's goods; its cart popup takes a removed service
     * off the total; the server has the good's last count once the page is left.
     */
    @Test
    public void aGoodAddedOnTheStorePageJoinsAServiceOnlyCartAndReachesTheServer() throws Exception {
        memberWithCar("13900001012", "浙A10120", 112);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity2.class)
                .putExtra("store", store(1, "安途汽车服务中心(西湖店)")).putExtra("storeid", 1);
        ActivityController<StoreDetailActivity2> page = Robolectric.buildActivity(StoreDetailActivity2.class, intent).setup().visible();
        waitFor(() -> !page.get().loadingDialog.isShowing());
        // The services tab's cart when none was kept: its service list alone.
        CartItemData service = new CartItemData();
        service.setErp_store_id(1);
        service.setService_id(102);
        service.setName("自助洗车");
        service.setAutowork_type("1");
        service.setPrice_type("1");
        service.setPrice(15);
        service.setAmount(1);
        MyCart2Data cart = new MyCart2Data();
        cart.setListOfService(new ArrayList<CartItemData>(Collections.singletonList(service)));
        RdApplication.getInstance().saveMyCarts(Collections.singletonMap("1", cart));
        firstAdd(page.get()).performClick();
        assertEquals(1, RdApplication.getInstance().loadMyCart("1").getListOfGoods().size());

        page.recreate();
        waitFor(() -> !page.get().loadingDialog.isShowing());
        // The cart bar's popup: removing the self-service wash takes its price off the total.
        page.get().findViewById(R.id.llyt_cart).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView total = popup.getContentView().findViewById(R.id.tv_amounts);
        assertEquals("￥413.00", total.getText().toString());
        ListView lines = popup.getContentView().findViewById(R.id.lv_list);
        for (int i = 0; ; i++) {
            View line = lines.getAdapter().getView(i, null, lines);
            TextView name = line.findViewById(R.id.tv_name);
            if (name != null && "自助洗车".equals(name.getText().toString())) {
                line.findViewById(R.id.iv_remove).performClick();
                break;
            }
        }
        assertEquals("￥398.00", total.getText().toString());
        popup.dismiss();
        // One more of the good, and the page is left: the server gets the new count.
        firstAdd(page.get()).performClick();
        page.pause().stop().destroy();
        waitFor(() -> serverCart().get(0).getCount() == 2);
    }

    /** The goods tab follows a reloaded car list: a good is still added once the primary car has left it. */
    @Test
    public void aGoodIsAddedAfterThePrimaryCarLeavesTheList() throws Exception {
        memberWithCar("13900001016", "浙A10160", 112);
        memberWithCar("13900001016", "浙A10161", 112);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity2.class)
                .putExtra("store", store(1, "安途汽车服务中心(西湖店)")).putExtra("storeid", 1);
        StoreDetailActivity2 page = Robolectric.buildActivity(StoreDetailActivity2.class, intent).setup().visible().get();
        View add = firstAdd(page);
        // As a reload of the list does (CarListLoadCallback): the list is kept, then Item is posted.
        UserMember member = RdApplication.getInstance().loadMember();
        member.setMciList(new ArrayList<CarData>(RdApplication.getInstance().loadCarList().subList(0, 1)));
        RdApplication.getInstance().saveCarList(member);
        EventBus.getDefault().post(new Item());
        add.performClick();
        assertEquals(1, RdApplication.getInstance().loadMyCart("1").getListOfGoods().size());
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

    /** Plus adds to the cart bar; at a good's stock it changes neither the count nor the totals. */
    @Test
    public void plusStopsAtTheStockAndSoDoesTheTotal() throws Exception {
        memberWithCar("13900001014", "浙A10140", 112);
        GoodsTest.addToCart(1001);
        GoodsTest.addToCart(1002);
        CartActivity2 cart = openCart().get();
        int line = cart.goodsItems.get(0).getGoods_id() == 1002 ? 0 : 1; // 198 a can
        int stock = (int) cart.goodsItems.get(line).getStockCount();
        for (int tap = 1; tap <= stock; tap++) {
            child(cart, line).findViewById(R.id.iv_add).performClick();
        }
        assertEquals(stock, cart.goodsItems.get(line).getCount());
        assertEquals(stock * 198 + 398, cart.sections.get(0).getTotal(), 0.001);
        assertEquals("" + (stock + 1), cart.mTvCartnum.getText().toString());
        assertEquals("￥" + (stock * 198 + 398), cart.mTvPrice.getText().toString());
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
