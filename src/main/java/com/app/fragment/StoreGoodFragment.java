/*
 * Lists a store's goods in a ListView whose rows show an image, name, star rating, comment count
 * and prices. The store arrives only through a StoreInfo EventBus event, which replaces storeNear,
 * empties the list and reloads. loadData also loads once at start when a member was logged in at
 * view setup. The adapter reads the fragment's goods list directly, so the rows reflect that list
 * once the adapter is notified. The search is cancelled in onDestroyView, and the EventBus
 * registration is undone in onDestroy.
 */
package com.app.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.StoreInfo;
import com.rd.netdata.bean.StoreGoodData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.StoreGoodsSearch;
import com.rd.ui.RdApplication;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodFragment extends BaseFragment {

    EmptyView emptyView;

    @InjectView(R.id.lv_history) ListView mListView;
    Activity activity;
    public LoadingDialog loadingDialog;
    List<StoreGoodData> goods;
    StoreGoodListener adapter;
    private boolean loggedIn = false;
    private StoreGoodsSearch goodsSearch;

    /**
     * Stays 0 until a store is known, so a load before any StoreInfo event queries with id 0.
     */
    private int storeId;
    StoreNearData storeNear;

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
        emptyView.setEmptyContent(R.drawable.no_shopping_cart, R.string.no_goods);

        goods = new ArrayList<StoreGoodData>();
        adapter = new StoreGoodListener();
        mListView.setAdapter(adapter);
        // Notifies the adapter while the list is still empty, so the first layout shows no rows.
        refreshList();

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
		loadGoods();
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
        if(goodsSearch!=null)goodsSearch.cancel();
    }

    public void onEventMainThread(StoreInfo info) {
        storeNear =  info.getStore();
        // Clears the previous store's goods before the new store is queried.
        goods.clear();
        loadGoods();
    }

    private void refreshList(){
        adapter.notifyDataSetChanged();
    }

    private void loadGoods(){
        loadingDialog.show();
        goodsSearch = new StoreGoodsSearch(activity);
        if(storeNear!=null){
            storeId = storeNear.getErp_store_id();
            // An ERP id of 0 is treated as absent and the store's own ID is used instead: ERP 0
            // and ID 8 query 8.
            if(storeId==0) {
                storeId = storeNear.getID();
            }
        }
        // The id goes as an int here, with fixed 0 and 100, so each load asks for the same range.
        goodsSearch.queryStoreGoods(storeId,0,100,new StoreGoodLoadListener(this));

    }

    class StoreGoodListener extends BaseAdapter {
        /**
         * Keeps the enclosing fragment as a field so code holding the adapter can reach it.
         */
        final StoreGoodFragment fragment = StoreGoodFragment.this;
        private StoreGoodListener() {
        }

        public StoreGoodData getGoodData(int position) {
            return goods.get(position);
        }

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return getGoodData(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids shift whenever the goods list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final GoodViewHolder holder;
            // A new row is inflated and its views are looked up once; recycled rows take them back
            // from the tag.
            if (convertView == null) {
                holder = new GoodViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.ordergood_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.name.getPaint().setFakeBoldText(true);
                holder.rating = (RatingBar)convertView.findViewById(R.id.rb_star);
                holder.comment = (TextView) convertView.findViewById(R.id.tv_comment);
                holder.price = (TextView) convertView.findViewById(R.id.tv_price);
                holder.address = (TextView) convertView.findViewById(R.id.tv_address);
                // The strike-through flag is added to the paint once, when the row is created, and
                // stays with the recycled view.
                holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                convertView.setTag(holder);
            } else {
                holder = (GoodViewHolder) convertView.getTag();
            }

            final StoreGoodData good = goods.get(position);
            holder.rating.setRating(0);

            // Without an image path, the picture is chosen by the goods category id as text;
            // otherwise the stored path is resolved against the base URL.
            String imgUrl = TextUtils.isEmpty(good.getImage())?RdApplication.getInstance().getPicUrl2x(""+good.getErp_goods_category_id()):RdApplication.getInstance().resolveBaseUrl(good.getImage());

            Glide.with((Activity)activity)
                    .load(imgUrl)
                    .placeholder(R.drawable.no_vehicle)
                    .into(holder.image);

            holder.name.setText(good.getName());
            // The stored star value is divided by 10 before it goes to the rating bar.
            holder.rating.setRating(good.getStar()/10);
            if(TextUtils.isEmpty(""+good.getRemarkCount())){
                holder.comment.setText(getString(R.string.no_comment));
            }else{
                holder.comment.setText(good.getRemarkCount()+"");
            }

            holder.price.setText(""+ NumberUtils.formatSmart(good.getSell_price()));
            // The struck-through field shows the same formatted sell price as the price field.
            holder.address.setText(""+NumberUtils.formatSmart(good.getSell_price()));

            DensityUtil.dpToPx(activity, 5.0F);
            // A new listener is set on each bind, so a recycled row clicks through to the good it
            // now shows, not the one it first held.
            holder.layout.setOnClickListener(new GoodItemClickListener(this,good));

            return convertView;
        }

        /**
         * Holds a row's views in its tag so findViewById runs only when the row is inflated.
         */
        class GoodViewHolder{

            LinearLayout layout;
            ImageView image;
            TextView name;
            TextView comment;
            RatingBar rating;
            TextView price;
            TextView address;
        }

    }
}
