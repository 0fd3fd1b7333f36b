/*
 * Shows a pull-to-refresh list of nearby stores, with three drop-down filter tabs for distance,
 * category and price. createView binds the views and registers on EventBus. initData reads the
 * saved location and picks the car whose price drives type-2 store prices. initViews builds the
 * menu lists and adapters, setListeners wires listeners that receive this fragment, and loadData
 * requests stores. toggleSelectPanel opens one shared menu list, whose rows updateSelectedIndex
 * copies into currentItems according to selectedTab. sortStores filters and orders storeList
 * before StoreAdapter2 draws it, and onDestroyView undoes the bindings and cancels pending work.
 */
package com.app.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.config.ApiUrls;
import com.rd.config.AppConfig;
import com.rd.util.DensityUtil;
import com.rd.util.JsonUtils;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.Score;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.HomeItem;
import com.rd.netdata.bean.ItemCategoryData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.netdata.result.HomeConResult;
import com.rd.request.ItemCategoryRequest;
import com.rd.request.NearServiceRequest;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;
import com.rd.widget.SelectableRoundedImageView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapListFragment extends BaseFragment {
    @InjectView(R.id.lv_list)
    ListView mListView;
    @InjectView(R.id.ll_near)
    LinearLayout mLlNear;//附近
    @InjectView(R.id.ll_item)
    LinearLayout mLlItem;//分类
    @InjectView(R.id.ll_price)
    LinearLayout mLlPrice;//价格
    @InjectView(R.id.iv_selectbg)
    ImageView mIvSelectbg;//选中背景
    @InjectView(R.id.lv_select)
    ListView mLvSelect;
    @InjectView(R.id.lv_select2)
    ListView mLvSelect2;
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    /**
     * Pull-to-refresh helper built on mPtrFrameLayout; setListeners attaches its refresh listener.
     */
    in.srain.cube.views.ptr.Refresh ptrListHelper;
    /**
     * Set in onAttach, so the code here assumes the host is a MainActivity; any other host makes
     * that cast fail.
     */
    MainActivity mainActivity;
    public LoadingDialog loadingDialog;
    /**
     * Kept so onDestroyView can cancel a query still in flight; each loadStores call replaces it.
     */
    private NearServiceRequest storeSearchRequest;
    private ItemCategoryRequest cityRequest;
    /**
     * StoreAdapter2 reads this list directly, so filtering or sorting it changes what the store
     * list shows.
     */
    List<StoreNearData> storeList;
    StoreAdapter2 storeAdapter;
    EmptyView emptyView;
    private final int pageSize = 300;

    private int listWidth;
    /**
     * 0.0 until initData finds a car; while it stays at or below zero, type-2 stores show a price
     * of zero.
     */
    double carPrice = 0.0;
    private boolean hasPrimaryCar = false;

    private List<CarData> carList;
    private String carNo = "";

    //global variable
    int selectedTab = -1;
    String cityName = AppConfig.appKey;// 当前打开的所在地 ,城市名称
    int page = 0;
    private double latitude, longitude;

    private boolean isFirstLoad = true;
    private LoadConditionTask loadConditionTask;
    //附近
    private List<HomeItem> rangeItems = new ArrayList<HomeItem>();
    private List<HomeItem> searchItems = new ArrayList<HomeItem>();
    //分类
    List<HomeItem> typeItems = new ArrayList<HomeItem>();
    private List<HomeItem> categoryItems = new ArrayList<HomeItem>();
    List<HomeItem> filterItems = new ArrayList<HomeItem>();
    //价格
    private List<HomeItem> sortItems = new ArrayList<HomeItem>();
    private List<HomeItem> currentItems = new ArrayList<HomeItem>();

    /**
     * Selected row for each tab. rangeIndex starts at 3, the nearest-to-farthest entry of
     * rangeItems.
     */
    int rangeIndex = 3;//距离
    int typeIndex = -1;//分类
    int sortIndex = 0;//价格
    List<ItemCategoryData> categories = new ArrayList<ItemCategoryData>();

    /**
     * A value of 1 makes sortStores use the ascending comparator; any other value sorts with the
     * other comparator and then reverses the list.
     */
    int sortOrder = 1;// 1 升序 0 降序
    boolean sortEnabled = false;// 是否根据价格排序


    /**
     * A negative value means sortStores applies no distance limit; otherwise stores whose
     * getDistance is larger are removed from storeList.
     */
    double maxDistance = -1;
    private SelectItemAdapter selectAdapter;
    private SelectItemAdapter selectAdapter2;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.map_list, container, false);
        ButterKnife.inject(this, view);
        ptrListHelper = new in.srain.cube.views.ptr.Refresh(mainActivity, mPtrFrameLayout);
        loadingDialog = new LoadingDialog(mainActivity, true);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Coordinates come from shared preferences as strings and are parsed with
     * NumberUtils.parseDouble. The chosen car is the one whose id equals the member's
     * getPrimary_car(); if several match, the last one wins, and if none match, the first car is
     * used. Example: cars with ids 4 and 7 and primary 7 give the second car's price, while
     * primary 9 gives the first car's.
     */
    @Override
    protected void initData() {
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));
        cityName.toString();
        carList = RdApplication.getInstance().loadCarList();
        // A null list is swapped for an empty one so the size check can run; with no cars,
        // carPrice and carNo keep their earlier values.
        if (carList == null) {
            carList = new ArrayList<CarData>();
        }
        if (carList != null && carList.size() > 0) {
            hasPrimaryCar = false;
            for (int i = 0; i < carList.size(); i++) {
                if (RdApplication.getInstance().loadMember().getPrimary_car() == carList.get(i).getId()) {
                    carPrice = carList.get(i).getCar_price();
                    carNo = carList.get(i).getCar_no();
                    hasPrimaryCar = true;
                }
            }
            if (!hasPrimaryCar) {
                carPrice = carList.get(0).getCar_price();
                carNo = carList.get(0).getCar_no();
            }
        }
    }

    /**
     * Menu rows are HomeItems holding only a name. selectAdapter gets currentItems after it is
     * replaced here and keeps that reference, so later code must refill the same list in place.
     * selectAdapter2 shares filterItems in the same way.
     */
    @Override
    protected void initViews(View view) {
        emptyView = new EmptyView(mainActivity.getWindow(), view);
        emptyView.setEmptyContent(R.drawable.no_history_of_stores, R.string.no_storeinfo);
        listWidth = AppConfig.totalPage - DensityUtil.dpToPx(mainActivity, 100.0F);
        storeList = new ArrayList<StoreNearData>();
        storeAdapter = new StoreAdapter2();
        mListView.setAdapter(storeAdapter);

        // Distance menu entries; rangeIndex is a position in this list.
        rangeItems.add(createItem("附近500米"));
        rangeItems.add(createItem("附近1000米"));
        rangeItems.add(createItem("附近5000米"));
        rangeItems.add(createItem("从近到远"));

        // Price menu with the low-to-high label first and the high-to-low label second; sortIndex
        // is a position here.
        sortItems.add(createItem("从低到高"));
        sortItems.add(createItem("从高到低"));

        currentItems = new ArrayList<HomeItem>();
        selectAdapter = new SelectItemAdapter(currentItems);
        mLvSelect.setAdapter(selectAdapter);

        selectAdapter2 = new SelectItemAdapter(filterItems);
        mLvSelect2.setAdapter(selectAdapter2);
    }

    @Override
    protected void setListeners() {
        mLlNear.setOnClickListener(new ListFilterClickListener(this));
        mLlItem.setOnClickListener(new CategoryFilterClickListener(this));
        mLlPrice.setOnClickListener(new ListSortClickListener(this));
        mLvSelect.setOnItemClickListener(new MapListItemClickListener(this));
        mLvSelect2.setOnItemClickListener(new CategoryItemClickListener(this));
        mIvSelectbg.setOnClickListener(new FilterTabClickListener(this));
        ptrListHelper.setRefreshing(mListView, new MapListRefreshListener(this));
    }

    @Override
    protected void loadData() {
        loadStores(cityName, page);
    }

    /**
     * Rereads the coordinates off the main thread. When AppConfig.appKey differs from cityName, it
     * adopts the new key, clears categories and typeItems, and appends any conditions cached as
     * JSON under SchConditionTask to searchItems. searchItems is only ever appended to, so each
     * city change adds more entries.
     */
    class LoadConditionTask extends AsyncTask<Void, Void, Void> {
        final MapListFragment fragment = MapListFragment.this;
        @Override
        protected Void doInBackground(Void... params) {
            latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
            longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));
            if (!cityName.equals(AppConfig.appKey)) {
                cityName = AppConfig.appKey;
                categories.clear();
                typeItems.clear();
                HomeConResult homeContentCondition = JsonUtils.fromJson(RdApplication.getInstance().prefs.getString("SchConditionTask", ""), HomeConResult.class);
                if (homeContentCondition != null && homeContentCondition.getData() != null && homeContentCondition.getData().size() > 0) {
                    searchItems.addAll(homeContentCondition.getData());
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (RdApplication.getInstance().isLoggedIn()){
                mIvSelectbg.postDelayed(new ConditionLoadedRunnable(this), 150L);
            }
        }
    }

    /**
     * 打开筛选菜单
     */
    void toggleSelectPanel(int tab, int index) {
        // The backdrop's visibility decides the direction. If it is visible, both menus are
        // hidden; otherwise the tab and row are stored, the menu is refilled and shown. mLvSelect2
        // is only ever hidden here, never shown.
        if (mIvSelectbg.getVisibility() == View.VISIBLE) {
            mLvSelect.setVisibility(View.INVISIBLE);
            mLvSelect2.setVisibility(View.INVISIBLE);
            hideSelectBg();
            mainActivity.fadeOutSelectBackground();
        } else {
            selectedTab = tab;
            updateSelectedIndex(index);
            mLvSelect.setVisibility(View.VISIBLE);
            showSelectBg();
            mainActivity.fadeInSelectBackground();
        }
    }

    /**
     * 加载门店信息
     */
    void loadStores(String cityCode, int page) {
        // For logged-out users nothing is requested and no dialog appears. The result goes to
        // MapStoreLoadCallback, which receives this fragment.
        if (RdApplication.getInstance().isLoggedIn()) {
            loadingDialog.show();
            storeSearchRequest = new NearServiceRequest(mainActivity);
            storeSearchRequest.queryServices(latitude, longitude, cityCode, page, new MapStoreLoadCallback(this));
        }
    }

    /**
     * 关闭筛选菜单
     */
    private void hideSelectPanel(int tab, int index) {
        // Same closing steps as toggleSelectPanel, but this method never opens the menu.
        if (mIvSelectbg.getVisibility() == View.VISIBLE) {
            mLvSelect.setVisibility(View.INVISIBLE);
            mLvSelect2.setVisibility(View.INVISIBLE);
            hideSelectBg();
            mainActivity.fadeOutSelectBackground();
        }
    }

    private void loadCityList() {
        // Queries item categories with the argument "0" and sends the result to
        // ItemCategoryCallback; cityRequest is kept so onDestroyView can cancel it.
        loadingDialog.show();
        cityRequest = new ItemCategoryRequest(mainActivity);
        cityRequest.queryItemCategories("0", new ItemCategoryCallback(this));
    }

    private HomeItem createItem(String name) {
        HomeItem item = new HomeItem();
        item.setName(name);
        return item;
    }

    /**
     * 更新状态
     */
    void updateSelectedIndex(int index) {
        // selectedTab must be set before this call, because it decides which index is stored and
        // which list is copied. Example: tab 1 with index 2 sets rangeIndex to 2 and fills
        // currentItems with the four distance entries. Any other tab value leaves currentItems
        // empty.
        currentItems.clear();
        if (selectedTab == 1) {
            rangeIndex = index;
            currentItems.addAll(rangeItems);
        } else if (selectedTab == 2) {
            typeIndex = index;
            currentItems.addAll(typeItems);
        } else if (selectedTab == 3) {
            sortIndex = index;
            currentItems.addAll(sortItems);
        }
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * 展示背景
     */

    public void showSelectBg() {
        mIvSelectbg.setClickable(true);
        mIvSelectbg.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        mIvSelectbg.startAnimation(animation);
        mainActivity.fadeInSelectBackground();
    }

    /**
     * 隐藏背景
     */

    public void hideSelectBg() {
        // Clicks are turned off at once but visibility is not changed here;
        // MapSelectBgAnimationListener receives the fade-out's animation events.
        mIvSelectbg.setClickable(false);
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setAnimationListener(new MapSelectBgAnimationListener(this));
        mIvSelectbg.startAnimation(animation);
        mainActivity.fadeOutSelectBackground();
    }

    /**
     * 排序
     */
    public void sortStores() {
        // With no distance limit, the list is first sorted with StoreDistanceComparator. Because
        // Collections.sort is stable, stores the price comparator ranks equal keep that earlier
        // order. With a limit, stores farther than maxDistance are removed first. Example: a
        // maxDistance of 1000 drops a store at 1200 and keeps one at 1000.
        if (maxDistance < 0) {
            Collections.sort(storeList, new StoreDistanceComparator(this));
            if (sortEnabled) {
                if (sortOrder == 1) {
                    Collections.sort(storeList, new StoreNearPriceComparator(this));
                } else {
                    Collections.sort(storeList, new StoreNearPriceSortComparator(this));
                    // Reversing after the sort gives descending order, and it also reverses the
                    // order of ties.
                    Collections.reverse(storeList);
                }
            }
        } else {
            // Walking backwards means removing index i never shifts entries that are still to be
            // checked.
            for (int i = storeList.size() - 1; i >= 0; i--) {
                if (maxDistance < storeList.get(i).getDistance()) {
                    storeList.remove(i);
                }
            }
            if (sortEnabled) {
                if (sortOrder == 1) {
                    Collections.sort(storeList, new StoreNearPriceOrderComparator(this));
                } else {
                    Collections.sort(storeList, new StoreNearPriceRankComparator(this));
                    Collections.reverse(storeList);
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        if (this.storeSearchRequest != null) {
            this.storeSearchRequest.cancel();
        }
        if (this.loadConditionTask != null) {
            loadConditionTask.cancel(true);
        }
        if (this.cityRequest != null) {
            this.cityRequest.cancel();
        }
    }

    /**
     * EventBus delivers Score events here on the main thread. Any such event closes an open menu
     * when selectedTab is 1 to 3, and does nothing while it is -1.
     */
    public void onEventMainThread(Score event) {
        if (selectedTab == 1)
            hideSelectPanel(selectedTab, rangeIndex);
        else if (selectedTab == 2)
            hideSelectPanel(selectedTab, typeIndex);
        else if (selectedTab == 3)
            hideSelectPanel(selectedTab, sortIndex);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mLvSelect.getVisibility() == View.VISIBLE) {
                mainActivity.showSelectBackground();
            }
            initData();
            cityName = AppConfig.appKey;
            loadCityList();
            loadStores(cityName, page);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Draws one menu row per HomeItem and puts a dot on the row that matches the current tab's
     * selected index. It reads the list it was given, not a copy.
     */
    private class SelectItemAdapter extends BaseAdapter {
        class SelectHolder {
            TextView nameView;
            SelectableRoundedImageView dotView;
        }

        private List<HomeItem> items;

        private SelectItemAdapter(List<HomeItem> items) {
            this.items = items;
        }

        public HomeItem getItemAt(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int location) {
            return getItemAt(location);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectHolder selectHolder = null;
            if (convertView == null) {
                selectHolder = new SelectHolder();
                convertView = LayoutInflater.from(mainActivity).inflate(R.layout.select_item, parent, false);
                selectHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                selectHolder.dotView = (SelectableRoundedImageView) convertView.findViewById(R.id.iv_dot);
                convertView.setTag(selectHolder);
            } else {
                selectHolder = (SelectHolder) convertView.getTag();
            }
            selectHolder.nameView.setText(items.get(position).getName());
            // When selectedTab is not 1 to 3, dot visibility is never set, so a recycled row keeps
            // its previous dot state.
            if (selectedTab == 1) {
                if (rangeIndex == position) {
                    selectHolder.dotView.setVisibility(View.VISIBLE);
                } else {
                    selectHolder.dotView.setVisibility(View.INVISIBLE);
                }
            } else if (selectedTab == 2) {
                if (typeIndex == position) {
                    selectHolder.dotView.setVisibility(View.VISIBLE);
                } else {
                    selectHolder.dotView.setVisibility(View.INVISIBLE);
                }
            } else if (selectedTab == 3) {
                if (sortIndex == position) {
                    selectHolder.dotView.setVisibility(View.VISIBLE);
                } else {
                    selectHolder.dotView.setVisibility(View.INVISIBLE);
                }
            }
            return convertView;
        }
    }

    /**
     * Binds storeList entries to rows, keeping a holder in each row's tag so view lookups happen
     * only when a row is first inflated.
     */
    class StoreAdapter2 extends BaseAdapter {
        class StoreHolder {
            LinearLayout layout;
            ImageView imageView;
            TextView nameView;
            TextView prefView;
            TextView addressView;
            TextView distanceView;
            TextView typeView;
            TextView priceView;
            TextView originPriceView;
            TextView orderView;
            View divider;
        }

        final MapListFragment fragment = MapListFragment.this;

        private StoreAdapter2() {}

        public StoreNearData getStoreAt(int position) {
            return storeList.get(position);
        }
        @Override
        public int getCount() {
            return storeList.size();
        }
        @Override
        public Object getItem(int location) {
            return getStoreAt(location);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StoreHolder holder = null;
            if (convertView == null) {
                holder = new StoreHolder();
                convertView = LayoutInflater.from(mainActivity).inflate(R.layout.maplist_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                holder.prefView = (TextView) convertView.findViewById(R.id.tv_pref);
                holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
                holder.distanceView = (TextView) convertView.findViewById(R.id.tv_distance);
                holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
                holder.originPriceView = (TextView) convertView.findViewById(R.id.tv_origion);
                holder.orderView = (TextView) convertView.findViewById(R.id.tv_order);
                holder.divider = convertView.findViewById(R.id.v_line);
                // The strike-through flag is set once per inflated row; recycled rows keep it on
                // their paint.
                holder.originPriceView.getPaint().setFlags(holder.originPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                convertView.setTag(holder);
            } else {
                holder = (StoreHolder) convertView.getTag();
            }
            final StoreNearData store = storeList.get(position);
            holder.nameView.setText(store.getStoreName());
            holder.addressView.setText(store.getAddr());
            // Distance is shown as the raw value with an "m" suffix; no unit conversion is done.
            holder.distanceView.setText(store.getDistance() + "m");
            holder.typeView.setText(store.getName());
            // For price type 2, an hourly rate is picked from the store's tiers by car price. It
            // is the rate of the last tier whose car price does not exceed carPrice, or the top
            // tier's rate when carPrice is above that tier. Example: tiers at 0, 100000 and 300000
            // with rates 50, 80 and 120 give 80 for a carPrice of 150000. No car price, no tiers,
            // or a car price below the first tier gives 0.
            if (store.getPrice_type() == 2) {
                List<WorkHoursLeveData> whdataList = new ArrayList<WorkHoursLeveData>();
                double curPrice = 0.0;
                if (carPrice <= 0) {
                    curPrice = 0.0;
                } else {
                    if (store.getWorkHourLeveItems() != null && store.getWorkHourLeveItems().size() > 0) {
                        whdataList = store.getWorkHourLeveItems();
                        if (carPrice > whdataList.get(whdataList.size() - 1).getCar_price()) {
                            curPrice = whdataList.get(whdataList.size() - 1).getYuanPerHour();
                        } else {
                            // The loop stops at the first tier above carPrice, so the tiers need
                            // to be in ascending car-price order.
                            for (int i = 0; i < whdataList.size(); i++) {
                                if (carPrice < whdataList.get(i).getCar_price()) {
                                    break;
                                }
                                curPrice = whdataList.get(i).getYuanPerHour();
                            }
                        }
                    }
                }
                holder.priceView.setText(getString(R.string.rmb_sign) + NumberUtils.formatSmart(curPrice));

            } else {
                holder.priceView.setText(mainActivity.getString(R.string.rmb_sign) + NumberUtils.formatSmart(store.getPrice()));
            }
            String picUrl;
            // Only the first resource path is used. If there are no paths, an empty path goes to
            // ApiUrls.getDataUrlFor, and the placeholder drawable shows while Glide loads.
            if (store.getStoreResourcePathList() != null && store.getStoreResourcePathList().size() > 0) {
                picUrl = (String) store.getStoreResourcePathList().get(0);
            } else {
                picUrl = "";
            }
            Glide.with(mainActivity).load(ApiUrls.getDataUrlFor(picUrl)).placeholder(R.drawable.image_default).into(holder.imageView);
            int space = DensityUtil.dpToPx(mainActivity, 5.0F);
            // Only the first row gets 5 dp of top padding and only the last gets 5 dp of bottom
            // padding. A one-row list takes the first branch, so it gets top padding only. The
            // divider is hidden in every branch.
            if (position == 0) {
                holder.divider.setVisibility(View.GONE);
                holder.layout.setPadding(0, space, 0, 0);
            } else if (position == storeList.size() - 1) {
                holder.divider.setVisibility(View.GONE);
                holder.layout.setPadding(0, 0, 0, space);
            } else {
                holder.divider.setVisibility(View.GONE);
                holder.layout.setPadding(0, 0, 0, 0);
            }
            // An autowork type of "1" labels the button as a purchase; any other value, null
            // included, labels it as a booking.
            if ("1".equals(store.getAutowork_type())) {
                holder.orderView.setText("购买");
            } else {
                holder.orderView.setText("预约 ");
            }
            // Listeners are created on every bind, so a recycled row acts on the store now at its
            // position.
            holder.orderView.setOnClickListener(new MapStoreClickListener(this, store));
            holder.layout.setOnClickListener(new MapStoreBookListener(this, store));
            return convertView;
        }
    }
}
