/*
 * Logs a member in and plays a store's marketing activity opened from a home-tab shortcut: a
 * scratch card, a coupon and a lucky wheel. tapActivity goes from the home tab to
 * QuickSearchActivity, then tapFirstActivity taps the first store's activity strip. swipe feeds a
 * horizontal stroke of touch events. Location set-up and tear-down come from a HomeTest instance.
 * Each test logs in with its own mobile number, so a prize or coupon one test takes on the server
 * does not meet another.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.netdata.bean.ActivityContentData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The stores' marketing activities, reached from the home tab's shortcuts by a member. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketingTest extends AppTestCase {
    /**
     * Only used for its location hooks; none of its tests run from here.
     */
    private final HomeTest home = new HomeTest();

    @Before
    public void inHangzhou() {
        home.inHangzhou();
    }

    @After
    public void backHome() {
        home.backHome();
    }

    /** Logs in, takes the home shortcut and taps the first listed store's activity. */
    static QuickSearchActivity tapActivity(String mobile, int shortcut) throws Exception {
        logIn(mobile, true);
        MainActivity main = next(MainActivity.class);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        SearchTest.homeTab(main).findViewById(shortcut).performClick();
        QuickSearchActivity search = next(QuickSearchActivity.class);
        // Calls the refresh handler directly rather than dragging the list, so loading does not
        // hang on the pull frame's timing.
        new RefreshLoadHandler(search).onPullDown();
        // A laid-out row is needed as well as data, because tapFirstActivity reads the list's
        // first child view.
        waitFor(() -> search.stores.size() > 0 && search.mListView.getChildCount() > 0);
        tapFirstActivity(search);
        return search;
    }

    static void tapFirstActivity(QuickSearchActivity search) throws Exception {
        // Each store row holds its activities in this horizontal strip.
        RecyclerView strip = search.mListView.getChildAt(0).findViewById(R.id.recyclerview1);
        waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).findViewById(R.id.ll_layout).performClick();
    }

    static void swipe(View view, float y) {
        // Every event of the stroke shares one timestamp.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        // Moves in 5-pixel steps from the left edge to the right, both ends included, e.g. width
        // 100 gives moves at 0, 5, …, 100.
        for (int x = 0; x <= view.getWidth(); x += 5) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event at the right edge ends the stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    @Test
    public void scratchCardLocksItsPrizeOnTheServerOnce() throws Exception {
        QuickSearchActivity search = tapActivity("13900000911", R.id.llyt_ggk);
        GuaGuaKaActivity card = next(GuaGuaKaActivity.class);
        // The card is scratched only after layout, because a height of 0 would skip the loop.
        waitFor(() -> card.mGgk.getHeight() > 0);
        // Scratches rows 4 pixels apart and stops as soon as prizeWon turns true.
        for (int y = 0; y < card.mGgk.getHeight() && !card.prizeWon; y += 4) {
            swipe(card.mGgk, y);
        }
        waitFor(() -> card.prizeWon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A further stroke asks to keep the prize again: the server holds none pending, and says so.
        swipe(card.mGgk, 0);
        waitFor(() -> "奖品不存在".equals(ShopCase.toast()));
        card.mTvDetails.performClick();
        WebActivity web = next(WebActivity.class);
        assertEquals("活动详情", ((TextView) web.findViewById(R.id.tv_head_title)).getText().toString());
        String page = webPage(web);
        // The page text is the assertion message, so a failure shows what loaded.
        assertTrue(page, page.contains("<h1>开业刮刮乐</h1>") && page.contains("每位会员限参加一次"));
        // Finishing the card returns to the search screen for the second attempt.
        card.finish();

        // The prize is the member's now: a second go is refused (status 9001) and opens no card.
        tapFirstActivity(search);
        waitFor(() -> !search.loadingDialog.isShowing());
        // Null means the refused attempt started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void couponIsClaimedOnTheServerAndShared() throws Exception {
        tapActivity("13900000912", R.id.llyt_yhq);
        CouponsActivity coupon = next(CouponsActivity.class);
        assertEquals("新客优惠券", coupon.mAmount.getText().toString());
        coupon.mSure.performClick();
        waitFor(() -> coupon.finishing);
        // The claim button stays disabled after the claim.
        assertFalse(coupon.mSure.isEnabled());
        Dialog claimed = ShadowDialog.getLatestDialog();
        assertEquals("恭喜成功领取【满200减30优惠券】优惠券一张",
                ((TextView) claimed.findViewById(R.id.tv_coupons_dialog_detail)).getText().toString());
        claimed.findViewById(R.id.tv_coupons_dialog_confirm).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("新客优惠券"));
    }

    @Test
    public void luckyWheelSpinsToTheServersDrawAndClaimsIt() throws Exception {
        tapActivity("13900000913", R.id.llyt_dzp);
        // The controller is kept so the wheel's lifecycle can be driven to destroy later.
        ActivityController<CircleActivity> screen = nextScreen(CircleActivity.class);
        CircleActivity wheel = screen.get();
        assertTrue(wheel.prizeLabels.length >= 4);
        wheel.mIvText.performClick();
        // canSpin drops as soon as the spin starts, so another tap cannot start a second spin.
        assertFalse(wheel.canSpin);
        // Eight seconds of looper time let the spin finish and the claim go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitFor(() -> wheel.prizeClaimed);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The drawn prize is read from the activitycontent extra of the wheel's intent.
        ActivityContentData drawn = (ActivityContentData) wheel.getIntent().getSerializableExtra("activitycontent");
        assertEquals("恭喜成功获得【" + drawn.getPrize_name() + "】",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_coupons_dialog_detail)).getText().toString());

        // Closed, the wheel's lights stop blinking: nothing is posted after it is destroyed.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Idles the looper, then sleeps in real time, so any delayed message would already be due
        // when the queue is checked.
        Thread.sleep(700);
        assertFalse(wheel.handler.hasMessages(0));
    }
}
