/*
 * Fills the cart with three goods and drives CartActivity through edit mode, selection and
 * settling. It then pays and checks the single resulting order. row asks the list's adapter for a
 * fresh view of a position, so that row's controls can be clicked whatever the list has laid out.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.ui.mystore.BillCommitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class CartTest extends ShopCase {

    static View row(CartActivity cart, int position) {
        ListView list = (ListView) cart.findViewById(R.id.lv_listview);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Three goods in the cart; settling nothing is refused; in edit mode one line is removed and
     * two counts go up; all selected, the total passes a thousand; settled, the order holds what the
     * cart held.
     */
    @Test
    public void theCartIsEditedAndSettledIntoOneOrder() throws Exception {
        memberWithCar("13900001003", "浙A10030", 112);
        for (int good : new int[] {1001, 1002, 1003}) {
            GoodsTest.addToCart(good);
        }
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class).setup().visible();
        CartActivity cart = controller.get();
        // The cart list refreshes through a delayed post, so settle moves the clock on while it
        // waits.
        settle(() -> cart.cartList.size() == 3);
        cart.findViewById(R.id.tv_settle).performClick();
        // With nothing selected, settling is refused with a toast and no screen is started.
        assertEquals("请选择需要购买的商品", toast());

        // Enters edit mode, in which the settle button removes the selected lines instead of
        // buying them.
        cart.findViewById(R.id.ll_head_right).performClick();
        row(cart, 2).findViewById(R.id.iv_select).performClick();
        int removed = cart.cartList.get(2).getGoods_id();
        cart.findViewById(R.id.tv_settle).performClick();
        // The removal goes through the server, so the test waits for the list to shrink.
        waitFor(() -> cart.cartList.size() == 2);
        row(cart, 0).findViewById(R.id.tv_good_add).performClick();
        row(cart, 1).findViewById(R.id.tv_good_add).performClick();
        // Leaves edit mode again, so the next settle buys instead of removing.
        cart.findViewById(R.id.ll_head_right).performClick();

        // Selects every line; the total covers the two remaining goods with their raised counts.
        cart.findViewById(R.id.ll_select).performClick();
        assertEquals("￥ 1192", ((TextView) cart.findViewById(R.id.tv_total)).getText().toString());
        cart.findViewById(R.id.tv_settle).performClick();
        controller.pause();
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.btn_confirm).performClick();
        next(BillCommitActivity.class);
        List<MyOrderListData> orders = orders(null);
        assertEquals(1, orders.size());
        List<ResItems> items = orders.get(0).getResItems();
        assertEquals(2, items.size());
        int count = 0;
        for (ResItems item : items) {
            assertNotEquals(removed, item.getResId());
            count += item.getAmount();
        }
        // Each good was added once, so two lines of one item each plus two increments make 4.
        assertEquals(4, count);
    }
}
