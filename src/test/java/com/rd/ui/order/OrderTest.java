/*
 * Drives the app's orders screens end to end under Robolectric against ApiServer. Each test logs
 * in its own mobile number, creates orders through the app's own request classes, then opens the
 * orders tab or the wash-order screen and acts on list rows. The helpers read the ViewPager's list
 * pages, count rows without the footer, find a row's button by order number and ask the server for
 * orders by status, so each UI step is checked against server state. Between steps,
 * ApiServer.setOrderStatus moves orders to other statuses, and waitFor and settle poll until the
 * asynchronous loads have arrived.
 */
package com.rd.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.netdata.bean.CommentData;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.result.CommentListResult;
import com.rd.netdata.result.MakeAppoResult;
import com.rd.netdata.result.MyOrderListResult;
import com.rd.request.AppointmentRequest2;
import com.rd.request.OrderCreateRequest;
import com.rd.request.OrderListRequest;
import com.rd.request.RemarkQueryRequest;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.ui.my.CommentWriteActivity;
import com.rd.ui.my.LoginActivity;
import com.rd.ui.my.MyWashCarOrderActivity;
import com.rd.ui.mystore.BillCommitActivity;
import com.rd.views.TipSimpleDialog;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import server.ApiServer;

/** The orders tab, its order actions, the car-wash orders and the push notices on orders. */
public class OrderTest extends AppTestCase {

    /**
     * Books an order at a store as BookActivity does, its items in the app's form ("1,101,1,0" a
     * service, "2,1001,1,35" a good, joined by "|"); returns the new order.
     */
    static MyOrderListData book(MainActivity main, int storeId, String items) throws Exception {
        // The callback cannot assign to a local, so the order goes into a list. onFailure adds
        // nothing, so a failed booking leaves waitFor's condition unmet.
        List<MyOrderListData> out = new ArrayList<>();
        // The member id comes from the logged-in member, so start must have run first.
        new AppointmentRequest2(main).makeAppointment(storeId, RdApplication.getInstance().loadMember().getID(), "",
                items, "0", "明天 10:00~11:00", new AppointmentRequest2.AppointmentCallback() {
                    public void onSuccess(MakeAppoResult result) {
                        out.add(result.getData().getOrder());
                    }

                    public void onFailure() {
                    }
                });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    static MainActivity start(String mobile) throws Exception {
        // Location permissions are granted before the login, so the screens opened after it find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        logIn(mobile, true);
        // next returns the activity that the login started, here the main screen.
        return next(MainActivity.class);
    }

    static ListView page(Activity screen, int index) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp_body);
        // The fragment at index must already have its view built: for a page not yet created,
        // getView() is null and this throws NullPointerException.
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.lv_history);
    }

    /** The rows of a list, its load-more footer left out. */
    static int rows(ListView list) {
        // An adapter count of 3 with one footer gives 2 rows. Before any adapter is set the result
        // is 0, so settle conditions keep polling.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** The member's orders of these statuses as the server lists them ("1" = the wash orders). */
    static List<MyOrderListData> serverOrders(MainActivity main, String status, String awc) throws Exception {
        List<MyOrderListData> out = new ArrayList<>();
        // A done flag is used instead of a non-empty list because an empty answer is a valid
        // result for the status checks.
        boolean[] done = {false};
        // The status can be a comma-joined list, as "0,2,6,7" in the wash test. The awc value
        // selects the wash orders when it is "1".
        new OrderListRequest(main).queryOrders("", 0, status, awc, new OrderListRequest.OrderListListener() {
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

    /** The button of the row that shows this order, as the list draws it. */
    static View button(ListView list, MyOrderListData order) {
        for (int i = 0; i < rows(list); i++) {
            // A null convertView makes the adapter inflate and bind a fresh row, so the row
            // reflects the data as it is now.
            View row = list.getAdapter().getView(i, null, list);
            // endsWith lets the shown text carry a label before the order number.
            if (((TextView) row.findViewById(R.id.tv_orderno)).getText().toString().endsWith(order.getOrderNo())) {
                return row.findViewById(R.id.tv_button);
            }
        }
        // Without a matching row the test fails here instead of clicking a wrong button.
        throw new AssertionError("no row for " + order.getOrderNo());
    }

    static String text(View view) {
        // Trimming drops padding spaces so the result compares equal to plain labels.
        return ((TextView) view).getText().toString().trim();
    }

    /** Logs in, books each order at store 1 and opens the orders tab. */
    static MainActivity ordersTab(String mobile, String... orders) throws Exception {
        MainActivity main = start(mobile);
        for (String items : orders) {
            book(main, 1, items);
        }
        // The footer's interaction button opens the tab whose fragment carries tag "2". The wait
        // makes later findFragmentByTag("2") calls non-null.
        main.findViewById(R.id.footer_main_interaction).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("2") != null);
        return main;
    }

    /** The items a row shows when drawn 480 px wide; its action's label must stand out from its background. */
    static List<String> shownItems(View row) {
        // The width is exactly 480 and the height is unspecified. Children that measure 0 wide,
        // such as gone views, are left out of the result.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        TextView button = row.findViewById(R.id.tv_button);
        // The cast throws ClassCastException if the button's background is not a GradientDrawable.
        assertNotEquals(((GradientDrawable) button.getBackground()).getColor().getDefaultColor(), button.getCurrentTextColor());
        LinearLayout items = row.findViewById(R.id.ll_self_service);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i).getMeasuredWidth() > 0) {
                out.add(text(items.getChildAt(i).findViewById(R.id.tv_left)));
            }
        }
        return out;
    }

    @Test
    public void ordersTabListsTheMembersOrders() throws Exception {
        // The two bookings give two rows and three item lines: one wash in the first row, a wash
        // and a wax in the second.
        MainActivity main = ordersTab("13900001101", "1,101,1,0", "1,101,1,0|1,103,1,0");
        ListView all = page(main, 0);
        settle(() -> rows(all) == 2);
        assertEquals(2, rowsWith(all, "已预约").size());
        List<String> items = new ArrayList<>();
        for (int i = 0; i < rows(all); i++) {
            items.addAll(shownItems(all.getAdapter().getView(i, null, all)));
        }
        // The lines are sorted because the test does not fix the row order.
        Collections.sort(items);
        assertEquals(Arrays.asList("普通洗车 X 1", "普通洗车 X 1", "精致打蜡 X 1"), items);
    }

    /** Cancel a booking, pay an order due (the bill screen), comment a finished one. */
    @Test
    public void orderActionsChangeTheOrderOnTheServer() throws Exception {
        // The three bookings hold one, one and two items, the last being a service plus good 1001.
        MainActivity main = ordersTab("13900001102", "1,101,1,0", "1,103,1,0", "1,104,1,0|2,1001,1,35");
        ListView all = page(main, 0);
        settle(() -> rows(all) == 3);
        List<MyOrderListData> booked = serverOrders(main, "0", "");
        // List.sort is stable, so the two single-item orders keep the server's order and the
        // two-item one lands last.
        booked.sort(Comparator.comparing(order -> order.getResItems().size())); // the one with a good last
        MyOrderListData cancel = booked.get(0), pay = booked.get(1), comment = booked.get(2);

        // Cancelling removes the row, and the server then lists the order under status "4".
        button(all, cancel).performClick();
        settle(() -> rows(all) == 2); // the booked orders' page
        assertEquals(cancel.getiD(), serverOrders(main, "4", "").get(0).getiD());

        // The status is set on the server directly. Tab tv_2 shows page 1, whose rows for this
        // status are labelled 施工中.
        ApiServer.setOrderStatus(pay.getiD(), "1");
        main.findViewById(R.id.tv_2).performClick();
        ListView atWork = page(main, 1);
        settle(() -> !rowsWith(atWork, "施工中").isEmpty());
        button(atWork, pay).performClick(); // at work: the code refuses to cancel it
        // After the click the order is still listed under status "1", so nothing was cancelled.
        assertEquals(pay.getiD(), serverOrders(main, "1", "").get(0).getiD());
        ApiServer.setOrderStatus(pay.getiD(), "2");
        main.findViewById(R.id.tv_3).performClick();
        ListView toPay = page(main, 2);
        settle(() -> !rowsWith(toPay, "待付款").isEmpty());
        assertEquals(1, serverOrders(main, "2", "").size());
        button(toPay, pay).performClick();
        // getNextStartedActivity takes the intent off the queue, so later waits see only newer
        // starts.
        Intent bill = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillCommitActivity.class.getName(), bill.getComponent().getClassName());
        // The bill screen receives the order inside a list under CART_LIST.
        assertEquals(pay.getiD(), ((List<MyOrderListData>) bill.getSerializableExtra("CART_LIST")).get(0).getiD());

        // Status "3" puts the order on page 3 with the 待评价 label, where its button opens the
        // comment screen.
        ApiServer.setOrderStatus(comment.getiD(), "3");
        main.findViewById(R.id.tv_4).performClick();
        ListView toComment = page(main, 3);
        settle(() -> !rowsWith(toComment, "待评价").isEmpty());
        button(toComment, comment).performClick();
        CommentWriteActivity write = next(CommentWriteActivity.class);
        LinearLayout items = (LinearLayout) write.findViewById(R.id.ll_addlayout);
        assertTrue(items.getChildCount() >= 3); // the staff member, the service and the good
        // Every rating bar gets 4 stars, the staff member's included.
        for (int i = 0; i < items.getChildCount(); i++) {
            ((RatingBar) items.getChildAt(i).findViewById(R.id.rb_star)).setRating(4);
        }
        ((EditText) write.findViewById(R.id.et_input)).setText("很好,很快");
        write.findViewById(R.id.btn_send).performClick();
        // Sending the comment starts the main screen again with the tab and page extras checked
        // below.
        Intent back = waitForStart();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("2", back.getStringExtra("MAIN_PAGE"));
        assertEquals(4, back.getIntExtra("SElECT", 0));
        // After the comment the server marks the order with isComment 1.
        assertEquals(1, serverOrders(main, "3", "").get(0).getIsComment());
        List<CommentData> goodsComments = new ArrayList<>();
        // The comments on good 1001 are read back to check the rating saved for it.
        new RemarkQueryRequest(main).requestRemarkQuery(-1, 1001, 0, 50, 0, 10, new RemarkQueryRequest.RemarkQueryListener() {
            public void onSuccess(CommentListResult result) {
                goodsComments.addAll(result.getData());
            }

            public void onFailure() {
            }
        });
        waitFor(() -> !goodsComments.isEmpty());
        // The rating of 4 set on the bar comes back from the server as 40.
        assertEquals(40, goodsComments.get(0).getStar());
    }

    /**
     * One entry is added per matching row, so callers need only size or isEmpty.
     */
    static List<String> rowsWith(ListView list, String type) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            if (text(list.getAdapter().getView(i, null, list).findViewById(R.id.tv_type)).equals(type)) {
                out.add(type);
            }
        }
        return out;
    }

    static Intent waitForStart() throws Exception {
        // peek leaves the intent queued, and the get below then consumes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates a self-service wash order as AutoBookActivity does. */
    static MyOrderListData wash(MainActivity main) throws Exception {
        List<MyOrderListData> out = new ArrayList<>();
        // The wash is created at store "1" with the member id as text and a three-field item,
        // where bookings use four fields.
        new OrderCreateRequest(main).createOrder("1", "" + RdApplication.getInstance().loadMember().getID(), "",
                "1,102,1", "", new OrderCreateRequest.OrderCreateCallback() {
                    public void onSuccess(MakeAppoResult result) {
                        out.add(result.getData().getOrder());
                    }

                    public void onFailure() {
                    }
                });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    /** Wash orders from the orders tab's wash icon: delete one, pay one, comment one once washed. */
    @Test
    public void washOrdersAreListedPaidDeletedAndCommented() throws Exception {
        MainActivity main = ordersTab("13900001103");
        // Three wash orders are created. The third is moved to status "9", so the to-pay page
        // lists only the first two.
        MyOrderListData delete = wash(main), pay = wash(main), comment = wash(main);
        ApiServer.setOrderStatus(comment.getiD(), "9");
        main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.ll_head_right).performClick();
        MyWashCarOrderActivity washes = next(MyWashCarOrderActivity.class);
        ListView toPay = page(washes, 0);
        settle(() -> rows(toPay) == 2);

        View row = null;
        for (int i = 0; i < rows(toPay); i++) {
            View r = toPay.getAdapter().getView(i, null, toPay);
            if (text(r.findViewById(R.id.tv_orderno)).endsWith(delete.getOrderNo())) {
                row = r;
            }
        }
        assertEquals(Collections.singletonList("自助洗车 X 1"), shownItems(row));
        row.findViewById(R.id.iv_delete).performClick();
        // Both the list and the server must drop to one remaining wash order before the test goes
        // on.
        settle(() -> rows(toPay) == 1 && serverOrders(main, "0,2,6,7", "1").size() == 1);
        // The order left is the one to pay, listed under status "2".
        assertEquals(pay.getiD(), serverOrders(main, "2", "1").get(0).getiD());

        button(toPay, pay).performClick();
        Intent bill = waitForStart();
        assertEquals(BillCommitActivity.class.getName(), bill.getComponent().getClassName());
        assertTrue(bill.getBooleanExtra("AUTOWORKCAR", false));
        // Opening the bill finishes the wash screen, so a new one is built below.
        assertTrue(washes.isFinishing());

        ApiServer.setOrderStatus(pay.getiD(), "3");
        // A fourth wash is set to "8". With the others at "3" and "9", each of the three later
        // tabs holds exactly one order.
        ApiServer.setOrderStatus(wash(main).getiD(), "8");
        washes = Robolectric.buildActivity(MyWashCarOrderActivity.class).setup().visible().get();
        int[] tabs = {R.id.tv_2, R.id.tv_3, R.id.tv_4}; // paid, washing, washed
        for (int tab = 1; tab <= 3; tab++) {
            // As on a slow network: the answers come after the new tab page's refresh, 150 ms
            // on, has asked again.
            washes.findViewById(tabs[tab - 1]).performClick();
            // The real sleep passes while the emulated clock stands still. Moving the clock 150 ms
            // afterwards then fires the page's delayed refresh after the first request.
            Thread.sleep(500);
            ShadowSystemClock.advanceBy(Duration.ofMillis(150));
            ListView list = page(washes, tab);
            settle(() -> rows(list) >= 1);
            // A further second lets any late answer land. Every built page must still show exactly
            // one row, with no duplicates.
            runForASecond();
            for (int shown = 1; shown <= 3; shown++) { // the tab, and the next one laid out beside it
                // Pages whose view is not yet built are skipped, since page() would throw on them.
                if (((FragmentPagerAdapter) ((ViewPager) washes.findViewById(R.id.vp_body)).getAdapter())
                        .getItem(shown).getView() != null) {
                    assertEquals(1, rows(page(washes, shown)));
                }
            }
        }
        ListView washed = page(washes, 3);
        button(washed, comment).performClick();
        CommentWriteActivity write = next(CommentWriteActivity.class);
        write.findViewById(R.id.btn_send).performClick(); // no text: the code puts its own
        Intent back = waitForStart();
        // The comment screen returns to the wash-order screen and asks for page 4 under the SELECT
        // extra.
        assertEquals(MyWashCarOrderActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(4, back.getIntExtra("SELECT", 0));
        // The washed order, status "9", is now marked as commented on the server.
        assertEquals(1, serverOrders(main, "9", "1").get(0).getIsComment());
    }

    /** A finished wash on the wash-order screen shows the tip; a forced logout leads to the login. */
    @Test
    public void pushNoticesShowTheWashTipAndLeadToTheLogin() throws Exception {
        MainActivity main = ordersTab("13900001104");
        main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.ll_head_right).performClick();
        MyWashCarOrderActivity washes = next(MyWashCarOrderActivity.class);
        // The task list is set with the wash screen on top, so code that reads the running tasks
        // finds that screen in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = washes.getComponentName();
        shadowOf((ActivityManager) washes.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // The message goes out as the MESSAGE_RECEIVED broadcast, with the JSON text as its extras
        // and a new message id.
        JPushInterface.deliverMessage(washes, "洗车完成", "{\"event\":\"AUTO_WASH\",\"orderId\":\"1\",\"workStatus\":\"9\"}");
        // The condition holds only once the latest dialog is a TipSimpleDialog that is showing.
        settle(() -> ShadowDialog.getLatestDialog() instanceof TipSimpleDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("尊敬的用户，您的车辆自动洗车完成。", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));

        JPushInterface.deliverMessage(washes, "账户在其他设备登录", "{\"event\":\"FORCE_LOGOUT\"}");
        // The logout notice opens a newer dialog, and its confirm button starts the login screen.
        settle(() -> text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).contains("其他设备登录"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart().getComponent().getClassName());
    }
}
