/*
 * Searches stores and lists them, either by type or by keyword, inside a pull-to-refresh list with
 * load-more. getIntentData reads the search type and flag, and takes the coordinates from saved
 * preferences. initView binds the views and builds the refresh helper and the empty view, and
 * loadData starts a refresh. Both queries send the type, the coordinates, the page and a page size
 * of 40 as strings, and their results go to callback classes. StoreAdapter2 draws each entry of
 * the shared stores list. onDestroy cancels any of the three requests still held.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.adapter.ActivityAdapter;
import com.rd.config.ApiUrls;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.ActivityData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.PrizeRequest;
import com.rd.request.StoreNearbyRequest;
import com.rd.request.StoreSearchRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.Refresh;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuickSearchActivity extends BaseActivity {

    @InjectView(R.id.iv_back)
    ImageView mIvBack;
    @InjectView(R.id.et_key)
    EditText mEtKey;
    @InjectView(R.id.iv_delete)
    ImageView mIvDelete;
    @InjectView(R.id.b_sure)
    TextView mTvSure;
    @InjectView(R.id.iv_img)
    ImageView mIvbg;
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    @InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;
    @InjectView(R.id.store_list)
    ListView mListView;

    /**
     * Configured in initView with the no-result image and text.
     */
    EmptyView emptyView;
    /**
     * Couples the refresh frame with the load-more container; RefreshLoadHandler, set in
     * initListener, is given the refresh and load events.
     */
    Refresh ptrHandler;
    /**
     * The stores.
     */
    ArrayList<StoreNearData> stores=new ArrayList<StoreNearData>();

    /**
     * 对应的适配器.
     */
    StoreAdapter2 adapter;
    /**
     * The latitude.
     */
    private double latitude=0.0;

    /**
     * The longitude.
     */
    private double longitude=0.0;

    /**
     * The keyword.
     */
    String keyword="";
    /**
     * The page.
     */
    int page=0;

    /**
     * The activity request.
     */
    private StoreSearchRequest activityRequest;

    private StoreNearbyRequest searchRequest;
    /**
     * The store activity request.
     */
    private PrizeRequest storeActivityRequest;

    /**
     * Taken from SEARCH_TYPE (0 when absent) and sent with both kinds of query.
     */
    private int searchType = 0;
    boolean isTypeSearch=false;

    /**
     * 是否登录.
     */
    private boolean loggedIn=false;

    /**
     * Asks for the prize linked to a store's activity. It sends the member id, the activity's ERP
     * store id and the activity id as strings, plus the activity type. ActivityResultCallback
     * receives the store along with the result. The member must be loaded, and data must carry an
     * activity.
     */
    void queryActivityStores(StoreNearData data) {
        loadingDialog.show();
        storeActivityRequest = new PrizeRequest(context);
        storeActivityRequest.requestPrize(
                RdApplication.getInstance().loadMember().getID() + "",
                data.getActivity().getErp_store_id() + "",
                data.getActivity().getID() + "", data.getActivity().getActivity_type(),
                new ActivityResultCallback(this, data));
    }

    /**
     * Sorts the given stores.
     *
     * @param stores the stores
     */
    void sortStores(List<StoreNearData> stores) {
        // Sorts the given list in place, in the order that DistanceComparator defines.
        Collections.sort(stores, new DistanceComparator(this));
    }

    /**
     * Search stores by type.
     */
    final void searchStoresByType() {
        // Queries stores through the doQueryStoreByActivityType action, and NearStoreCallback gets
        // the reply. Each call replaces searchRequest, so onDestroy can only cancel the latest
        // one.
        loadingDialog.show();
        searchRequest = new StoreNearbyRequest(context);
        searchRequest.queryStoresNearby("doQueryStoreByActivityType", searchType + "", latitude + "",
                longitude + "", page + "", 40 + "", new NearStoreCallback(QuickSearchActivity.this));
    }

    /**
     * Search stores by keyword.
     */
    final void searchStoresByKeyword() {
        // Same parameters as the type search, with the keyword added, sent through
        // StoreSearchRequest to StoreSearchCallback; activityRequest is overwritten on each call.
        loadingDialog.show();
        activityRequest = new StoreSearchRequest(context);
        activityRequest.searchStoresByActivityText(keyword, searchType + "",
                latitude + "", longitude + "", page + "", 40 + "",
                new StoreSearchCallback(QuickSearchActivity.this));

    }
    @Override
    protected void getIntentData() {

        Intent data = getIntent();
        //page  每页大小40   keyword关键字
        searchType = data.getIntExtra("SEARCH_TYPE", 0);
        isTypeSearch=data.getBooleanExtra("ISTYPE", false);


        //经纬度
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.
                getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.
                getString("LONGITUDE", ""));
        loggedIn = RdApplication.getInstance().isLoggedIn();


    }

    @Override
    protected void initView() {

        setContentView(R.layout.quick_search_layout);
        ButterKnife.inject(this);
        // Asks for the soft keyboard to be shown with the window, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        // Needs the injected frame and container, so it must come after ButterKnife.inject.
        ptrHandler = new Refresh(context, mPtrFrameLayout, mPtrContainer);

        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_search_result, R.string.no_search);

    }

    @Override
    protected void initData() {
        // The adapter starts over the shared stores list, which is empty until a search callback
        // fills it.
        adapter=new QuickSearchActivity.StoreAdapter2();
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Every handler is a separate class that receives this activity, covering touch, refresh
        // and load-more, clear, typing, back, the keyboard search action and the confirm tap.
        mListView.setOnTouchListener(new SearchTouchListener2(this));
        ptrHandler.setRefreshing2(mListView, new RefreshLoadHandler(this));
        mIvDelete.setOnClickListener(new ClearKeyClickListener(this));
        mEtKey.addTextChangedListener(new QuickSearchTextWatcher(this));
        mIvBack.setOnClickListener(new BackClickListener(QuickSearchActivity.this));
        mEtKey.setOnEditorActionListener(new SearchEditorActionListener(this));
        mTvSure.setOnClickListener(new SearchClickListener(this));
    }



    /**
     * Stores适配器.
     */
    class StoreAdapter2 extends BaseAdapter {
        final QuickSearchActivity activity = QuickSearchActivity.this;

        /**
         * Private, so only the enclosing activity creates it, as initData does.
         */
        private StoreAdapter2() {
        }

        @Override
        public int getCount() {
            return stores.size();
        }

        @Override
        public Object getItem(int position) {
            return stores.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates iteminfo_item_layout only for new rows, and otherwise reuses the recycled row's
         * ViewHolder from its tag. Every view is then set again from the store at position, so a
         * recycled row keeps nothing from its previous store.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder=null;
            if(convertView==null){
                holder=new ViewHolder();
                convertView= LayoutInflater.from(context).inflate(
                        R.layout.iteminfo_item_layout, parent, false);

                holder.layout = (LinearLayout) convertView.findViewById(R.id.llyt_layout);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.name = (TextView)convertView. findViewById(R.id.tv_name);
                holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_star);
                holder.distance = (TextView)convertView.findViewById(R.id.tv_distance);
                holder.gotoStore = (ImageView) convertView.findViewById(R.id.gotostore);
                holder.activityList=(RecyclerView) convertView.findViewById(R.id.recyclerview1);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            StoreNearData store=stores.get(position);

            holder.name.setText(store.getName());
            // Distances up to 1000 are shown in metres. Larger ones are divided by 1000 and
            // formatted with one decimal and a km suffix.
            if(store.getDistance()>1000){
                String kmDistance=NumberUtils.formatOneDigitDecimal(store.getDistance()/1000);
                holder.distance.setText(kmDistance + "km");
            }else{
                holder.distance.setText(store.getDistance() + "m");
            }
            holder.ratingBar.setRating(store.getStar());
            String imgPath = "";
            // The first resource path is used as the store image. With no paths, an empty path
            // goes to ApiUrls.getDataUrlFor, and store_foot shows as the placeholder.
            if (store.getStoreResourcePathList() != null && store.getStoreResourcePathList().size() > 0) {
                imgPath = store.getStoreResourcePathList().get(0);
            }

            Glide.with(context)
                    .load(ApiUrls.getDataUrlFor(imgPath))
                    .placeholder(R.drawable.store_foot)
                    .into(holder.image);

            List<ActivityData> activities = store.getActivityList();
            // The activity strip is hidden when the list is null or empty, and shown again
            // otherwise, since rows are recycled.
            if (activities == null || activities.size() <= 0) {
                holder.activityList.setVisibility(View.GONE);
            } else {
                holder.activityList.setVisibility(View.VISIBLE);

                // A new adapter and a new horizontal layout manager are made on each bind, so the
                // strip always shows this store's activities.
                ActivityAdapter adapter1 = new ActivityAdapter(activities, true);
                // 活动点击
                adapter1.setOnItemClickCallback(new ActivityItemClickListener(StoreAdapter2.this,
                        activities, store));
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                        false);
                int i=linearLayoutManager.findLastCompletelyVisibleItemPosition();
                Log.i("info___0",""+i);
                holder.activityList.setLayoutManager(linearLayoutManager);
                holder.activityList.setAdapter(adapter1);

            }

            // Set again on every bind so the listener carries the current store, not the one the
            // row first showed.
            holder.layout.setOnClickListener(new StoreItemClickListener2(StoreAdapter2.this, store));
            return convertView;
        }

        class ViewHolder {

            /**
             * 整个条目容器.
             */
            LinearLayout layout;
            /**
             * 店铺图片.
             */
            ImageView image;
            /**
             * 店铺名称.
             */
            TextView name;

            /**
             * 店铺评分.
             */
            RatingBar ratingBar;

            /**
             * 店铺距离.
             */
            TextView distance;

            /**
             * Goto store.
             */
            ImageView gotoStore;

            /**
             * Horizontal strip of the store's activities.
             */
            RecyclerView activityList;
        }

    }



    @Override
    protected void loadData() {
        // Starts a refresh through ptrHandler as soon as loading begins, without waiting for the
        // user to pull.
        ptrHandler.refreshing();
    }

    @Override
    protected void onDestroy() {
        // Each request field is null until its query first runs; only those that were started get
        // cancelled.
        super.onDestroy();
        if (searchRequest != null) {
            searchRequest.cancel();
        }
        if (storeActivityRequest != null) {
            storeActivityRequest.cancel();
        }
        if(activityRequest!=null){
            activityRequest.cancel();;
        }
    }
}
