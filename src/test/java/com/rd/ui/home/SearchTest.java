/*
 * Checks the search screens opened from the home tab: QuickSearchActivity by shortcut and keyword,
 * MainSearchActivity for goods, services and stores, and the service tiles that lead into it.
 * Every test starts from HomeTest.start(). homeTab holds back until a latitude has been saved, so
 * no search starts before a position is stored. The screens' pull handlers are called directly to
 * load pages. The service search loads without a pull, and the clock is then run on to show that
 * nothing further loads.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.app.fragment.ServiceFragment;
import com.rd.AppTestCase;
import com.rd.config.ApiUrls;
import com.rd.customer.R;
import com.rd.ui.RdApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The search screens, reached from the home tab as a new user in Hangzhou reaches them. Their
 * lists load through the pull-to-refresh frame, whose start waits on the clock: most tests pull
 * through the screens' own refresh handlers, the service search moves the clock on instead.
 */
public class SearchTest extends AppTestCase {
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

    static View homeTab(MainActivity main) throws Exception {
        View tab = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        // An empty LATITUDE means the app has not stored a position yet.
        waitFor(() -> !RdApplication.getInstance().prefs.getString("LATITUDE", "").isEmpty());
        return tab;
    }

    @Test
    public void quickSearchListsTheStoresOfAnActivityTypeAndFindsThemByKeyword() throws Exception {
        homeTab(HomeTest.start()).findViewById(R.id.llyt_ggk).performClick();
        QuickSearchActivity search = next(QuickSearchActivity.class);
        RefreshLoadHandler pull = new RefreshLoadHandler(search);
        pull.onPullDown();
        // The scratch-card shortcut lists two stores.
        waitFor(() -> search.stores.size() == 2);
        assertEquals("2", search.stores.get(0).getActivityList().get(0).getActivity_type());
        assertEquals(2, search.adapter.getCount());

        search.mTvSure.performClick();
        // A tap on the confirm button with an empty field leaves the keyword empty.
        assertEquals("", search.keyword);
        search.mEtKey.setText("滨江");
        search.mTvSure.performClick();
        // The keyword is taken on tap, but the list only reloads on the pull.
        pull.onPullDown();
        waitFor(() -> search.stores.size() == 1);
        assertTrue(search.stores.get(0).getName().contains("滨江"));
        search.mEtKey.setText("无此门店");
        search.mTvSure.performClick();
        pull.onPullDown();
        waitFor(() -> search.stores.isEmpty());
        // An empty result shows the iv_bg image.
        assertEquals(View.VISIBLE, search.findViewById(R.id.iv_bg).getVisibility());
    }

    @Test
    public void mainSearchFindsGoodsAndKeepsAClearableHistory() throws Exception {
        homeTab(HomeTest.start()).findViewById(R.id.tv_search).performClick();
        MainSearchActivity search = next(MainSearchActivity.class);
        assertEquals("暂无历史搜索记录", search.mTvHistory.getText().toString());
        search.mTvSearch.performClick();
        // An empty search is not recorded.
        assertEquals("", search.lastKeyword);
        search.mEtKey.setText("机油");
        search.mTvSearch.performClick();
        new SearchRefreshHandler(search).onPullDown();
        waitFor(() -> search.goodResults.size() >= 2);
        assertTrue(search.goodResults.get(0).getName().contains("机油"));
        double longitude = search.goodResults.get(0).getLongitude();
        // The longitude keeps its fraction, i.e. it is not cut to a whole degree.
        assertTrue(longitude > 120 && longitude != Math.floor(longitude));
        String image = search.goodResults.get(0).getImage();
        // Both URL helpers give the same address for this image.
        assertEquals(ApiUrls.getDataUrl() + image, ApiUrls.getDataUrlFor(image));
        // History is a JSON array holding only "机油", since the empty search added nothing.
        assertEquals("[\"机油\"]", RdApplication.getInstance().prefs.getString("SEARCH_STORE_HISTORY", ""));

        search.mIvDeleteHistory.performClick();
        assertEquals("[]", RdApplication.getInstance().prefs.getString("SEARCH_STORE_HISTORY", ""));
        // With nothing left to delete, the delete button is disabled.
        assertFalse(search.mIvDeleteHistory.isEnabled());
    }

    @Test
    public void mainSearchFindsStoresByServiceAndByName() throws Exception {
        homeTab(HomeTest.start()).findViewById(R.id.tv_search).performClick();
        MainSearchActivity search = next(MainSearchActivity.class);
        search.mEtKey.setText("打蜡");
        search.mLlytType.performClick();
        // The popup's tv_add_group entry switches to the service search, which loads here with no
        // pull.
        search.popupWindow.getContentView().findViewById(R.id.tv_add_group).performClick();
        settle(() -> search.itemResults.size() == 2 && !search.loadingDialog.isShowing());
        // A second of clock time passes; the checks below show no further load was started.
        runForASecond();
        assertFalse(search.loadingDialog.isShowing());
        // Offset 0 means the list is still on its first page.
        assertEquals(0, search.offset);
        assertEquals(2, search.itemAdapter.getCount());

        search.mEtKey.setText("滨江");
        search.mLlytType.performClick();
        // tv_sweep switches to the store search; unlike the service search, it needs a pull.
        search.popupWindow.getContentView().findViewById(R.id.tv_sweep).performClick();
        new SearchRefreshHandler(search).onPullDown();
        waitFor(() -> search.storeResults.size() == 1);
        assertTrue(search.storeResults.get(0).getName().contains("滨江"));
        assertEquals(1, search.storeAdapter.getCount());
    }

    @Test
    public void serviceTilesLeadToTheStoresOfferingTheService() throws Exception {
        homeTab(HomeTest.start()).findViewById(R.id.llyt_car).performClick();
        ServiceAndGoodActivity pages = next(ServiceAndGoodActivity.class);
        // The screen opens on page 1; page 0 holds the service grid.
        assertEquals(1, pages.mPager.getCurrentItem());
        pages.mPager.setCurrentItem(0);
        ServiceFragment services = (ServiceFragment) pages.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceFragment).findFirst().get();
        GridView grid = services.getView().findViewById(R.id.gv_service);
        // The first tile opens the main search for that service.
        grid.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        MainSearchActivity search = next(MainSearchActivity.class);
        new SearchRefreshHandler(search).onPullDown();
        waitFor(() -> search.itemResults.size() >= 2);
        // Results are stores whose names contain one of the two test stores' names.
        assertTrue(search.itemResults.get(0).getName().contains("安途") || search.itemResults.get(0).getName().contains("速驰"));
    }
}
