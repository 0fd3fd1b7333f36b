package com.rd.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.result.MakeAppoResult;
import com.rd.request.AppointmentRequest2;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The orders tab, its order actions, the car-wash orders and the push notices on orders. */
public class OrderTest extends AppTestCase {

    /** Books a service at a store as BookActivity does; returns the new order. */
    static MyOrderListData book(MainActivity main, int storeId, int serviceId) throws Exception {
        List<MyOrderListData> out = new ArrayList<>();
        new AppointmentRequest2(main).makeAppointment(storeId, RdApplication.getInstance().loadMember().getID(), "",
                "1," + serviceId + ",1,0", "0", "明天 10:00~11:00", new AppointmentRequest2.AppointmentCallback() {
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
        logIn(mobile, true);
        return next(MainActivity.class);
    }

    static ListView page(MainActivity main, int index) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_body);
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.lv_history);
    }

    /** As waitFor, with the clock moved on: the lists refresh through a delayed post. */
    static void settle(Callable<Boolean> condition) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(condition);
    }

    /** The rows of a list, its load-more footer left out. */
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    @Test
    public void ordersTabListsTheMembersOrders() throws Exception {
        MainActivity main = start("13900001101");
        book(main, 1, 101);
        book(main, 1, 103);
        main.findViewById(R.id.footer_main_interaction).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("2") != null);
        ListView all = page(main, 0);
        settle(() -> rows(all) == 2);
        assertEquals("已预约", ((android.widget.TextView) all.getAdapter().getView(0, null, all).findViewById(R.id.tv_type)).getText().toString());
    }
}
