/*
 * Logs a member in, opens the store behind the first banner page and checks the store page end to
 * end. The page's name, image pager, tabs, services, member cards and goods are checked first.
 * Booking without a car, collecting the store on the server, calling and navigation follow.
 * openNearestStore carries the member from login through the home tab to StoreDetailActivity2.
 * Location hooks come from a HomeTest instance. Collection is checked by opening fresh copies of
 * the page with the same intent, so the selected state has to come from the server.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.fragment.StoreGoodFragment2;
import com.app.fragment.StoreItemFragment2;
import com.app.fragment.StoreMembFragment;
import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.views.TipSimpleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The store page of a member in Hangzhou, opened from the home tab's banner. */
public class StoreTest extends AppTestCase {
    /**
     * Only used for its location hooks.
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

    /** Logs the member in and opens the store of the banner's first page. */
    static StoreDetailActivity2 openNearestStore(String mobile) throws Exception {
        logIn(mobile, true);
        MainActivity main = next(MainActivity.class);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        ViewPager banner = main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.vp_viewpage);
        // A laid-out banner page is needed too, because the next line clicks the first child view.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 1 && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        return next(StoreDetailActivity2.class);
    }

    @Test
    public void storePageShowsTheStoreAndCollectsItOnTheServer() throws Exception {
        StoreDetailActivity2 store = openNearestStore("13900000901");
        assertEquals("安途汽车服务中心(西湖店)", store.mTvStoreName.getText().toString());
        assertTrue(store.mImageVp.getAdapter().getCount() > 1);
        // The page has four tabs.
        assertEquals(4, store.mTabLayout.getTabCount());
        StoreItemFragment2 services = (StoreItemFragment2) store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreItemFragment2).findFirst().get();
        RecyclerView items = services.getView().findViewById(R.id.rv_item);
        waitFor(() -> items.getAdapter().getItemCount() >= 2);
        waitFor(() -> !store.loadingDialog.isShowing());
        // A new member has not collected this store yet.
        assertFalse(store.mIvCollection.isSelected());
        // The store's member cards are on sale.
        RecyclerView cards = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreMembFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        waitFor(() -> cards.getChildCount() > 0);
        // The first card's action button reads "购买".
        assertEquals("购买", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_deal)).getText().toString());
        // Its goods tab lists the goods on the shelf, under their section's header.
        RecyclerView goods = store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreGoodFragment2).findFirst().get().getView().findViewById(R.id.rv_good);
        // The goods list must be visible and filled before its rows are counted.
        waitFor(() -> goods.getVisibility() == View.VISIBLE && goods.getChildCount() > 0);
        assertTrue(goods.getChildCount() > 1);
        // A new member has no car yet: booking a service asks for one first and opens nothing.
        waitFor(() -> items.getChildCount() > 0);
        // Each service and category row takes its own height, so the lists show more than one.
        RecyclerView categories = services.getView().findViewById(R.id.rv_sort);
        // More than one row shows in each list, so rows do not each fill the whole view.
        assertTrue(items.getChildCount() > 1 && categories.getChildCount() > 1);
        items.getChildAt(0).findViewById(R.id.llyt).performClick();
        // A TipSimpleDialog asks for a car instead of opening booking.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipSimpleDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        store.mIvCollection.performClick();
        waitFor(() -> !store.loadingDialog.isShowing());
        // A copy of the first page's intent opens fresh instances, which read the collection state
        // from the server.
        Intent again = new Intent(store.getIntent());
        StoreDetailActivity2 reopened = Robolectric.buildActivity(StoreDetailActivity2.class, again).setup().get();
        // The collect tap above shows as selected on reopening.
        waitFor(() -> reopened.mIvCollection.isSelected());
        // A second tap takes the collection back.
        reopened.mIvCollection.performClick();
        waitFor(() -> !reopened.loadingDialog.isShowing());
        StoreDetailActivity2 third = Robolectric.buildActivity(StoreDetailActivity2.class, again).setup().get();
        // collectChecked marks the server check as done, so the unselected state below is the
        // server's answer rather than the default.
        waitFor(() -> third.collectChecked && !third.loadingDialog.isShowing());
        assertFalse(third.mIvCollection.isSelected());

        third.mIvToolbarCall.performClick();
        // The call button opens the dialog that lists the store's phone numbers.
        assertTrue(third.morePhoneDialog.isShowing());
        third.mTvTake.performClick();
        BNDemoGuideActivity guide = next(BNDemoGuideActivity.class);
        // The navigation screen gets the store's latitude, 30.2741, as END_LAT.
        assertEquals(30.2741, guide.getIntent().getDoubleExtra("END_LAT", 0), 0.0001);
    }
}
