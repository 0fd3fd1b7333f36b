/*
 * Books services through the store screens against the server and reads back the orders that
 * result. The first test books one priced item for a single car. It picks the first salesperson
 * and the third slot of the second day, then checks the order's booking time, car, store, item
 * count and staff. The second test gives a store two maintenance items and switches to the
 * member's other car. It waits for the booked hours to change and checks that the order holds both
 * items for that car at the price shown. memberWithCar, store and orders are inherited from
 * ShopCase.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.StoreNearData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookTest extends ShopCase {

    /** A service booked for the member's car with a salesperson chosen lands as an order of that store. */
    @Test
    public void bookingAServiceCreatesTheOrder() throws Exception {
        memberWithCar("13900001001", "浙A10010", 112);
        StoreItemData item = new StoreItemData();
        item.setID(103);
        item.setName("精致打蜡");
        item.setPrice(180);
        item.setPrice_type(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookActivity.class)
                .putExtra("storeitem", item).putExtra("store", store(1, "安途汽车服务中心(西湖店)"));
        BookActivity book = Robolectric.buildActivity(BookActivity.class, intent).setup().visible().get();
        // The time wheel and at least two salespeople load from the server, and the picks below
        // need both.
        waitFor(() -> book.timeWheel != null && book.salesItems.size() >= 2);
        assertEquals("￥180", ((TextView) book.findViewById(R.id.tv_price)).getText().toString());
        book.findViewById(R.id.ll_paycard_sales).performClick();
        ((ListView) book.findViewById(R.id.lv_listview)).performItemClick(null, 0, 0);
        assertEquals(book.salesItems.get(0), ((TextView) book.findViewById(R.id.tv_sales)).getText().toString());
        assertEquals(View.VISIBLE, book.findViewById(R.id.ll_paycard_sales).getVisibility());
        book.findViewById(R.id.tv_time).performClick();
        // Selects the second day and its third time slot. The indices are reused below to rebuild
        // the expected booking time.
        book.timeWheel.setSelectOptions(1, 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        String day = book.dateList.get(1);
        // The expected text is the part of the day label inside the parentheses, a space, then the
        // slot with "-" turned into "~". For example, a slot of 09:00-10:00 becomes 09:00~10:00.
        String slot = day.substring(day.indexOf("(") + 1, day.indexOf(")")) + " " + book.timeLists.get(1).get(2).replace("-", "~");
        book.findViewById(R.id.btn_order).performClick();
        waitFor(book::isFinishing);
        // orders(null) returns every order of the logged-in member. Only this booking should
        // exist, so the first order is the booked one.
        List<MyOrderListData> orders = orders(null);
        assertEquals(1, orders.size());
        assertEquals(slot, orders.get(0).getBookingTime());
        assertEquals("浙A10010", orders.get(0).getCarNo());
        assertEquals(1, orders.get(0).getStoreId());
        assertTrue(orders.get(0).getResItems().size() == 1);
        // The staff recorded on the order is the first salesperson in the list, the one picked in
        // the dialog.
        assertEquals(book.salesList.get(0).getID(), orders.get(0).getStaffList().get(0).getID());
    }

    /**
     * Builds a maintenance item carrying price type "2" and its work hours; the screen prices such
     * items by the car's model.
     */
    static StoreInfoByItemData maintenance(int id, String name, double hours) {
        StoreInfoByItemData item = new StoreInfoByItemData();
        item.setID(id);
        item.setName(name);
        item.setPrice_type("2");
        item.setWork_hours(hours);
        return item;
    }

    /**
     * Two maintenance items priced by the car's model are booked as one order of the store, for
     * the member's other car picked on the screen.
     */
    @Test
    public void maintenanceIsPricedByTheCarModelAndBooked() throws Exception {
        memberWithCar("13900001005", "浙A10050", 121);
        memberWithCar("13900001005", "浙A10051", 111);
        StoreNearData store = store(1, "安途汽车服务中心(西湖店)");
        store.setTempautoWorkList(new ArrayList<StoreInfoByItemData>(Arrays.asList(
                maintenance(104, "更换机油机滤", 0.5), maintenance(105, "更换空气滤芯", 0.3))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintainBookActivity.class).putExtra("store", store);
        MaintainBookActivity book = Robolectric.buildActivity(MaintainBookActivity.class, intent).setup().visible().get();
        // Waits until the first car's hours are computed, the time picker exists and the loading
        // dialog has closed, before the car is switched.
        waitFor(() -> book.bookedHours > 0 && book.timePicker != null && !book.loadingDialog.isShowing());
        double firstCar = book.bookedHours;
        // The test does not fix which car the screen selects first, so the other one is worked out
        // from carNo.
        String other = book.carNo.equals("浙A10050") ? "浙A10051" : "浙A10050";
        book.findViewById(R.id.llyt_book_car).performClick();
        // The picker indexes the same list as carNos, so indexOf gives the other car's row.
        book.carPicker.setSelectOptions(book.carNos.indexOf(other), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete).performClick();
        // A change in booked hours shows that the screen re-priced the items for the newly chosen
        // car.
        waitFor(() -> book.bookedHours != firstCar);
        book.findViewById(R.id.btn_order).performClick();
        waitFor(book::isFinishing);
        List<MyOrderListData> orders = orders(null);
        assertEquals(1, orders.size());
        assertEquals(other, orders.get(0).getCarNo());
        assertEquals(2, orders.get(0).getResItems().size());
        // The price on screen must match the total the server stored for the order.
        assertEquals("￥" + orders.get(0).getTotalMoney(), book.mTvPrice.getText().toString());
    }
}
