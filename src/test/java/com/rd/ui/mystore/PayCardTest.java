/*
 * Runs the stored-value card flow end to end against the test server. buyCard orders the card, and
 * payAtTheStore commits the bill, chooses to pay at the store, then marks the order paid on the
 * server. cards reads back what the member holds. The test chains these into buying, recharging
 * and spending from one card, checking the balance after each step; BillTest reuses buyCard and
 * cards.
 */
package com.rd.ui.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.netdata.bean.InfoData;
import com.rd.netdata.bean.MyCoupons;
import com.rd.netdata.result.MyCouponResult;
import com.rd.request.CouponRequest;
import com.rd.request.ReceiveCouponRequest;
import com.rd.ui.home.GoodsTest;
import com.rd.ui.home.PayActivity;
import com.rd.ui.home.ShopCase;
import com.rd.ui.RdApplication;
import com.rd.customer.R;
import com.rd.netdata.bean.MembCardData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.result.MembCardListResult;
import com.rd.request.MemberCardRequest;
import com.rd.views.Tip2Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

public class PayCardTest extends ShopCase {

    /** The member's cards as the server holds them. */
    static List<MembCardData> cards() throws Exception {
        final List<MembCardData> out = new ArrayList<MembCardData>();
        // The request answers through a listener, so results go into a list and a one-element
        // array serves as a flag that both the anonymous listener and the waitFor lambda can
        // reach; onFailure sets nothing.
        final boolean[] done = {false};
        new MemberCardRequest(RuntimeEnvironment.getApplication()).queryByMember(new MemberCardRequest.MemberCardListener() {
            public void onSuccess(MembCardListResult result) {
                out.addAll(result.getData());
                done[0] = true;
            }

            public void onFailure() {
            }
        });
        waitFor(() -> done[0]);
        return out;
    }

    /**
     * Buys the store's stored-value card: the card order goes to the bill, is left to be paid at
     * the store, and once the counter has taken the money the member holds the card.
     */
    static void buyCard(String mobile) throws Exception {
        // The card is bought by whoever is logged in, so logging in with the mobile number first
        // decides whose card it becomes.
        logIn(mobile, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayCardActivity.class)
                .putExtra("cardid", 2L).putExtra("cardname", "储值卡").putExtra("cardprice", "1000")
                .putExtra("storeid", 1).putExtra("ispay", true);
        PayCardActivity pay = Robolectric.buildActivity(PayCardActivity.class, intent).setup().visible().get();
        // Waits for at least two salespeople, because the picker row clicked next is position 1,
        // the second entry.
        waitFor(() -> pay.salesNames.size() >= 2);
        pay.findViewById(R.id.ll_paycard_sales).performClick();
        ((ListView) pay.findViewById(R.id.lv_listview)).performItemClick(null, 1, 1);
        pay.findViewById(R.id.btn_confirm).performClick();
        payAtTheStore(next(BillCommitActivity.class));
    }

    /** Commits the bill, leaves it to be paid at the store, and the store's counter takes the money. */
    static void payAtTheStore(BillCommitActivity bill) throws Exception {
        // The order is read before committing, because its id is needed afterwards to mark it paid
        // on the server.
        MyOrderListData order = bill.orderList.get(0);
        bill.findViewById(R.id.btn_commit).performClick();
        // Committing is answered by a Tip2Dialog; the test waits until it is showing before
        // clicking its store option, and then checks that the dialog shown after that click is
        // open.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Tip2Dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_store).performClick();
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        // Marks the order with status "3" on the test server, as the counter would once it had
        // taken the money; BillTest's orders query is given the same status.
        ApiServer.setOrderStatus(order.getID(), "3");
    }

    @Test
    public void aBoughtCardIsTheMembersOnceTheStoreHasBeenPaid() throws Exception {
        buyCard("13900001050");
        List<MembCardData> cards = cards();
        assertEquals(1, cards.size());
        assertEquals("储值卡", cards.get(0).getCardName());
        // A card priced 1000 is expected to show a balance of 1100 once the store has been paid.
        assertEquals(1100, Double.parseDouble(cards.get(0).getBalance()), 0.001);

        MembCardData card = cards.get(0);
        // The detail screen's extras are filled from the card as read back from the server,
        // including its info list cast to Serializable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class)
                .putExtra("STORE_NAME", card.getStoreName()).putExtra("DEADLINE", card.getExpireTime())
                .putExtra("BALANCE", card.getBalance()).putExtra("MY_CARD_ID", "" + card.getID())
                .putExtra("MY_CARD_NAME", card.getCardName()).putExtra("CARD_STORE_ID", "" + card.getStoreId())
                .putExtra("CARD_COLOR", card.getCardColor()).putExtra("CARD_STATE", card.getStatus())
                .putExtra("CARD_PRICE", "" + card.getPrice()).putExtra("ispay", false)
                .putExtra("CARD_LIST", (java.io.Serializable) card.getMemberCardInfoList());
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        assertEquals("充值", ((TextView) detail.findViewById(R.id.tv_card_item_recharge)).getText().toString());
        detail.findViewById(R.id.tv_card_item_recharge).performClick();
        PayCardActivity recharge = next(PayCardActivity.class);
        // Confirming a recharge with no amount is refused with a toast, before any bill is opened.
        recharge.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入充值金额", toast());
        ((EditText) recharge.findViewById(R.id.tv_price)).setText("200");
        recharge.findViewById(R.id.btn_confirm).performClick();
        payAtTheStore(next(BillCommitActivity.class));
        // The 1100 balance plus the 200 recharge gives 1300.
        assertEquals(1300, Double.parseDouble(cards().get(0).getBalance()), 0.001);

        // A good of 398 paid by the card with the store's 满300减40 voucher: the card pays the rest.
        memberWithCar("13900001050", "浙A10500", 112);
        boolean[] received = {false};
        // The member first receives the store's voucher through submit(1, 2, …), so the bill has
        // exactly one voucher to offer, which the wait on a count of 1 below relies on.
        new ReceiveCouponRequest(RuntimeEnvironment.getApplication()).submit(1, 2, new ReceiveCouponRequest.Callback() {
            public void onSuccess(InfoData bean) { received[0] = true; }
            public void onFailure() { }
        });
        waitFor(() -> received[0]);
        GoodsTest.openGood(1001).findViewById(R.id.tv_buy).performClick();
        next(PayActivity.class).findViewById(R.id.btn_confirm).performClick();
        BillCommitActivity bill = next(BillCommitActivity.class);
        waitFor(() -> !bill.payWays.isEmpty());
        ListView orders = (ListView) bill.findViewById(R.id.listview);
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.ll_voucher).performClick();
        // The voucher row starts UseCouponsActivity for a result; the test builds that screen from
        // the same intent, picks the voucher and hands the screen's result back to the bill with
        // receiveResult.
        Intent pick = shadowOf(bill).getNextStartedActivityForResult().intent;
        UseCouponsActivity vouchers = Robolectric.buildActivity(UseCouponsActivity.class, pick).setup().get();
        waitFor(() -> vouchers.mListView.getAdapter().getCount() == 1);
        vouchers.mListView.performItemClick(null, 0, 0);
        shadowOf(bill).receiveResult(pick, shadowOf(vouchers).getResultCode(), shadowOf(vouchers).getResultIntent());
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.ll_card).performClick();
        // This is the same dialog item BillTest picks to pay by card.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        bill.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && !bill.loadingDialog.isShowing());
        // The voucher takes 40 off the 398 good, so the card pays 358, and 1300 − 358 = 942.
        assertEquals(942, Double.parseDouble(cards().get(0).getBalance()), 0.001);
        // The member's voucher list shows it used: nothing left on it.
        List<MyCoupons> vouchersHeld = new ArrayList<MyCoupons>();
        new CouponRequest(RuntimeEnvironment.getApplication()).queryPrizes(
                RdApplication.getInstance().loadMember().getID(), 0, 40, new CouponRequest.CouponListener() {
                    public void onSuccess(MyCouponResult result) { vouchersHeld.addAll(result.getData()); }
                    public void onFailure() { }
                });
        waitFor(() -> !vouchersHeld.isEmpty());
        // A used voucher is listed with nothing left on it, so its balance reads 0.
        assertEquals(0, vouchersHeld.get(0).getBalance(), 0.001);
    }
}
