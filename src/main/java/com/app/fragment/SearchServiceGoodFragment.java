/*
 * Searches stores by good name, item name or store name and shows the results in one
 * pull-to-refresh ListView. searchType (0 goods, 1 items, 2 stores) decides in initViews which
 * list and adapter are attached. New keywords and types arrive as Position events on EventBus,
 * registered in onCreate and unregistered in onDestroy. The stored location is read from
 * preferences in initViews and sent with every request; result and click handling sit in listener
 * classes that take this fragment.
 */
package com.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.GoodAdapter;
import com.rd.adapter.ItemAdapter;
import com.rd.adapter.StoreAdapter;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.Position;
import com.rd.netdata.bean.StoreInfoByGoodName;
import com.rd.netdata.bean.StoreInfoByItemName;
import com.rd.netdata.bean.StoreInfoByStoreName;
import com.rd.request.StoreByGoodNameRequest;
import com.rd.request.StoreByItemNameRequest;
import com.rd.request.StoreByStoreNameRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.Refresh;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchServiceGoodFragment extends BaseFragment{
    @InjectView(R.id.ptr_frame)PtrFrameLayout mPtrFrameLayout;
    @InjectView(R.id.ptr_container) LoadMoreListViewContainer mPtrContainer;
    @InjectView(R.id.lv_history) ListView mListView;



    StoreAdapter storeAdapter;
    BaseActivity activity;
    GoodAdapter goodAdapter;
    Refresh refreshHelper;
    EmptyView emptyResultHelper;
    ItemAdapter itemAdapter;
    private StoreByGoodNameRequest goodSearchRequest;
    private StoreByItemNameRequest itemSearchRequest;
    private StoreByStoreNameRequest storeSearchRequest;
    /**
     * There is one result list per search type, and each setup method hands its matching list to
     * its adapter.
     */
    ArrayList<StoreInfoByGoodName> goodList=new ArrayList<StoreInfoByGoodName>();
    ArrayList<StoreInfoByItemName> itemList=new ArrayList<StoreInfoByItemName>();
    ArrayList<StoreInfoByStoreName> storeList=new ArrayList<StoreInfoByStoreName>();
    /**
     * Only 0, 1 and 2 attach an adapter in initViews; any other value leaves the list without one.
     */
    int searchType = 0;
    String keyword = "";
    /**
     * Sent as a string with a page size of "40" for goods and stores, and reset to 0 by every
     * Position event that has a non-negative id.
     */
    int pageIndex = 0;
    /**
     * Sent as decimal strings, so an unset 0 is sent as "0.0".
     */
    private double latitude=0;
    private double longitude=0;

    void searchGoods(final String keyword) {
        goodSearchRequest = new StoreByGoodNameRequest(activity);
        goodSearchRequest.submit(keyword, "" + longitude, "" + latitude, "" + pageIndex, "40", new SearchGoodLoadListener(SearchServiceGoodFragment.this));
    }

    void sortGoods(List<StoreInfoByGoodName> data) {
        // Sorts the given list in place with a comparator that is given this fragment.
        Collections.sort(data, new GoodDistanceComparator(SearchServiceGoodFragment.this));
    }
    void searchItems(final String keyword) {
        itemSearchRequest = new StoreByItemNameRequest(activity);

        // Unlike the other two searches, empty strings are sent in place of page index and page
        // size, so pageIndex has no effect here.
        itemSearchRequest.submit(keyword, "" + longitude, "" + latitude, "", "" ,new SearchItemLoadListener(SearchServiceGoodFragment.this));
    }

    void sortItems(List<StoreInfoByItemName> data) {
        Collections.sort(data,new ItemDistanceComparator(SearchServiceGoodFragment.this));
    }

    void searchStores(final String keyword) {
        storeSearchRequest = new StoreByStoreNameRequest(activity);
        storeSearchRequest.submit(keyword, "" + longitude, "" + latitude, "" + pageIndex, "40", new SearchStoreLoadListener(SearchServiceGoodFragment.this));
    }

    void sortStores(List<StoreInfoByStoreName> data) {
        Collections.sort(data, new StoreDistanceComparator2(SearchServiceGoodFragment.this));
    }

    private void setupStoreAdapter() {
        storeAdapter = new StoreAdapter(activity, storeList);
        mListView.setAdapter(storeAdapter);
        storeAdapter.setListener(new SearchStoreItemClickListener(SearchServiceGoodFragment.this));
    }

    private void setupItemAdapter() {
        itemAdapter = new ItemAdapter(activity, itemList);
        mListView.setAdapter(itemAdapter);
        itemAdapter.setListener(new SearchItemClickListener(SearchServiceGoodFragment.this));
    }

    private void setupGoodAdapter() {
        goodAdapter = new GoodAdapter(activity, goodList);
        mListView.setAdapter(goodAdapter);
        goodAdapter.setListener(new SearchGoodClickListener(SearchServiceGoodFragment.this));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.listview,container,false);
        ButterKnife.inject(this, view);
        // Binds the refresh helper to the injected frame and container, so it must come after
        // ButterKnife.inject.
        refreshHelper = new Refresh(activity, mPtrFrameLayout, mPtrContainer);
        return view;
    }

    @Override
    protected void initData() {
        // The arguments bundle must be present; a missing SEARCH_TYPE falls back to 0, the goods
        // search.
        searchType = getArguments().getInt("SEARCH_TYPE", 0);

    }

    @Override
    protected void initViews(View view) {
        String latitudeString = RdApplication.getInstance().prefs.getString("LATITUDE", "");
        String longitudeString = RdApplication.getInstance().prefs.getString("LONGITUDE", "");
        latitude = NumberUtils.parseDouble(latitudeString);
        longitude = NumberUtils.parseDouble(longitudeString);
        emptyResultHelper = new EmptyView(activity.getWindow(),view);
        emptyResultHelper.setEmptyContent(R.drawable.no_search_result, R.string.no_search);
        // Depends on searchType having already been read from the arguments in initData.
        if (searchType == 0) {
            setupGoodAdapter();
        } else if (searchType == 1) {
            setupItemAdapter();
        }else if(searchType==2){
            setupStoreAdapter();
        }

    }

    @Override
    protected void setListeners() {
        // Connects refreshing of mListView to the search listener, which is also what
        // refreshHelper.refreshing() sets off.
        refreshHelper.setRefreshing2(mListView, new SearchServiceRefreshListener(SearchServiceGoodFragment.this));

    }

    @Override
    protected void loadData() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The label always becomes the keyword, but only an id of 0 or more changes the type and
     * starts over. For id 2 and label "tea", searchType becomes 2, pageIndex 0, and a visible page
     * refreshes; with id -1 only the keyword changes.
     */
    public void onEventMainThread(Position event) {

        keyword = event.getLabel();
        if (event.getId() >= 0) {
            searchType = event.getId();
            pageIndex = 0;
            // Pages not currently visible keep the new keyword and type without searching.
            if (getUserVisibleHint())
                refreshHelper.refreshing();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity)activity;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is matched by unregistration in onDestroy; EventBus delivers Position
        // events to onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
    }
}
