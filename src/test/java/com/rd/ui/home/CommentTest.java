/*
 * Builds a paid order of one good with twelve star ratings, then checks how the two good-detail
 * screens and the comment list count, page and filter them. commentedGood does all set-up through
 * the app's own request classes. Each request answers through a callback, and each step waits on a
 * flag that callback sets before it goes on. The test then walks from GoodDetail2Activity to
 * CommentActivity, next through GoodDetailActivity with a store distance, and last to a good with
 * no comments.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.customer.R;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.IntResult;
import com.rd.netdata.result.MakeAppoResult;
import com.rd.request.AddRemarkRequest;
import com.rd.request.AppointmentRequest2;
import com.rd.ui.RdApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

public class CommentTest extends ShopCase {

    /** A paid order of the good, commented twelve times: seven good, three middle, two bad. */
    static void commentedGood(String mobile, int goodId) throws Exception {
        // Model 112 reaches the car request as 1, 11 and 112 (model / 100, model / 10, model). The
        // plate must be the one passed to makeAppointment below.
        memberWithCar(mobile, "浙A10070", 112);
        // One-element array, so the anonymous callback can hand the new order's ID back to this
        // method.
        final int[] order = {0};
        new AppointmentRequest2(RuntimeEnvironment.getApplication()).makeAppointment(2,
                RdApplication.getInstance().loadMember().getID(), "浙A10070", "2," + goodId + ",1,35", "0", "",
                new AppointmentRequest2.AppointmentCallback() {
                    public void onSuccess(MakeAppoResult result) {
                        order[0] = result.getData().getOrder().getID();
                    }

                    public void onFailure() {
                    }
                });
        // An ID above zero means the booking succeeded. onFailure leaves it at 0, so the wait only
        // ends on success.
        waitFor(() -> order[0] > 0);
        // Sets status "3" directly on the test server, the state this helper's doc calls paid,
        // before any remark is posted.
        ApiServer.setOrderStatus(order[0], "3");
        StringBuilder remarks = new StringBuilder();
        // Twelve ratings: three 50s, four 40s, two 30s, one 20 and two 10s. The test expects 7
        // good (50 and 40), 3 middle (30 and 20) and 2 bad (10).
        int[] stars = {50, 50, 50, 40, 40, 40, 40, 30, 30, 20, 10, 10};
        for (int i = 0; i < stars.length; i++) {
            // Joins the entries with '|', with none before the first, e.g.
            // "1,2003,50,评价0|1,2003,50,评价1|…".
            remarks.append(i == 0 ? "" : "|").append("1,").append(goodId).append(',').append(stars[i]).append(",评价").append(i);
        }
        final boolean[] done = {false};
        new AddRemarkRequest(RuntimeEnvironment.getApplication()).requestAddRemark(remarks.toString(), order[0],
                new AddRemarkRequest.AddRemarkListener() {
                    public void onSuccess(IntResult result) {
                        done[0] = true;
                    }

                    public void onFailure() {
                    }
                });
        waitFor(() -> done[0]);
    }

    /**
     * The good's page sums its comments up; the full list loads ten and then the rest, and the
     * filter shows the bad ones alone; the mall's older good page sums them up too and shows the
     * store's distance. A good with none says so instead of opening the list.
     */
    @Test
    public void commentsAreSummedUpListedAndFiltered() throws Exception {
        commentedGood("13900001007", 2003);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetail2Activity.class)
                .putExtra("goodid", 2003).putExtra("store", store(2, "安途汽车服务中心(滨江店)")).putExtra("goodamount", 10d);
        GoodDetail2Activity good = Robolectric.buildActivity(GoodDetail2Activity.class, intent).setup().visible().get();
        // 7 is the three 50-star plus the four 40-star remarks.
        waitFor(() -> good.goodCommentCount == 7);
        // The middle count 3 comes from the two 30-star remarks and the one 20-star remark.
        assertEquals("中评(3)", ((TextView) good.findViewById(R.id.tv_middlecomment)).getText().toString());
        good.findViewById(R.id.btn_more).performClick();
        CommentActivity comments = next(CommentActivity.class);
        // The first page holds ten of the twelve remarks.
        settle(() -> comments.comments.size() == 10);
        // Scrolling the list to its end asks for the next page, which brings the remaining two.
        scrollToEnd((ListView) comments.findViewById(R.id.lv_listview));
        waitFor(() -> comments.comments.size() == 12);
        ((ListView) comments.findViewById(R.id.lv_select)).performItemClick(null, 3, 3);
        // Only the two 10-star remarks pass the bad filter.
        waitFor(() -> comments.comments.size() == 2);
        assertEquals(10, comments.comments.get(0).getStar());

        StoreNearData near = store(2, "安途汽车服务中心(滨江店)");
        // 2345 is expected on screen as "2.3km", i.e. 2.345 km shown to one decimal.
        near.setDistance(2345);
        Intent mall = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class)
                .putExtra("goodid", 2003).putExtra("store", near);
        GoodDetailActivity older = Robolectric.buildActivity(GoodDetailActivity.class, mall).setup().visible().get();
        waitFor(() -> older.badCommentCount == 2);
        assertEquals("2.3km", ((TextView) older.findViewById(R.id.tv_shopdistance)).getText().toString());
        // All twelve remarks count here, whatever their stars.
        assertEquals("宝贝评价(12)", older.commentCountView.getText().toString());
        older.goodCommentView.performClick();
        // The good-comment entry opens the list with commentType 1.
        assertEquals(1, next(CommentActivity.class).commentType);

        // Good 1004 has no remarks, so the bad-comment tap gives a toast instead of a list.
        GoodDetail2Activity none = GoodsTest.openGood(1004);
        none.findViewById(R.id.tv_badcomment).performClick();
        assertEquals("暂无差评", toast());
    }
}
