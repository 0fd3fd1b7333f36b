/*
 * Drives a self-service wash booking through the app's screens against the test server. selfWash
 * opens the booking screen for one wash item, and the test books that item twice. The first
 * booking is for a member whose car is set up with 0 as the last argument. The second comes after
 * the member has bought a card with PayCardTest.buyCard, and its bill is paid from that card.
 */
package com.rd.ui.mystore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.rd.customer.R;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.ui.home.AutoBookActivity;
import com.rd.ui.home.ShopCase;
import com.rd.ui.my.PerfectInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class BillTest extends ShopCase {

    /**
     * Builds the booking screen for item 102, priced 15, at store 1, with the item and store
     * passed as extras; setup and visible bring it to a resumed, attached state so its order
     * button can be clicked.
     */
    static AutoBookActivity selfWash() {
        StoreItemData item = new StoreItemData();
        item.setID(102);
        item.setName("自助洗车");
        item.setPrice(15);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoBookActivity.class)
                .putExtra("storeitem", item).putExtra("store", store(1, "安途汽车服务中心(西湖店)"));
        return Robolectric.buildActivity(AutoBookActivity.class, intent).setup().visible().get();
    }

    /**
     * A self-service wash: a car without its model is sent to complete its info first; with a
     * complete car the order goes to the bill, where the member card pays it on the server.
     */
    @Test
    public void aSelfServiceOrderIsPaidByTheMemberCard() throws Exception {
        memberWithCar("13900001051", "浙A10510", 0);
        selfWash().findViewById(R.id.btn_order).performClick();
        // With 0 as the car's last argument, confirming this dialog must start PerfectInfoActivity
        // instead of the bill.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(PerfectInfoActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        memberWithCar("13900001051", "浙A10511", 112);
        PayCardTest.buyCard("13900001051");
        selfWash().findViewById(R.id.btn_order).performClick();
        BillCommitActivity bill = next(BillCommitActivity.class);
        waitFor(() -> !bill.payWays.isEmpty());
        ListView list = (ListView) bill.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_card).performClick();
        // Item 1 of the dialog that the card row opens is the one this test and PayCardTest pick
        // to pay by card.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        bill.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && !bill.loadingDialog.isShowing());
        List<MyOrderListData> paid = orders("3", "1");
        assertEquals(1, paid.size());
        assertEquals(15, paid.get(0).getTotalMoney(), 0.001);
        // A bought card holds 1100 (see PayCardTest), so paying the 15 wash leaves 1100 − 15 =
        // 1085.
        assertEquals(1085, Double.parseDouble(PayCardTest.cards().get(0).getBalance()), 0.001);
    }
}
