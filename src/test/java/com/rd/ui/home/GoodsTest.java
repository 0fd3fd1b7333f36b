/*
 * Drives the single-good screen through add-to-cart, share and buy-now up to the payment choice,
 * then reads the result back from the server. openGood and addToCart are shared helpers, also used
 * by CommentTest. They open the screen for a fixed store and wait until it is loaded and idle, so
 * callers never tap a half-loaded page. The test checks the cart count on the page and again on a
 * freshly opened page, follows PayActivity and BillCommitActivity to the payment dialog, and then
 * lists the member's orders.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.ui.mystore.BillCommitActivity;
import com.rd.views.Tip2Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class GoodsTest extends ShopCase {

    public static GoodDetail2Activity openGood(int goodId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetail2Activity.class)
                .putExtra("goodid", goodId).putExtra("store", store(1, "安途汽车服务中心(西湖店)"))
                .putExtra("goodamount", 40d).putExtra("ISSTORE", true);
        GoodDetail2Activity good = Robolectric.buildActivity(GoodDetail2Activity.class, intent).setup().visible().get();
        // A filled name means the good has loaded. A closed loading dialog means no request is
        // still pending when the caller starts tapping.
        waitFor(() -> ((TextView) good.findViewById(R.id.tv_goodname)).length() > 0 && !good.loadingDialog.isShowing());
        return good;
    }

    /** Puts one of the good into the cart from its page; returns the page. */
    public static GoodDetail2Activity addToCart(int goodId) throws Exception {
        GoodDetail2Activity detail = openGood(goodId);
        detail.findViewById(R.id.tv_addtocart).performClick();
        // selectedCount only rises once the cart request has come back.
        waitFor(() -> detail.selectedCount == 1 && !detail.loadingDialog.isShowing());
        return detail;
    }

    /**
     * The good's page: twice into the cart, shared, bought now; the bill goes to Alipay, which
     * answers "not paid", so the order stays unpaid on the server.
     */
    @Test
    public void aGoodGoesIntoTheCartAndIsBoughtNowButAlipayLeavesItUnpaid() throws Exception {
        // The member logs in and has a car before buying.
        memberWithCar("13900001002", "浙A10020", 112);
        GoodDetail2Activity good = openGood(1001);
        assertEquals("全合成机油 5W-30 4L", ((TextView) good.findViewById(R.id.tv_goodname)).getText().toString());
        good.findViewById(R.id.tv_addtocart).performClick();
        // The wait comes before the second tap, so the two add requests do not overlap and the
        // count goes 1, then 2.
        waitFor(() -> good.selectedCount == 1 && !good.loadingDialog.isShowing());
        good.findViewById(R.id.tv_addtocart).performClick();
        waitFor(() -> good.selectedCount == 2 && !good.loadingDialog.isShowing());
        assertEquals("2", ((TextView) good.findViewById(R.id.tv_cartnum)).getText().toString());
        // The page opened again counts what the server's cart holds.
        assertEquals(2, openGood(1001).selectedCount);

        good.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing goes through the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        good.findViewById(R.id.tv_buy).performClick();
        PayActivity pay = next(PayActivity.class);
        pay.findViewById(R.id.btn_confirm).performClick();
        BillCommitActivity bill = next(BillCommitActivity.class);
        bill.findViewById(R.id.btn_commit).performClick();
        // The Tip2Dialog is the payment-method choice shown after the bill is committed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Tip2Dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhifubao).performClick();
        // The failure is followed by the status query, whose answer is the last word.
        waitFor(() -> "订单未支付，已恢复".equals(toast()));
        // A null status lists orders of every status.
        List<MyOrderListData> orders = orders(null);
        // The buy-now path left exactly one order, although the cart held two of the good.
        assertEquals(1, orders.size());
        assertEquals(398, orders.get(0).getTotalMoney(), 0.001);
        // The order is not in status "3", the paid state that commentedGood sets.
        assertNotEquals("3", orders.get(0).getStatus());
    }
}
