/*
 * Shows one store: an image banner, its name, address, distance and rating, a pager of four store
 * tabs, a cart bar with count and total, and one price block for small maintenance, big
 * maintenance or a preferential service. initView relies on the store and car fields set by
 * getIntentData. initData relies on views bound in initView. initListener relies on the
 * appointDialog created in initView. loadData then starts the car, cart and collection requests.
 * refreshCart rereads the application's local cart whenever a Price or Stock event arrives, and
 * syncCart uploads that cart as one pipe-separated string when the screen pauses.
 */
package com.rd.ui.home;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.AutoScrollBanner;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.util.ImageLoaderUtils;
import com.rd.util.NumberUtils;
import com.rd.util.StringUtils;
import com.rd.customer.R;
import com.rd.event.Price;
import com.rd.event.Stock;
import com.app.fragment.StoreActiFragment;
import com.app.fragment.StoreGoodFragment2;
import com.app.fragment.StoreItemFragment2;
import com.app.fragment.StoreMembFragment;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreList;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.request.CartActionRequest;
import com.rd.request.CartBatchUpdateRequest;
import com.rd.request.CartRequest;
import com.rd.request.ClearCartRequest;
import com.rd.request.ConsultantRequest;
import com.rd.request.WorkHourLevelQuery;
import com.rd.request.WorkPriceQuery;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.CartPopupWindow;
import com.rd.views.MorePhoneDialog;
import com.rd.views.TipDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Store detail screen with a banner of store images, four store tabs, a cart bar, and one price
 * block picked by the MAINTAIN extra: 1 small maintenance, 2 big maintenance, anything else the
 * preferential service. initView reads erpStoreId, carNo and carPrice, so getIntentData must fill them
 * before it runs.
 */
public class StoreDetailActivity2 extends BaseActivity {
    /**
     * The last cart read from the application's local cart store under the key erpStoreId.
     * syncCart and refreshCart both replace it.
     */
    private MyCart2Data cart;
    /**
     * Each request object is kept in a field so onDestroy can cancel it. Every load method
     * replaces the previous object of its kind, so only the newest request of each kind is
     * cancelled.
     */
    private CartActionRequest collectRequest;
    private CartBatchUpdateRequest serviceRequest;
    MorePhoneDialog morePhoneDialog;
    private WorkPriceQuery autoWorkRequest;
    private WorkHourLevelQuery prefServiceRequest;
    CartPopupWindow appointDialog;
    TipDialog tipDialog;
    /**
     * Drives the banner's auto scroll and indicator points. It is created in initData before
     * showBanner runs, and showBanner needs it.
     */
    AutoScrollBanner bannerHelper;
    private StorePagerAdapter pagerAdapter;
    /**
     * The store from the "store" extra. The tab fragments, banner, texts and price block are all
     * built from it.
     */
    StoreNearData store;
    @InjectView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @InjectView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @InjectView(R.id.collapse_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.iv_back_title)
    ImageView mIvToolbarBack;
    @InjectView(R.id.iv_call_title)
    ImageView mIvToolbarCall;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mTvToolbarTitle;
    @InjectView(R.id.rl_vpparent)
    RelativeLayout mVpParent;//包含viewPager的容器
    @InjectView(R.id.vp_viewpage)//轮播广告
    ViewPager mImageVp;
    @InjectView(R.id.ll_point)
    LinearLayout mPointContainLi;//轮播广告下面的指示点。
    @InjectView(R.id.tabLayout)
    TabLayout mTabLayout;
    @InjectView(R.id.vp_body)
    ViewPager mPager;
    @InjectView(R.id.tv_store_name)//门店名字
            TextView mTvStoreName;
    @InjectView(R.id.iv_collection)//收藏
            ImageView mIvCollection;
    @InjectView(R.id.tv_add1)//门店位置
            TextView mTvAddress1;
    @InjectView(R.id.tv_distance)//距离
            TextView mTvDistance;
    @InjectView(R.id.rb_star)
    RatingBar mTvStar;//门店星级
    @InjectView(R.id.tv_takeme)
    TextView mTvTake;//找到我
    @InjectView(R.id.tv_pref_name)//优惠服务名字
            TextView mTvPrefName;
    @InjectView(R.id.tv_pref_price)//优惠服务价格
            TextView mTvPrefPrice;
    @InjectView(R.id.tv_pref_origion)//原价
            TextView mTvPrefOrigion;
    @InjectView(R.id.tv_pref_order)//预约
            TextView mTvPrefOrder;
    @InjectView(R.id.iv_img)
    ImageView mIvbg;//背景图片
    @InjectView(R.id.llyt_cart)
    LinearLayout mLlytCart;//购物车
    @InjectView(R.id.tv_cartnum)
    TextView mTvCartnum;//购物车中的数量
    @InjectView(R.id.tv_amounts)
    TextView mTvAmount;
    @InjectView(R.id.tv_remove_all)
    TextView mTvRemoveAll;
    @InjectView(R.id.llyt_smart_maintain)
    LinearLayout mLlytSmartMaintain;
    @InjectView(R.id.tv_smart_price)
    TextView mTvSmartPrice;
    @InjectView(R.id.tv_smart_appointment)
    TextView mTvSmartBtn;
    @InjectView(R.id.llyt_big_maintain)
    LinearLayout mLlytBigMaintain;
    @InjectView(R.id.tv_big_price)
    TextView mTvBigPrice;
    @InjectView(R.id.tv_big_appointment)
    TextView mTvBigBtn;

    /**
     * Adapter for the four store tabs. Titles and fragments are matched by index, so fragments
     * must be added in the order 项目, 商品, 会员卡, 店内活动.
     */
    private class StorePagerAdapter extends FragmentPagerAdapter {
        private String[] titles = new String[]{"项目", "商品", "会员卡", "店内活动"};
        private ArrayList<Fragment> fragments;
        private FragmentManager fragmentManager;

        public StorePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            fragmentManager = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // The modulo keeps the index inside the list. For example, with four fragments
            // position 5 maps to index 1.
            return fragments.get(position % fragments.size());
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed with the fragment count. With a fifth fragment, position 4 would
            // index past the four titles and throw ArrayIndexOutOfBoundsException.
            return titles[position % fragments.size()];
        }

        /**
         * The empty body skips FragmentPagerAdapter's detach. A page leaving the offscreen range
         * therefore keeps its fragment attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class returns the fragment the FragmentManager already holds for this
            // position's tag, or a new one taken from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();

            // When this position's dirty flag is set, the page's fragment is shown again or
            // replaced by the list's fragment. The flag is then cleared, so this happens once per
            // marking.
            if (fragmentDirty[position % fragmentDirty.length]) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // The replacement is added under the old tag so that FragmentPagerAdapter
                    // finds it for this page later.
                    ft.remove(fragment);
                    fragment = fragments.get(position % fragments.size());
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    ft.commit();
                }
                fragmentDirty[position % fragmentDirty.length] = false;
            }

            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as changed.
            // instantiateItem then runs again for each page and can apply the dirty flags.
            return POSITION_NONE;
        }
    }

    /**
     * Click handler given to each banner image; it carries that image's path.
     */
    class PhotoClickListener implements android.view.View.OnClickListener {
        String imagePath = null;

        public PhotoClickListener(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Banner adapter that repeats its images so the user can swipe without end.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private List<String> imageUrls;

        public ImagePagerAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A single image gives one fixed page. Otherwise the count is Integer.MAX_VALUE and
            // positions wrap by modulo. For example, with 3 images, position 7 shows image 7 % 3 =
            // 1.
            return imageUrls.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imagePath = null;
            // A null or empty list leaves imagePath null. The page then shows the default store
            // drawable and has no click handler.
            if (imageUrls != null && imageUrls.size() != 0) {
                imagePath = imageUrls.get(position % imageUrls.size());
            }
            // Each page gets a new ImageView. destroyItem removes it from the container, so views
            // are not reused.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (imagePath != null) {
                ImageLoaderUtils.displayImage2(context, ApiUrls.getDataUrlFor(imagePath), imageView, R.drawable.default_store);
                imageView.setOnClickListener(new PhotoClickListener(imagePath));
            } else {

                imageView.setImageResource(R.drawable.default_store);

            }
            // The view is both added and returned, which matches the identity check in
            // isViewFromObject.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

    private List<CarData> cars;
    private ConsultantRequest carRequest;
    private Handler handler;
    private CartRequest storeInfoRequest;
    private ClearCartRequest workHourRequest;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * One flag per tab, read and cleared in StorePagerAdapter.instantiateItem. Its length must
     * equal the tab count, or the modulo indexing maps flags to the wrong tabs.
     */
    boolean[] fragmentDirty = new boolean[]{false, false, false, false};
    /**
     * Location read from preferences in getIntentData and sent with the cart query.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Tab to open first, from the SELECT extra. PageChangeListener overwrites it on each tab
     * change.
     */
    private int selectedPage = 0;
    private int storeId = 0;
    /**
     * Key of the local cart and store id sent with the store requests. It is the store's ERP id,
     * or the store ID when the ERP id is 0.
     */
    int erpStoreId = 0;

    /**
     * Price, number and model id of the chosen car, set in getIntentData. They stay 0, "" and 0
     * when the user has no cars.
     */
    private double carPrice = 0;
    private String carNo = "";
    private long carModelId = 0;
    private boolean primaryCarFound = false;

    List<StoreBinding> storeBindings = new ArrayList<StoreBinding>();
    /**
     * refreshCart recomputes both totals from zero. cartCount also decides whether the cart bar is
     * enabled when the tab changes.
     */
    private double totalAmount = 0;
    int cartCount = 0;
    boolean hasLoaded = false;

    /**
     * Set true in loadData just before the collection check is sent.
     */
    boolean collectChecked = false;

    /**
     * The cart split by refreshCart and syncCart: services with autowork_type "0", services with
     * "1", and goods.
     */
    private List<CartItemData> serviceItems = new ArrayList<CartItemData>();
    private List<CartItemData> autoWorkItems = new ArrayList<CartItemData>();
    private List<CartGoodsData> goodsItems = new ArrayList<CartGoodsData>();

    boolean pendingRefresh = false;
    private int maintainType = 0;
    private List<StoreInfoByItemData> storeItems = new ArrayList<StoreInfoByItemData>();

    /**
     * A zero-length AlphaAnimation from alpha to the same alpha, with fillAfter, sets the view's
     * alpha at once and keeps it after the animation ends.
     */
    void fadeView(View view, float alpha) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
        alphaAnimation.setDuration(0);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }


    /**
     * Shows the loading dialog if there is one, then sends the three arguments.
     * CollectionStatusCallback handles the reply. loadData calls this with
     * "doCheckOneStoreIsCollected", the store id and an empty third value.
     */
    void checkCollected(String modelService, String store, String service) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        collectRequest = new CartActionRequest(context);
        collectRequest.requestCartAction(modelService, store, service, new CollectionStatusCallback(this));
    }

    /**
     * The adapter is set before the points are built and scrolling starts, so the helper works on
     * the new pages.
     */
    private void showBanner(List<String> strings) {
        if (strings != null && strings.size() > 0) {
            mImageVp.setAdapter(new ImagePagerAdapter(strings));
            mPointContainLi.setVisibility(View.VISIBLE);
            bannerHelper.initPoints(10, strings.size(), R.drawable.home_point_select_icon,
                    R.drawable.home_point_normal_icon);
            bannerHelper.refresh();
            bannerHelper.startAutoScroll();
        } else {
            // With no images, the points are hidden. A one-element list makes the adapter report a
            // single page, so there is no endless scroll.
            mPointContainLi.setVisibility(View.INVISIBLE);
            List<String> imagePaths = new ArrayList<String>();
            imagePaths.add("ddddd");
            mImageVp.setAdapter(new ImagePagerAdapter(imagePaths));
        }
    }

    /**
     * Work-hour price levels for the preferential service. updatePrefPrice reads them in list
     * order.
     */
    List<WorkHoursLeveData> workHourLevels = new ArrayList<WorkHoursLeveData>();

    /**
     * Sum of the big-maintenance items' fixed prices. initData adds to it without resetting it
     * first.
     */
    double bigMaintainPrice = 0;

    /**
     * Uploads the encoded cart string for this store. ErrorCallback handles the reply. It is
     * called only from syncCart, and only when the string is not blank.
     */
    private void loadStoreServices(String saveStr) {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show();
        }
        serviceRequest = new CartBatchUpdateRequest(context);
        serviceRequest.batchUpdateCart(saveStr, "" + erpStoreId,
                new ErrorCallback(this));
    }

    /**
     * workIds is a comma list with a trailing comma, e.g. "5,9,". carModelId comes from the car
     * chosen in getIntentData.
     */
    private void loadAutoWorkHours(String workIds) {
        autoWorkRequest = new WorkPriceQuery(context);
        autoWorkRequest.queryWorkPriceByModel(workIds, "" + carModelId, new WorkPriceByModelCallback(this));
    }

    /**
     * Asks for the work-hour levels of one service. WorkHourLevelListCallback receives the reply.
     */
    private void loadPrefService(String serviceId) {
        loadingDialog.show();
        prefServiceRequest = new WorkHourLevelQuery(context);
        prefServiceRequest.queryWorkHourLevels(serviceId, new WorkHourLevelListCallback(this));
    }

    /**
     * On API 21 and up, the layouts fit system windows. Below that, the toolbar is made taller and
     * padded at the top by AppConfig.totalCount instead.
     */
    private void initToolbar() {
        mCollapsingToolbarLayout.setTitleEnabled(false);
        LinearLayout ll_prerantlayout = (LinearLayout) findViewById(R.id.ll_parentlayout);
        if (Build.VERSION.SDK_INT >= 21) {
            ll_prerantlayout.setFitsSystemWindows(true);
            mCoordinatorLayout.setFitsSystemWindows(true);
            mAppBarLayout.setFitsSystemWindows(true);
        } else {
            ll_prerantlayout.setFitsSystemWindows(false);
            mCoordinatorLayout.setFitsSystemWindows(false);
            mAppBarLayout.setFitsSystemWindows(false);
            // For example, with AppConfig.totalCount at 50 and 42dp at 126px, the toolbar is 176px
            // tall, and its content starts 50px down.
            int toolbarHeight = AppConfig.totalCount + DensityUtil.dpToPx(context, 42);//42toolbar 高度
            mToolbar.getLayoutParams().height = toolbarHeight;
            mToolbar.setPadding(0, AppConfig.totalCount, 0, 0);
        }
        setToolbar(mToolbar);
        // Both the navigation icon and the custom back image get a back handler.
        // AppBarOffsetChangedListener reacts to the collapsing header.
        mToolbar.setNavigationOnClickListener(new Activity2BackClickListener(this));
        mIvToolbarBack.setOnClickListener(new ToolbarBackClickListener(this));
        mIvToolbarCall.setOnClickListener(new PhoneCallClickListener(this));
        mAppBarLayout.addOnOffsetChangedListener(new AppBarOffsetChangedListener(this));
    }


    /**
     * Sends the store id and the location as strings. MyCartCallback handles the reply.
     */
    private void loadStoreInfo() {
        loadingDialog.show();
        storeInfoRequest = new CartRequest(context);
        storeInfoRequest.queryCart("" + erpStoreId,
                "" + latitude, "" + longitude,
                new MyCartCallback(this));
    }

    /**
     * Queries the list used for cars. Activity2ServiceListCallback receives the reply.
     */
    private void loadCars() {
        loadingDialog.show();
        carRequest = new ConsultantRequest(context);
        carRequest.queryConsultant(new Activity2ServiceListCallback(this));
    }

    /**
     * Rereads the local cart and encodes it as records joined by "|". The order is goods first,
     * then autowork_type "0" services, then "1" services. Services of any other type are left out.
     * A null stored cart becomes an empty one, so nothing is uploaded.
     */
    private void syncCart() {
        serviceItems.clear();
        autoWorkItems.clear();
        goodsItems.clear();
        cart = app.loadMyCart("" + erpStoreId);
        if (cart == null) {
            cart = new MyCart2Data();
        }
        if (cart != null) {
            if (cart.getListOfGoods() != null && cart.getListOfGoods().size() > 0) {
                goodsItems.addAll(cart.getListOfGoods());
            }
            if (cart.getListOfService() != null && cart.getListOfService().size() > 0) {
                int servicesLen = cart.getListOfService().size();
                for (int j = 0; j < servicesLen; j++) {
                    if ("0".equals(cart.getListOfService().get(j).getAutowork_type())) {
                        serviceItems.add(cart.getListOfService().get(j));
                    } else if ("1".equals(cart.getListOfService().get(j).getAutowork_type())) {
                        autoWorkItems.add(cart.getListOfService().get(j));
                    }
                }
            }
        }

        String saveStr = "";
        if (goodsItems != null && goodsItems.size() > 0) {
            for (int i = 0; i < goodsItems.size(); i++) {
                CartGoodsData goodsData = goodsItems.get(i);
                // A goods record is store,goods id,2,count. For example, two of goods 11 in store
                // 7 give "7,11,2,2|".
                saveStr += "" + goodsData.getErp_store_id() + "," + goodsData.getGoods_id() + "," + 2 + "," + goodsData.getCount() + "|";
            }
        }
        if (serviceItems != null && serviceItems.size() > 0) {
            for (int i = 0; i < serviceItems.size(); i++) {
                CartItemData serviceItemData = serviceItems.get(i);
                // A service record is store,service id,1,amount,car number,car price. Both service
                // kinds use this same layout.
                saveStr += "" + serviceItemData.getErp_store_id() + "," + serviceItemData.getService_id() + "," + 1 + "," + serviceItemData.getAmount() + "," + carNo + "," + carPrice + "|";
            }
        }
        if (autoWorkItems != null && autoWorkItems.size() > 0) {
            for (int i = 0; i < autoWorkItems.size(); i++) {
                CartItemData autoItemData = autoWorkItems.get(i);
                saveStr += "" + autoItemData.getErp_store_id() + "," + autoItemData.getService_id() + "," + 1 + "," + autoItemData.getAmount() + "," + carNo + "," + carPrice + "|";
            }
        }

        // Drops the final "|". For example, "7,11,2,2|7,3,1,1,X,0.0|" becomes
        // "7,11,2,2|7,3,1,1,X,0.0".
        if (!StringUtils.isBlank(saveStr)) {
            saveStr = saveStr.substring(0, saveStr.length() - 1);
            loadStoreServices(saveStr);
        }

    }

    /**
     * Sends a ClearCartRequest for this store. CartSaveCallback handles the reply.
     */
    final void loadWorkHourLevels() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        workHourRequest = new ClearCartRequest(context);
        workHourRequest.requestClearCart("" + erpStoreId, new CartSaveCallback(this));
    }


    /**
     * Picks the hourly rate for carPrice. It assumes levels are sorted by ascending car_price and
     * takes the last level whose car_price does not exceed carPrice. An empty list, or a carPrice
     * below the first level, shows 0.
     */
    final void updatePrefPrice() {
        double prefPrice = 0;
        if (workHourLevels != null && workHourLevels.size() > 0) {
            // No car price uses the first level. For example, with levels (0→80), (100000→120) and
            // (300000→150), carPrice 150000 passes levels 0 and 1, stops at 2, and shows 120.
            if (carPrice == 0) {
                prefPrice = workHourLevels.get(0).getYuanPerHour();
            } else if (carPrice > workHourLevels.get(workHourLevels.size() - 1).getCar_price()) {
                prefPrice = workHourLevels.get(workHourLevels.size() - 1).getYuanPerHour();
            } else {
                for (int i = 0; i < workHourLevels.size(); i++) {
                    if (carPrice < workHourLevels.get(i).getCar_price()) {
                        break;
                    } else {
                        prefPrice = workHourLevels.get(i).getYuanPerHour();
                    }
                }
            }

            mTvPrefPrice.setText("￥" + NumberUtils.formatSmart(prefPrice));
        } else {
            mTvPrefPrice.setText("￥"+NumberUtils.formatSmart(prefPrice));
        }
    }

    @Override
    protected void getIntentData() {
        // Both coordinates come from preferences stored as strings, with "" as the default before
        // parsing.
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));

        store = (StoreNearData) getIntent().getExtras().getSerializable("store");
        selectedPage = getIntent().getIntExtra("SELECT", 0);
        storeId = getIntent().getExtras().getInt("storeid", 0);
        maintainType = getIntent().getIntExtra("MAINTAIN", 0);
        // A non-zero storeid extra overrides the id inside the store object.
        if (storeId != 0) {
            store.setID(storeId);
        }
        if (store != null) {
            erpStoreId = store.getErp_store_id();
            // A store without an ERP id falls back to its own ID, so erpStoreId is 0 only when
            // both are 0.
            if (erpStoreId == 0) {
                erpStoreId = store.getID();
            }
        }
        cars = RdApplication.getInstance().loadCarList();
        if (cars == null) {
            cars = new ArrayList<CarData>();
        }
        if (cars != null && cars.size() > 0) {
            for (int i = 0; i < cars.size(); i++) {
                // Matches the member's primary car by id. If several cars share that id, the last
                // match wins.
                if (RdApplication.getInstance().loadMember().getPrimary_car() == cars.get(i).getId()) {
                    carPrice = cars.get(i).getCar_price();
                    carNo = cars.get(i).getCar_no();
                    carModelId = cars.get(i).getErp_car_model_id();
                    primaryCarFound = true;
                }
            }
            // With no primary match, the first car in the list is used.
            if (!primaryCarFound) {
                carPrice = cars.get(0).getCar_price();
                carNo = cars.get(0).getCar_no();
                carModelId = cars.get(0).getErp_car_model_id();
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.store_detail);
        ButterKnife.inject(this);
        initToolbar();
        // Adds strike-through to the original price while keeping the paint's other flags.
        mTvPrefOrigion.getPaint().setFlags(mTvPrefOrigion.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        handler = new Handler(getMainLooper());
        // Built with the car data and erpStoreId from getIntentData; changes made later to those fields
        // are not seen here.
        appointDialog = new CartPopupWindow(context, erpStoreId, carNo, carPrice, store.getStoreName(), latitude, longitude);
    }

    @Override
    protected void initData() {
        // Multiplication comes first in integer arithmetic. For example, 290 * 1080 / 640 = 489
        // after truncation.
        mVpParent.getLayoutParams().height = 290 * AppConfig.totalPage / 640;
        bannerHelper = new AutoScrollBanner(this, mImageVp, mPointContainLi);
        Fragment fragment = new StoreItemFragment2(store);
        Fragment goodFragment = new StoreGoodFragment2(store);
        Fragment memberFragment = new StoreMembFragment(store);
        Fragment activityFragment = new StoreActiFragment(store);
        fragments.add(fragment);
        fragments.add(goodFragment);
        fragments.add(memberFragment);
        fragments.add(activityFragment);
        pagerAdapter = new StorePagerAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(pagerAdapter);
        // The start page is set before the listener is added. The listener does not see this first
        // selection, so the cart bar for it is set near the end of initData.
        mPager.setCurrentItem(selectedPage);
        mPager.setOnPageChangeListener(new PageChangeListener());
        // A limit of 3 keeps all four tab pages alive, with the current page plus three others.
        mPager.setOffscreenPageLimit(3);
        mTabLayout.setTabTextColors(getResources().getColor(R.color.text_color), getResources().getColor(R.color.blue_color));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue_color));
        mTabLayout.setSelectedTabIndicatorHeight(5);
        mTabLayout.setupWithViewPager(mPager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);

        if (maintainType == 1) {//小保养

            // The small-maintenance block is shown only when there are items. The book button gets
            // its listener either way.
            if (store.getTempautoWorkList() != null && store.getTempautoWorkList().size() > 0) {
                mLlytSmartMaintain.setVisibility(View.VISIBLE);

                String autoIds = "";
                for (StoreInfoByItemData data : store.getTempautoWorkList()) {
                    // Every id is followed by a comma, so items 5 and 9 give "5,9,".
                    autoIds += data.getID() + ",";
                }
                loadAutoWorkHours(autoIds);
            }
            mTvSmartBtn.setOnClickListener(new MaintainBookClickListener(this));

        } else if (maintainType == 2) {//大保养

            if (store.getTempautoWorkList() != null && store.getTempautoWorkList().size() > 0) {
                mLlytBigMaintain.setVisibility(View.VISIBLE);
                int maintainSize = store.getTempautoWorkList().size();
                for (int i = 0; i < maintainSize; i++) {
                    // Only items with price_type "1" add to the big-maintenance price. For
                    // example, prices 100 ("1"), 50 ("2") and 30 ("1") sum to 130.
                    if ("1".equals(store.getTempautoWorkList().get(i).getPrice_type())) {
                        bigMaintainPrice += store.getTempautoWorkList().get(i).getPrice();
                    }

                }

                String autoIds = "";
                for (StoreInfoByItemData data : store.getTempautoWorkList()) {
                    autoIds += data.getID() + ",";
                }
                loadAutoWorkHours(autoIds);
            }
            mTvBigBtn.setOnClickListener(new MaintainBookButtonClickListener(this));
        } else {//店铺信息详情页

            if (store.getServiceList() != null && store.getServiceList().size() > 0) {
                findViewById(R.id.ll_pref_layout).setVisibility(View.VISIBLE);
                // Only the first service of the store fills the preferential block.
                ServiceData data = store.getServiceList().get(0);
                mTvPrefName.setText(data.getName());
                // For price_type 2, the price is fetched from work-hour levels. Otherwise, the
                // current and original price both show the service's fixed price.
                if (data.getPrice_type() == 2) {

                    loadPrefService("" + data.getID());
                } else {
                    mTvPrefPrice.setText(getString(R.string.rmb_sign) + NumberUtils.formatSmart(Double.valueOf(data.getPrice()).doubleValue()));
                    mTvPrefOrigion.setText(getString(R.string.rmb_sign) + NumberUtils.formatSmart(Double.valueOf(data.getPrice()).doubleValue()));
                }
                mTvPrefPrice.setVisibility(View.VISIBLE);
                // autowork_type "1" labels the button 购买; anything else labels it 预约.
                if ("1".equals(data.getAutowork_type())) {
                    mTvPrefOrder.setText(" 购买 ");
                } else {
                    mTvPrefOrder.setText(" 预约 ");
                }
                mTvPrefOrder.setOnClickListener(new StoreBookClickListener(this, data));
            } else {
                findViewById(R.id.ll_pref_layout).setVisibility(View.GONE);
            }
        }
        List<String> imagePaths = new ArrayList<String>();
        // A null path list gives an empty list, which showBanner handles with the default image.
        if (store.getStoreResourcePathList() != null) {
            imagePaths.addAll(store.getStoreResourcePathList());
        }
        showBanner(imagePaths);
        mTvStoreName.setText(store.getStoreName());
        mTvToolbarTitle.setText(store.getStoreName());
        mTvAddress1.setText(store.getAddr());
        // Distances over 1000 are shown in km with one decimal. For example, 2350 becomes 2.35
        // before formatting.
        if (store.getDistance() > 1000.0) {
            String distanceStr = NumberUtils.formatOneDigitDecimal(store.getDistance() / 1000.0);

            mTvDistance.setText(distanceStr + "km");
        } else {
            mTvDistance.setText(store.getDistance() + "m");
        }
        mTvStar.setRating(store.getStar());
        // The cart bar starts disabled on tabs 0 and 1. refreshCart enables it once the cart holds
        // items.
        if (selectedPage == 0 || selectedPage == 1) {
            mLlytCart.setVisibility(View.VISIBLE);
            mLlytCart.setEnabled(false);
        }


    }

    @Override
    protected void initListener() {
        // The banner pager gets its own listener, separate from the tab pager's
        // PageChangeListener.
        mImageVp.setOnPageChangeListener(new PagerChangeListener(this));
        mLlytCart.setOnClickListener(new CartClickListener(this));
        appointDialog.setOnDismissListener(new PopupDismissListener2(this));
        mTvRemoveAll.setOnClickListener(new ConfirmClearCartClickListener(this));
        mIvCollection.setOnClickListener(new CollectionToggleClickListener(this));
        mTvTake.setOnClickListener(new LocateStoreClickListener(this));
    }


    @Override
    protected void loadData() {
        // Loads cars, then the store's cart, then the collection status; each load replaces its
        // stored request.
        loadCars();
        loadStoreInfo();
        collectChecked = true;
        checkCollected("doCheckOneStoreIsCollected", "" + erpStoreId, "");

    }

    /**
     * Rebuilds the cart totals. Goods add sell_price times count. Type "0" services add their
     * level rate (price_type "2") or price (price_type "1"). Type "1" services add their price.
     * For example, two goods at 30 and one service at 100 give 160 and a count of 3. A null cart
     * leaves both totals at zero.
     */
    public void refreshCart() {
        totalAmount = 0;
        cartCount = 0;
        serviceItems.clear();
        autoWorkItems.clear();
        goodsItems.clear();
        cart = app.loadMyCart("" + erpStoreId);
        if (cart != null) {
            if (cart.getListOfGoods() != null && cart.getListOfGoods().size() > 0) {
                goodsItems.addAll(cart.getListOfGoods());
                for (CartGoodsData data : goodsItems) {
                    totalAmount += data.getSell_price() * data.getCount();
                    cartCount += data.getCount();
                }
            }
            if (cart.getListOfService() != null && cart.getListOfService().size() > 0) {
                int servicesLen = cart.getListOfService().size();
                for (int j = 0; j < servicesLen; j++) {
                    if ("0".equals(cart.getListOfService().get(j).getAutowork_type())) {
                        serviceItems.add(cart.getListOfService().get(j));
                        // The level rate is added once, however large the service's amount is.
                        if ("2".equals(cart.getListOfService().get(j).getPrice_type())) {
                            if (cart.getListOfService().get(j).getWorkHourLevelDTO() != null) {
                                totalAmount += cart.getListOfService().get(j).getWorkHourLevelDTO().getYuanPerHour();
                            }
                        } else if ("1".equals(cart.getListOfService().get(j).getPrice_type())) {
                            totalAmount += cart.getListOfService().get(j).getPrice();
                        }
                    } else if ("1".equals(cart.getListOfService().get(j).getAutowork_type())) {
                        autoWorkItems.add(cart.getListOfService().get(j));
                        totalAmount += cart.getListOfService().get(j).getPrice();
                    }
                    // Every service row adds its amount to the count, including rows whose type
                    // adds nothing to the total.
                    cartCount += cart.getListOfService().get(j).getAmount();

                }
            }

        }
        // An empty cart hides the badge and disables the bar. PageChangeListener later keeps this
        // state by checking cartCount.
        if (cartCount < 1) {
            mTvCartnum.setVisibility(View.GONE);
            mLlytCart.setEnabled(false);
            mLlytCart.setFocusable(false);
        } else {
            mTvCartnum.setVisibility(View.VISIBLE);
            mLlytCart.setEnabled(true);
            mLlytCart.setFocusable(true);
        }
        mTvAmount.setText("￥" + NumberUtils.formatTwoDecimals(totalAmount));
        mTvCartnum.setText(cartCount + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the onEventMainThread methods. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each request still held in its field, so its callbacks stop after the screen is
        // gone.
        if (workHourRequest != null) {
            workHourRequest.cancel();
        }
        if (collectRequest != null) {
            collectRequest.cancel();
        }
        if (serviceRequest != null) {
            serviceRequest.cancel();
        }
        if (carRequest != null) {
            carRequest.cancel();
        }
        if (storeInfoRequest != null) {
            storeInfoRequest.cancel();
        }
        if (autoWorkRequest != null) {
            autoWorkRequest.cancel();
        }
        if (prefServiceRequest != null) {
            prefServiceRequest.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both events rebuild the cart totals from the local cart on the main thread.
     */
    public void onEventMainThread(Price event) {
        this.refreshCart();
    }

    /**
     * 监听Stock更新
     */
    public void onEventMainThread(Stock event) {
        this.refreshCart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uploads the local cart every time the screen leaves the foreground. The upload outlives
        // the screen, so onDestroy does not cancel it.
        this.syncCart();
        serviceRequest = null;
    }


    /**
     * Pairs a store list with a staff record; instances go into storeBindings.
     */
    public class StoreBinding {
        private StoreList storeList;

        public StoreList getStoreList() {
            return storeList;
        }

        private ServiceStaffData staff;

        public void setStaff(ServiceStaffData staff) {
            this.staff = staff;
        }

        public void setStoreList(StoreList storeList) {
            this.storeList = storeList;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Only tabs 0 and 1 (items, goods) show the cart bar. Selecting either enables it only
         * when the cart has items.
         */
        @Override
        public void onPageSelected(int position) {
            // After a swipe, selectedPage holds the current tab rather than the SELECT extra.
            selectedPage = position;
            if (selectedPage == 0 || selectedPage == 1) {
                mLlytCart.setVisibility(View.VISIBLE);
                mLlytCart.setEnabled(cartCount > 0);
            } else {
                mLlytCart.setVisibility(View.GONE);
                mLlytCart.setEnabled(false);
            }
        }
    }
}
