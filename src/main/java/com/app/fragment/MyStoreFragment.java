/*
 * Shows the member's stores: a header with the first store's name and address, an image banner,
 * four tabbed child pages tied to that store, and a drop-down store selector. Store data is read
 * from RdApplication.loadStoreList in initData and read again in onResume and onHiddenChanged;
 * when the count changes, setupPager rebuilds the tab pages and refreshStoreView redraws the
 * header, banner and selector names. setupPager must run before refreshStoreView, because
 * showBanner uses the indicator that setupPager creates. A Note posted on EventBus reloads stores
 * and staff from the network, and both requests are cancelled in onDestroyView.
 */
package com.app.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.animation.AutoScrollBanner;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Note;
import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreList;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.ConsultantRequest;
import com.rd.request.MyStoreListRequest;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.views.LoadingDialog;
import com.rd.views.MorePhoneDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyStoreFragment extends BaseFragment {
    public LoadingDialog loadingDialog;
    @InjectView(R.id.rlty_content)
    LinearLayout mRelyContent;
    @InjectView(R.id.vp_viewpage)
    ViewPager mImageVp;
    /**
     * Not injected: setupPager creates it after the banner pager and dot container exist, and
     * showBanner relies on it being set.
     */
    AutoScrollBanner pointIndicator;
    @InjectView(R.id.ll_point)
    LinearLayout mPointContainLi;
    @InjectView(R.id.rl_vpparent)
    RelativeLayout mVpParent;
    @InjectView(R.id.tv_store_name)
    TextView mTvStoreName;
    @InjectView(R.id.tv_add1)
    TextView mTvAddress1;
    @InjectView(R.id.tv_takeme)
    TextView mTvTake;
    @InjectView(R.id.tv_shop)
    TextView mTvShop;
    @InjectView(R.id.tv_item)
    TextView mTvItem;
    @InjectView(R.id.tv_good)
    TextView mTvGood;
    @InjectView(R.id.tv_memb)
    TextView mTvMemb;
    @InjectView(R.id.vp_body)
    ViewPager mPager;//页卡内容
    @InjectView(R.id.iv_cursor)
    ImageView mIvCursor;
    private int tabWidth;//游标宽度
    /**
     * Index of the tab the cursor last moved to; it is the start point of the next cursor
     * animation.
     */
    private int currentPage;
    private ArrayList<Fragment> fragments;
    private FragmentTabAdapter pagerAdapter;
    MainActivity mainActivity;
    @InjectView(R.id.iv_storeselectbg)
    ImageView mIvSelectBg;
    @InjectView(R.id.lv_select)
    ListView mLvSelectLv;
    /**
     * Never null once initData has run; index 0 is the store shown in the header, banner and tab
     * pages.
     */
    List<StoreNearData> stores;
    StoreNearData selectedStore;
    int storeId;
    String storeTel;
    private EmptyView emptyStateView;
    private MyStoreListRequest storeInfoLoader;
    private ConsultantRequest staffListLoader;
    List<StaffStorePair> staffList;
    MorePhoneDialog phoneDialog;
    List<String> storeImagePaths;
    TitleBarHelper headerBar;
    HeaderListAdapter storeListAdapter;
    /**
     * The same list instance that storeListAdapter displays, so it is edited in place and never
     * reassigned.
     */
    ArrayList<String> storeNames;
    /**
     * Length in milliseconds of the selector slide and fade animations.
     */
    private final int animationDuration = 300;
    boolean selectorOpen = false;
    int selectedIndex = 0;
    private boolean firstLoad = true;
    boolean initialized = false;


    /**
     * Pairs a service staff record with a store entry; only the store can be read back.
     */
    public class StaffStorePair {

        public StoreList getStore() {
            return store;
        }

        public void setStaff(ServiceStaffData staff) {
            this.staff = staff;
        }

        private ServiceStaffData staff;
        private StoreList store;

        public void setStore(StoreList store) {
            this.store = store;
        }
    }

    /**
     * 只选中 position 对应的标签
     */
    private void selectTab(int position) {
        // All four are cleared first, so exactly one tab stays selected; a position outside 0–3
        // leaves none selected.
        mTvShop.setSelected(false);
        mTvItem.setSelected(false);
        mTvGood.setSelected(false);
        mTvMemb.setSelected(false);
        if (position == 0) {
            mTvShop.setSelected(true);
        } else if (position == 1) {
            mTvItem.setSelected(true);
        } else if (position == 2) {
            mTvGood.setSelected(true);
        } else if (position == 3) {
            mTvMemb.setSelected(true);
        }
    }

    /**
     * Copies into the list the adapter already holds instead of swapping lists, then
     * notifyDataSetChanged redraws the selector rows.
     */
    private void updateStoreNames(List<String> newdata) {
        storeNames.clear();
        storeNames.addAll(newdata);
        storeListAdapter.notifyDataSetChanged();
    }

    /**
     * One listener serves the four tab labels, the navigation text and the selector's dimmed
     * background, told apart by view ID. Tab taps move the pager and highlight the tab together;
     * swipes are highlighted by TabPageChangeListener.
     */
    class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_shop:
                    mPager.setCurrentItem(0);
                    selectTab(0);
                    break;
                case R.id.tv_item:
                    mPager.setCurrentItem(1);
                    selectTab(1);
                    break;
                case R.id.tv_good:
                    mPager.setCurrentItem(2);
                    selectTab(2);
                    break;
                case R.id.tv_memb:
                    mPager.setCurrentItem(3);
                    selectTab(3);
                    break;
                case R.id.tv_takeme:
                    mainActivity.loadingDialog.show();
                    if (selectedStore != null) {
                        // The start point comes from the saved "LATITUDE" and "LONGITUDE"
                        // preference strings; the end point is the selected store's coordinates.
                        double lat_start = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
                        double lon_start = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));
                        mainActivity.startNavigation(lat_start, lon_start, selectedStore.getLatitude(), selectedStore.getLongitude());
                    } else {
                        ToastUtils.showShortToast(mainActivity, "暂无门店坐标");
                    }
                    break;
                case R.id.iv_storeselectbg:
                    // Closes the selector in three steps: clear the flag, collapse the header's
                    // expanded state, then run the slide-out animation.
                    selectorOpen = false;
                    headerBar.setExpanded(false);
                    slideOutSelector();
                    break;
            }
        }
    }

    class BannerClickListener implements View.OnClickListener {
        String imagePath = null;

        public BannerClickListener(String path) {
            imagePath = path;
        }

        @Override
        public void onClick(View v) {
            if (imagePath == null || TextUtils.isEmpty(imagePath)) return;

        }
    }

    /**
     * Moves the cursor image under the selected tab and highlights that tab, for both swipes and
     * setCurrentItem calls.
     */
    private class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        private int tabWidth;

        public TabPageChangeListener() {
            super();
            // The width is copied once here, so the listener must be built after initViews
            // computes tabWidth; a copy taken earlier would stay 0.
            tabWidth = MyStoreFragment.this.tabWidth;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            // The animation runs from the old page's offset to the new one, which is why
            // currentPage is updated only after it is built. Example: with tabWidth 170, going
            // from page 1 to page 3 moves the cursor from 170 to 510 px; setFillAfter keeps it
            // there.
            Animation animation = new TranslateAnimation(tabWidth * currentPage, tabWidth * position, 0, 0);
            currentPage = position;
            animation.setFillAfter(true);
            animation.setDuration(200);
            mIvCursor.startAnimation(animation);
            selectTab(position);
        }
    }

    final void showBanner(List<String> imagePaths) {
        // With no images the dot row is hidden and one page is still shown, loaded with
        // default_store as the loader's fallback image.
        if (imagePaths == null || imagePaths.size() <= 0) {
            mPointContainLi.setVisibility(View.INVISIBLE);
            // 无图片时用一个占位项
            List<String> arrayList = new ArrayList<String>();
            arrayList.add("ddddd");
            BannerPagerAdapter viewPagerAdapter = new BannerPagerAdapter(arrayList);
            mImageVp.setAdapter(viewPagerAdapter);
        } else {
            BannerPagerAdapter viewPagerAdapter = new BannerPagerAdapter(imagePaths);
            mImageVp.setAdapter(viewPagerAdapter);
            mPointContainLi.setVisibility(View.VISIBLE);
            // One dot per image, using the selected and normal dot drawables.
            pointIndicator.initPoints(10, imagePaths.size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
            pointIndicator.startAutoScroll();
            pointIndicator.stopAutoScroll();
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        private List<String> imagePaths;

        public BannerPagerAdapter(List<String> imagePaths) {
            this.imagePaths = imagePaths;
        }

        // 只有一张图时不循环滑动
        @Override
        public int getCount() {
            if (imagePaths.size() == 1)
                return 1;
            // With more than one image the page count is effectively unbounded so the banner can
            // be swiped without end; instantiateItem maps each position back onto the list.
            return Integer.MAX_VALUE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String path = new String();
            if (imagePaths != null && imagePaths.size() != 0) {
                // Modulo wraps the large position range, e.g. with 3 images position 7 shows image
                // 1.
                path = imagePaths.get(position % imagePaths.size());
            }
            // Each page gets a new ImageView stretched with FIT_XY; default_store is what the
            // loader shows until, or instead of, the remote image.
            ImageView view = new ImageView(mainActivity);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            if (path != null) {
                ApiUrls.getDataUrlFor(path);
                ImageLoaderUtils.displayImage2(mainActivity, ApiUrls.getDataUrlFor(path), view, R.drawable.default_store);
                view.setOnClickListener(new BannerClickListener(path));
            } else {
                view.setImageResource(R.drawable.default_store);
            }

            // The same view is added to the container and returned as the page key;
            // isViewFromObject compares by identity and destroyItem removes that view.
            container.addView(view);
            return view;
        }
    }

    private class FragmentTabAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;

        public FragmentTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter finds fragments it already added by a tag built from this ID.
            // Using each instance's identity hash gives freshly built fragments new IDs, so after
            // setupPager rebuilds the list the pager shows the new instances rather than reusing
            // old ones at positions 0–3.
            return System.identityHashCode(fragments.get(position));
        }

    }

    /**
     * Always builds four pages in tab order: activities, items, goods, members for tabs 0–3. If
     * there are stores, each page gets stores.get(0); otherwise the no-argument constructors are
     * used.
     */
    private void setupPager() {
        fragments.clear();
        StoreActiFragment tmpStoreActivitiesFragment = null;
        StoreItemFragment2 tmpStoreItemsFragment2 = null;
        StoreGoodFragment2 tmpStoreGoodsFragment2 = null;
        StoreMembFragment tmpStoreMembersFragment = null;
        if (stores.size() > 0) {
            tmpStoreActivitiesFragment = new StoreActiFragment(stores.get(0));
            tmpStoreItemsFragment2 = new StoreItemFragment2(stores.get(0));
            tmpStoreGoodsFragment2 = new StoreGoodFragment2(stores.get(0));
            tmpStoreMembersFragment = new StoreMembFragment(stores.get(0));
        } else {
            tmpStoreActivitiesFragment = new StoreActiFragment();
            tmpStoreItemsFragment2 = new StoreItemFragment2();
            tmpStoreGoodsFragment2 = new StoreGoodFragment2();
            tmpStoreMembersFragment = new StoreMembFragment();
        }
        fragments.add(tmpStoreActivitiesFragment);
        fragments.add(tmpStoreItemsFragment2);
        fragments.add(tmpStoreGoodsFragment2);
        fragments.add(tmpStoreMembersFragment);
        pagerAdapter = new FragmentTabAdapter(getFragmentManager(), fragments);
        mPager.setAdapter(pagerAdapter);//绑定适配器
        // The pager, currentPage and cursor animation are reset together so the next cursor
        // animation starts from tab 0.
        mPager.setCurrentItem(0);//显示0
        currentPage = 0;
        mIvCursor.clearAnimation();
        selectTab(0);
        mPager.setOnPageChangeListener(new TabPageChangeListener());
        // Keeps the banner at a 290:640 height ratio of AppConfig.totalPage, e.g. 720 gives 208800
        // / 640 = 326 px after integer division.
        mVpParent.getLayoutParams().height = AppConfig.totalPage * 290 / 640;
        // Created last; refreshStoreView calls showBanner, which needs this, so it has to run
        // after setupPager.
        pointIndicator = new AutoScrollBanner(mainActivity, mImageVp, mPointContainLi);
    }

    /**
     * Fades the dimmed background out and makes it unclickable so taps reach the views below. It
     * also slides the list up by 40dp for each store name, e.g. 3 names at density 2 go from 0 to
     * −240 px.
     */
    final void slideOutSelector() {
        mainActivity.fadeOutSelectBackground();
        mIvSelectBg.setClickable(false);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(animationDuration);
        alphaAnimation.setFillAfter(true);
        mIvSelectBg.startAnimation(alphaAnimation);
        int startY = 0;
        int endY = -DensityUtil.dpToPx(mainActivity, 40) * storeNames.size();
        Animation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation.setDuration(animationDuration);
        translateAnimation.setFillAfter(true);
        mLvSelectLv.startAnimation(translateAnimation);
        // The ObjectAnimator changes the list's translationY property itself, so the list stays
        // moved and its touch area moves with it; the TranslateAnimation only changes how it is
        // drawn.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", startY, endY).setDuration(300);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * Reverses slideOutSelector: the list slides down from −40dp per name to 0 and the background
     * fades in.
     */
    final void slideInSelector() {
        mainActivity.fadeInSelectBackground();
        // Made clickable again so a tap on the background reaches TabClickListener and closes the
        // selector.
        mIvSelectBg.setClickable(true);
        mIvSelectBg.setVisibility(View.VISIBLE);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(animationDuration);
        alphaAnimation.setFillAfter(true);
        mIvSelectBg.startAnimation(alphaAnimation);

        int startY = -DensityUtil.dpToPx(mainActivity, 40) * storeNames.size();
        int endY = 0;
        Animation translateAnimation = new TranslateAnimation(0, 0, startY, endY);
        translateAnimation.setDuration(animationDuration);
        translateAnimation.setFillAfter(true);
        mLvSelectLv.startAnimation(translateAnimation);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", startY, endY).setDuration(300);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * Redraws everything that depends on stores. An empty list shows the empty state, hides the
     * content, resets the title, clears the text and empties the selector. Otherwise it shows the
     * first store's name, address and banner, plus one selector row per store in list order.
     */
    final void refreshStoreView() {
        emptyStateView.setEmptyContent(R.drawable.no_history_of_stores, R.string.not_menber);
        emptyStateView.setHasData((stores.size() > 0));
        if (stores.size() <= 0) {
            mRelyContent.setVisibility(View.GONE);
        } else {
            mRelyContent.setVisibility(View.VISIBLE);
        }
        if (stores.size() > 0) {
            // The header icons are only set when stores exist; an empty list leaves the icons as
            // they were.
            headerBar.setLeftIcon(R.drawable.footprint);
            headerBar.setRightIcon1(R.drawable.customer_service);
            headerBar.showCenterImage();
        }
        if (stores.size() <= 0) {
            headerBar.setTitle("我的门店");
            mTvStoreName.setText("");
            mTvAddress1.setText("");
        } else {
            headerBar.setTitle(stores.get(0).getName());
            mTvStoreName.setText(stores.get(0).getName());
            mTvAddress1.setText(stores.get(0).getAddr());
            storeImagePaths = stores.get(0).getStoreResourcePathList();
            showBanner(storeImagePaths);
        }
        if (stores.size() > 0) {
            // This local list shadows the field; updateStoreNames copies it into the field the
            // adapter holds.
            List<String> storeNames = new ArrayList<>();
            for (int i = 0; i < stores.size(); i++) {
                storeNames.add(stores.get(i).getName());
            }
            updateStoreNames(storeNames);
        } else {
            updateStoreNames(new ArrayList<String>());
        }
    }

    private void loadStoreInfo() {
        loadingDialog.show();
        storeInfoLoader = new MyStoreListRequest(mainActivity);
        // The member ID is sent as a decimal string. The loader is kept in a field so
        // onDestroyView can cancel it, and the callback gets this fragment to report back to.
        storeInfoLoader.queryStoresByMember(RdApplication.getInstance().loadMember().getID() + "", new MyStoreListCallback(this));
    }

    private void loadStaffList() {
        loadingDialog.show();
        // Kept in a field for the same cancel in onDestroyView.
        staffListLoader = new ConsultantRequest(mainActivity);
        staffListLoader.queryConsultant(new ServiceListCallback(this));
    }

    //**************以下为重写代码*************
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container. ButterKnife then fills the @InjectView fields.
        // The dialog uses mainActivity, which onAttach has already set.
        View rootView = inflater.inflate(R.layout.appointment, container, false);
        ButterKnife.inject(this, rootView);
        loadingDialog = new LoadingDialog(mainActivity, true);
        return rootView;
    }

    @Override
    protected void initData() {
        // A null list becomes empty so later size checks never meet null; the first store then
        // becomes the selected one.
        stores = RdApplication.getInstance().loadStoreList();
        if (stores == null) {
            stores = new ArrayList<>();
        }
        if (stores.size() > 0) {
            selectedStore = stores.get(0);
            storeId = stores.get(0).getID();
            storeTel = stores.get(0).getTel();
            // Copies the store's name into its store-name property.
            stores.get(0).setStoreName(stores.get(0).getName());
        }
    }

    @Override
    protected void initViews(View rootView) {
        emptyStateView = new EmptyView(mainActivity.getWindow(), rootView);
        headerBar = new TitleBarHelper(mainActivity.getWindow(), rootView);
        storeNames = new ArrayList<>();
        storeListAdapter = new HeaderListAdapter(mainActivity, storeNames, true);
        storeListAdapter.setSelectedPosition(selectedIndex);
        mLvSelectLv.setAdapter(storeListAdapter);
        staffList = new ArrayList<>();
        headerBar.setLeftClickListener(new FootprintClickListener(this));
        headerBar.setRightClickListener(new StorePhoneClickListener(this));
        headerBar.setMiddleClickListener(new StoreEditToggleListener(this));

        int tabNums = 4;
        // The tab width is AppConfig.totalPage minus 20dp, split four ways. For example, 720 with
        // 20dp = 40 px gives (720 − 40) / 4 = 170 px; the cursor image gets the same width.
        tabWidth = (AppConfig.totalPage - DensityUtil.dpToPx(mainActivity, 20)) / tabNums;
        mIvCursor.getLayoutParams().width = (AppConfig.totalPage - DensityUtil.dpToPx(mainActivity, 20)) / tabNums;

        Matrix matrix = new Matrix();
        // Shifts the cursor's drawable by one tab width within the image view.
        matrix.postTranslate(tabWidth, 0);
        mIvCursor.setImageMatrix(matrix);
        mTvShop.setSelected(true);
        fragments = new ArrayList<Fragment>();
        // Must stay after tabWidth is computed and before refreshStoreView, for the reasons noted
        // in those methods.
        setupPager();

        refreshStoreView();
    }

    @Override
    protected void setListeners() {
        mImageVp.setOnPageChangeListener(new MyStorePageChangeListener(this));
        mLvSelectLv.setOnItemClickListener(new StoreNearItemClickListener(this));
        // One shared instance handles the tab labels, the navigation text and the background.
        TabClickListener tabClickListener = new TabClickListener();
        mTvShop.setOnClickListener(tabClickListener);
        mTvItem.setOnClickListener(tabClickListener);
        mTvGood.setOnClickListener(tabClickListener);
        mTvMemb.setOnClickListener(tabClickListener);
        mTvTake.setOnClickListener(tabClickListener);
        mIvSelectBg.setOnClickListener(tabClickListener);
    }

    @Override
    protected void loadData() {
        // Only staff is fetched here. Stores come from local storage in initData and from the
        // network when a Note event arrives.
        loadStaffList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be a MainActivity; any other host makes this cast throw.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events keep arriving while the
        // view is destroyed and recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled so their callbacks do not arrive after the view is gone.
        if (storeInfoLoader != null) storeInfoLoader.cancel();
        if (staffListLoader != null) staffListLoader.cancel();
    }

    /**
     * EventBus delivers each posted Note to this method on the main thread; both loaders are
     * started again, each showing the loading dialog.
     */
    public void onEventMainThread(Note event) {
        loadStoreInfo();
        loadStaffList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the stored list is read back. Only a change in the
        // number of stores triggers a rebuild; a list of equal size is left as it is.
        if (!hidden) {
            List<StoreNearData> mStores = RdApplication.getInstance().loadStoreList();
            if (mStores == null) {
                mStores = new ArrayList<>();
            }
            if (stores.size() != mStores.size()) {
                // Prepending the new list first makes index 0 the new first store whenever the new
                // list has any. If it is empty, the old first store stays selected. Then stores is
                // replaced by the new entries in place.
                stores.addAll(0, mStores);
                selectedStore = stores.get(0);
                storeId = stores.get(0).getID();
                storeTel = stores.get(0).getTel();
                stores.get(0).setStoreName(stores.get(0).getName());
                stores.clear();
                stores.addAll(mStores);
                storeListAdapter.notifyDataSetChanged();
                setupPager();
                refreshStoreView();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same check as onHiddenChanged: re-read the stored list and rebuild the tabs, header and
        // selector only when the store count differs.
        List<StoreNearData> mStores = RdApplication.getInstance().loadStoreList();
        if (mStores == null) {
            mStores = new ArrayList<>();
        }
        if (stores.size() != mStores.size()) {
            stores.addAll(0, mStores);
            selectedStore = stores.get(0);
            storeId = stores.get(0).getID();
            storeTel = stores.get(0).getTel();
            stores.get(0).setStoreName(stores.get(0).getName());
            stores.clear();
            stores.addAll(mStores);
            storeListAdapter.notifyDataSetChanged();
            setupPager();
            refreshStoreView();
        }
    }
}
