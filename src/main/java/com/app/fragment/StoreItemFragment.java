/*
 * Lists a store's service items in a ListView; each row has an icon, a name, a price, a
 * struck-through price and an order button with its own click listener. The store arrives through
 * a StoreInfo EventBus event, which replaces storeNear, clears the list and reloads. loadData
 * loads once when a member was logged in at view setup. The adapter reads the fragment's items
 * list directly. onDestroyView cancels the latest search, and onDestroy undoes the EventBus
 * registration made in onCreate.
 */
package com.app.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.config.ApiUrls;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.StoreInfo;
import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.StoreItemSearch;
import com.rd.ui.RdApplication;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StoreItemFragment extends BaseFragment {

    EmptyView emptyView;

    @InjectView(R.id.lv_history) ListView mListView;
    Activity activity;
    public LoadingDialog loadingDialog;
    List<StoreItemData> items;
    StoreItemAdapter adapter;
    private boolean loggedIn = false;
    private StoreItemSearch itemSearch;
    StoreNearData storeNear;

    /**
     * Stays 0 until a StoreInfo event supplies a store, so an early load queries id 0.
     */
    int storeId;
    int pageIndex = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview, container, false);
        ButterKnife.inject(this, view);
        loadingDialog = new LoadingDialog(activity, true);

        return view;
    }

    @Override
    protected void initViews(View view) {
        loggedIn = RdApplication.getInstance().isLoggedIn();
        emptyView = new EmptyView(activity.getWindow(), view);
        emptyView.setEmptyContent(R.drawable.no_project, R.string.no_item);


        // Created here; the event handler and the adapter assume initViews ran before them.
        items = new ArrayList<StoreItemData>();
        adapter = new StoreItemAdapter();
        mListView.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
	    if(loggedIn) {
		    loadItems();
	    }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if(itemSearch!=null)itemSearch.cancel();
    }

    public void onEventMainThread(StoreInfo info) {
        storeNear =  info.getStore();
        // Drops the previous store's items before the new query.
        items.clear();
        loadItems();
    }

    private void loadItems(){
        loadingDialog.show();
        itemSearch = new StoreItemSearch(activity);
        if(storeNear!=null){
            storeId = storeNear.getErp_store_id();
            // An ERP id of 0 counts as none, so the store's own ID is used: ERP 0 and ID 5 query
            // 5.
            if(storeId==0) {
                storeId = storeNear.getID();
            }
        }
        // Here the range goes as longs, 0 and 100, the same on every load; each call replaces
        // itemSearch, so only the newest search can be cancelled.
        itemSearch.queryStoreItems(storeId,0L,100L,new StoreItemLoadListener(this));

    }

    class StoreItemAdapter extends BaseAdapter {
        /**
         * Gives code holding the adapter a way to reach the enclosing fragment.
         */
        final StoreItemFragment fragment = StoreItemFragment.this;
        private StoreItemAdapter() {
        }

        public StoreItemData getItemData(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemData(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change whenever the items list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ItemViewHolder holder;
            // Views are looked up once per inflated row and kept in its tag for recycled rows.
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.orderitem_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.content = (TextView) convertView.findViewById(R.id.tv_content);
                holder.content.getPaint().setFakeBoldText(true);
                holder.price = (TextView) convertView.findViewById(R.id.tv_price);
                holder.order = (TextView)convertView.findViewById(R.id.tv_order);
                holder.origin = (TextView) convertView.findViewById(R.id.tv_origion);
                // Strike-through is set on the paint once and stays with the view through
                // recycling.
                holder.origin.getPaint().setFlags(holder.origin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            final StoreItemData item = items.get(position);
            // Items with parent id 0 use the drawable looked up for an empty name; others use the
            // one for the parent id as text, so parent 12 looks up "12".
            if(item.getParent_id()==0) {
                // Glide treats the Integer as a drawable resource id.
                Glide.with((Activity) activity)
                        .load(Integer.valueOf(ApiUrls.getDrawableId(activity, "")))
                        .placeholder(R.drawable.svr_3)
                        .into(holder.image);
            }else {
                Glide.with((Activity) activity)
                        .load(Integer.valueOf(ApiUrls.getDrawableId(activity, "" + item.getParent_id())))
                        .placeholder(R.drawable.svr_3)
                        .into(holder.image);
            }
            holder.content.setText(item.getName());

            holder.price.setText(""+ NumberUtils.formatSmart(item.getPrice()));
            // The struck-through origin field shows the same formatted price as the price field.
            holder.origin.setText(""+NumberUtils.formatSmart(item.getPrice()));

            // The listener is rebuilt on each bind, so a recycled row's order button acts on the
            // item it now shows.
            holder.order.setOnClickListener(new StoreItemBookClickListener(this,item));

            return convertView;
        }

        /**
         * Caches a row's views so findViewById runs only when the row is first inflated.
         */
        class ItemViewHolder{

            LinearLayout layout;
            ImageView image;
            TextView content;
            TextView price;
            TextView origin;
            TextView order;

        }

    }
}
