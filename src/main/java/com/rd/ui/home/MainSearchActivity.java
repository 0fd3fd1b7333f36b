/*
 * Runs a keyword search screen with three modes chosen by searchType: 0 for goods, 1 for services,
 * 2 for stores. getIntentData reads the mode, the history switch and the category or platform
 * filters. initView builds the views, the mode popup and the pull-to-refresh helper, and
 * initListener wires the listener objects to them. Each listener receives this activity and works
 * on its package-private fields. Requests run through request objects with callbacks, paged by
 * offset with a page size of "40". Keywords can be kept as a newest-first, duplicate-free list
 * that is stored as JSON in shared preferences.
 */
package com.rd.ui.home;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.rd.adapter.GoodAdapter;
import com.rd.adapter.ItemAdapter;
import com.rd.adapter.StoreAdapter;
import com.rd.customer.R;
import com.rd.netdata.bean.StoreInfoByGoodName;
import com.rd.netdata.bean.StoreInfoByItemName;
import com.rd.netdata.bean.StoreInfoByStoreName;
import com.rd.request.StoreByAutoWorkRequest;
import com.rd.request.StoreByGoodNameRequest;
import com.rd.request.StoreByGoodsRequest;
import com.rd.request.StoreByItemNameRequest;
import com.rd.request.StoreByItemRequest;
import com.rd.request.StoreByStoreNameRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.JsonUtils;
import com.rd.util.NumberUtils;
import com.rd.util.ToastUtils;
import com.rd.widget.EmptyView;
import com.rd.widget.flowlayout.FlowLayout;
import com.rd.widget.flowlayout.TagAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MainSearchActivity extends BaseActivity {
    @InjectView(R.id.llyt_type)
    LinearLayout mLlytType;
    @InjectView(R.id.iv_back)
    ImageView mIvBack;
    @InjectView(R.id.b_sure)
    TextView mTvSearch;
    @InjectView(R.id.tv_type_name)
    TextView mTvTypeName;
    @InjectView(R.id.et_key)
    EditText mEtKey;
    @InjectView(R.id.iv_delete)
    ImageView mIvDelete;
    @InjectView(R.id.iv_img)
    ImageView mIvbg;
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;
    @InjectView(R.id.search_list)
    ListView mListView;
    @InjectView(R.id.llyt_history)
    LinearLayout mLlytHistory;
    @InjectView(R.id.tv_history)
    TextView mTvHistory;
    @InjectView(R.id.delete_history)
    ImageView mIvDeleteHistory;
    @InjectView(R.id.flowlayout)
    FlowLayout mLayoutFlow;
    PopupWindow popupWindow;
    /**
     * The three rows of the popup layout, relabelled in initView as the goods, services and stores
     * choices.
     */
    private TextView goodsTab, serviceTab, storeTab;
    private LinearLayout popLayout;
    private View popView;
    /**
     * Only 0, 1 and 2 set a label, hint and adapter in initData and performSearch. Any other value
     * leaves the list without an adapter.
     */
    int searchType = 0;
    /**
     * When false, keywords are neither recorded nor saved, and loadData does not call
     * pullRefresher.refreshing().
     */
    private boolean showHistory = false;

    /**
     * Newest keyword first, with no repeats once performSearch has run. TagAdapter shows this same
     * list instance.
     */
    List<String> searchHistory = new ArrayList<String>();

    /**
     * Each result list below is handed to its adapter in the matching show…List method, so each
     * adapter reads the list held here.
     */
    ArrayList<StoreInfoByGoodName> goodResults = new ArrayList<StoreInfoByGoodName>();

    ArrayList<StoreInfoByItemName> itemResults = new ArrayList<StoreInfoByItemName>();

    ArrayList<StoreInfoByStoreName> storeResults = new ArrayList<StoreInfoByStoreName>();

    GoodAdapter goodAdapter;
    ItemAdapter itemAdapter;
    StoreAdapter storeAdapter;

    EmptyView noResultView;

    /**
     * These stay 0.0 until initData parses the coordinates saved in preferences.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;

    /**
     * Start index sent with each paged request. performSearch resets it to 0 for a new keyword.
     */
    int offset = 0;
    String lastKeyword = "";

    /**
     * A failed load-more steps the offset back by the page that SearchRefreshHandler added, so the
     * same page is asked for again.
     */
    final void stepBackAfterFailure() {
        // At offset 0 nothing is subtracted, so a failure on the first page keeps the offset at 0.
        if (offset > 0) {
            offset -= SearchRefreshHandler.PAGE_STEP;
        }
    }

    /**
     * Filled from the intent. performSearch clears both flags once a keyword is searched.
     */
    private int categoryId = 0;
    private String platform = "";
    boolean isCategory = false;
    boolean isPlatform = false;

    in.srain.cube.views.ptr.Refresh pullRefresher;

    /**
     * Each field keeps only the most recent request of its kind, so that onDestroy can cancel it.
     * A new call replaces the reference.
     */
    private StoreByGoodNameRequest goodSearchRequest;
    private StoreByStoreNameRequest itemSearchRequest;
    private StoreByItemNameRequest storeSearchRequest;
    private StoreByAutoWorkRequest categoryStoreRequest;
    private StoreByItemRequest platformStoreRequest;
    private StoreByGoodsRequest categoryItemRequest;

    private boolean appStateFlag = false;
    int maintainStatus = 0;


    @Override
    protected void getIntentData() {
        searchType = getIntent().getIntExtra("SEARCH_TYPE", 0);
        showHistory = getIntent().getBooleanExtra("SHOW_HISTORY", false);
        categoryId = getIntent().getIntExtra("CATEGORY", 0);
        isCategory = getIntent().getBooleanExtra("ISCATEGORY", false);
        isPlatform = getIntent().getBooleanExtra("ISPLATFORM", false);
        // getStringExtra returns null when the intent has no PLATFORM extra.
        platform = getIntent().getStringExtra("PLATFORM");
        // The login state is read once, when the intent is handled, and is not refreshed later.
        appStateFlag = RdApplication.getInstance().isLoggedIn();
        maintainStatus = getIntent().getIntExtra("MAINTAIN",0);
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.inject, or the required-view lookups throw.
        setContentView(R.layout.main_search_layout);
        ButterKnife.inject(this);

        // Wraps the injected pull frame and load-more container, so it must come after inject.
        pullRefresher = new in.srain.cube.views.ptr.Refresh(context, mPtrFrameLayout, mPtrContainer);
        pullRefresher.refreshHasPull(true);
        noResultView = new EmptyView(context.getWindow());
        noResultView.setEmptyContent(R.drawable.no_search_result, R.string.no_search);

        // Inflated without a parent, since the PopupWindow below becomes its container.
        popView = LayoutInflater.from(context).inflate(R.layout.popwindow, null);
        popLayout = (LinearLayout) popView.findViewById(R.id.llyt);
        goodsTab = (TextView) popView.findViewById(R.id.tv_add_friend);
        serviceTab = (TextView) popView.findViewById(R.id.tv_add_group);
        storeTab = (TextView) popView.findViewById(R.id.tv_sweep);
        popLayout.setBackgroundResource(R.drawable.search_pop);
        goodsTab.setText("商品");
        goodsTab.setTextSize(14);
        serviceTab.setText("服务");
        serviceTab.setTextSize(14);
        storeTab.setText("商家");
        storeTab.setTextSize(14);
        Drawable drawable = getResources().getDrawable(R.drawable.search_good);
        // setCompoundDrawables draws a drawable only if it has bounds, so each icon is given its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        goodsTab.setCompoundDrawables(drawable, null, null, null);

        Drawable drawable1 = getResources().getDrawable(R.drawable.search_item);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        serviceTab.setCompoundDrawables(drawable1, null, null, null);

        Drawable drawable2 = getResources().getDrawable(R.drawable.search_store);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        storeTab.setCompoundDrawables(drawable2, null, null, null);
        // The last argument makes the popup focusable when it is created.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With history enabled, the result list starts hidden and the history panel and keyboard
        // are shown. Otherwise the keyboard stays hidden.
        if(showHistory){
            mListView.setVisibility(View.GONE);
            mLlytHistory.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }else{
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }



    @Override
    protected void initData() {
        // Coordinates are stored as strings. An empty default is used when none have been saved.
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs
                .getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs
                .getString("LONGITUDE", ""));
        // Sets the mode label and hint and attaches the matching adapter before any results
        // arrive.
        if (searchType == 0) {
            mTvTypeName.setText("商品");
            mEtKey.setHint("请输入商品名称");
            showGoodList();

        } else if (searchType == 1) {
            mTvTypeName.setText("服务");
            mEtKey.setHint("请输入服务名称");
            showItemList();

        } else if (searchType == 2) {
            mTvTypeName.setText("商家");
            mEtKey.setHint("请输入商家名称");
            showStoreList();
        }
        // Saved keywords are appended to the empty list, then drawn as tags.
        searchHistory.addAll(loadSearchHistory());
        refreshHistoryFlow();
    }

    @Override
    protected void initListener() {
        // Each listener gets the activity and works on its fields. popupWindow exists only after
        // initView, so initView must run first.
        mListView.setOnTouchListener(new SearchTouchListener(this));
        mLlytType.setOnClickListener(new SearchViewClickListener(this));
        popupWindow.setOnDismissListener(new MainSearchPopupDismissListener(this));

        mIvBack.setOnClickListener(new MainSearchBackClickListener(this));
        mEtKey.setOnClickListener(new MainSearchResetClickListener(this));
        mIvDelete.setOnClickListener(new MainSearchClearKeyClickListener(this));
        mEtKey.addTextChangedListener(new MainSearchKeyTextWatcher(this));
        mEtKey.setOnEditorActionListener(new MainSearchEditorActionListener(this));
        mTvSearch.setOnClickListener(new MainSearchSearchClickListener(this));
        mIvDeleteHistory.setOnClickListener(new ClearHistoryClickListener(this));
        mLayoutFlow.setOnTagClickListener(new HistoryTagClickListener(this));
        // The refresh handler drives paging for the list through pullRefresher.
        pullRefresher.setRefreshing2(mListView, new SearchRefreshHandler(this));
    }

    @Override
    protected void loadData() {
        // With history enabled, nothing loads until the user searches. Otherwise a refresh starts
        // at once.
        if(!showHistory){
            pullRefresher.refreshing();
        }
    }

    void showPopupWindow(View view) {
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置是否允许在外点击使其消失
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
        // The overlay image is shown whenever the popup opens.
        mIvbg.setVisibility(View.VISIBLE);

        // New listener instances replace the old ones each time the popup is shown.
        goodsTab.setOnClickListener(new StoreTypeSelectListener(this));
        serviceTab.setOnClickListener(new ServiceTypeSelectListener(this));
        storeTab.setOnClickListener(new MerchantTypeSelectListener(this));
    }

    void sortGoods(List<StoreInfoByGoodName> goods) {
        // Sorts the list in place, using a comparator that is given this activity.
        Collections.sort(goods, new GoodNameDistanceComparator(this));
    }

    void searchGoods(String searchWord) {
        loadingDialog.show();
        goodSearchRequest = new StoreByGoodNameRequest(context);
        // Coordinates are sent as strings built by concatenation, so 0.0 goes as "0.0". This
        // request takes longitude before latitude.
        goodSearchRequest.submit(searchWord, longitude + "", latitude + "", offset + "", "40", new GoodSearchCallback(this));
    }

    void sortItems(List<StoreInfoByItemName> items) {
        Collections.sort(items, new ItemNameDistanceComparator(this));
    }

    void searchItems(String searchWord) {
        loadingDialog.show();
        storeSearchRequest = new StoreByItemNameRequest(context);
        // Ignores the offset field and always asks for "0" and "100", so every call fetches the
        // same first block.
        storeSearchRequest.submit(searchWord, longitude + "", latitude + "", "0", "100", new ItemSearchCallback(this));
    }

    void sortStores(List<StoreInfoByStoreName> stores) {
        Collections.sort(stores, new StoreNameDistanceComparator(this));
    }

    final void searchStores(String searchWord) {
        loadingDialog.show();
        // The store-name request is kept in the itemSearchRequest field, which is the one
        // onDestroy cancels for it.
        itemSearchRequest = new StoreByStoreNameRequest(context);
        itemSearchRequest.submit(
                searchWord,
                longitude + "",
                latitude + "",
                offset + "",
                "40", new MainSearchStoreNameCallback(this)
        );


    }

    final void showHistory() {
        // Does nothing when history is disabled, so the panel stays hidden.
        if (showHistory) {
            mLlytHistory.setVisibility(View.VISIBLE);
        }
    }

    final void performSearch() {
        // The list is shown before the empty-key check, so it stays visible even when the search
        // is refused.
        mListView.setVisibility(View.VISIBLE);
        String key = mEtKey.getText().toString();
        // An empty key only shows a toast. History, offset and the filters stay unchanged.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShortToast(context, "请输入搜索内容");
            return;
        }
        // Rebuilding the adapter switches the list to the current mode, in case the popup changed
        // searchType.
        if (searchType == 0) {
            showGoodList();

        } else if (searchType == 1) {
            showItemList();
        } else if (searchType == 2) {
            showStoreList();
        }
        // A typed search clears the category and platform flags that came from the intent.
        isCategory = false;
        isPlatform = false;
        if (showHistory) {
            // With a history of [b, a] and a search for "a", the list becomes [a, b, a]. The
            // LinkedHashSet keeps the first copy of each keyword, leaving [a, b].
            searchHistory.add(0, mEtKey.getText().toString());
            // 去除重复记录，保留最新的顺序
            Set<String> hs = new LinkedHashSet<String>(searchHistory);
            searchHistory.clear();
            searchHistory.addAll(hs);
            refreshHistoryFlow();
            saveSearchHistory();
        }
        // The history panel is hidden on every accepted search, whether or not history is enabled.
        mLlytHistory.setVisibility(View.GONE);
        // Reset before pullRefresher.refreshing() so any page request made from it starts at 0; lastKeyword
        // is only updated after that call.
        offset = 0;
        pullRefresher.refreshing();
        lastKeyword = key;
        hideSoftKeyboard();

    }

    final void refreshHistoryFlow() {
        // A fresh adapter is built on each call and given the shared history list.
        TagAdapter<String> adapter = new TagAdapter<String>(context);
        mLayoutFlow.setAdapter(adapter);
        adapter.setItems(searchHistory);
        // With no history the tags are made INVISIBLE, so they keep their space. The clear button
        // is removed and cannot be clicked.
        if (searchHistory.size() == 0) {
            mTvHistory.setText("暂无历史搜索记录");
            mLayoutFlow.setVisibility(View.INVISIBLE);
            mIvDeleteHistory.setVisibility(View.GONE);
            mIvDeleteHistory.setEnabled(false);
            mIvDeleteHistory.setClickable(false);
        } else {
            mTvHistory.setText("历史搜索记录");
            mLayoutFlow.setVisibility(View.VISIBLE);
            mIvDeleteHistory.setVisibility(View.VISIBLE);
            mIvDeleteHistory.setEnabled(true);
            mIvDeleteHistory.setClickable(true);
        }
    }

    private List<String> loadSearchHistory() {
        // When nothing has been saved, or parsing gives null, an empty list is returned in place
        // of null.
        String json = app.prefs.getString("SEARCH_STORE_HISTORY", null);
        List<String> ids = JSON.parseObject(json, new StringListTypeReference(this));
        if (ids == null) {
            ids = new ArrayList<String>();
        }
        return ids;
    }

    final void saveSearchHistory() {
        // The whole list is written each time, and commit writes to storage before it returns.
        app.prefsEditor.putString("SEARCH_STORE_HISTORY", JsonUtils.toJson(searchHistory));
        app.prefsEditor.commit();
    }

    final void showStoreList() {
        // A new adapter is built over the shared storeResults list on every call, with a new click
        // listener.
        storeAdapter = new StoreAdapter(context, storeResults);
        mListView.setAdapter(storeAdapter);
        storeAdapter.setListener(new StoreItemClickListener(this));
    }

    final void showItemList() {
        itemAdapter = new ItemAdapter(context, itemResults);
        mListView.setAdapter(itemAdapter);
        itemAdapter.setListener(new ItemServiceClickListener(this));
    }

    final void showGoodList() {
        goodAdapter = new GoodAdapter(context, goodResults);
        mListView.setAdapter(goodAdapter);
        goodAdapter.setListener(new GoodItemClickListener(this));
    }

    final void searchCategoryStores() {
        loadingDialog.show();
        categoryStoreRequest = new StoreByAutoWorkRequest(context);
        // Category stores take the category id, then latitude before longitude, then the offset
        // and a page size of "40".
        categoryStoreRequest.queryStoresByAutoWork(categoryId + "", latitude + "", longitude + "", offset + "",
                "40", new MainSearchItemNameListCallback(this));
    }

    final void searchPlatformStores() {
        loadingDialog.show();
        platformStoreRequest = new StoreByItemRequest(context);
        // Same argument order as the category query, with the platform value in place of the
        // category id.
        platformStoreRequest.queryStoresByItem(
                platform + "",
                latitude + "",
                longitude + "",
                offset + "",
                "40",
                new MainSearchItemNameCallback(this));
    }


    final void searchCategoryItems() {
        loadingDialog.show();
        categoryItemRequest = new StoreByGoodsRequest(context);
        // Category goods use the same argument order, with their own callback.
        categoryItemRequest.queryStoresByGoods(categoryId + "", latitude + "", longitude + "", offset + "",
                "40", new MainSearchGoodNameCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels each request field that was ever set. Only the latest request of each kind is
        // held.
        if (storeSearchRequest != null) {
            storeSearchRequest.cancel();
        }
        if (goodSearchRequest != null) {
            goodSearchRequest.cancel();
        }
        if (itemSearchRequest != null) {
            itemSearchRequest.cancel();
        }
        if (categoryItemRequest != null) {
            categoryItemRequest.cancel();
        }
        if (categoryStoreRequest != null) {
            categoryStoreRequest.cancel();
        }
        if (platformStoreRequest != null) {
            platformStoreRequest.cancel();
        }
    }

}
