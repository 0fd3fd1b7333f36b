/*
 * Lists the coupons a store offers and lets a logged-in user claim one. getIntentData reads the
 * store, and initView inflates and binds the list. initData builds the title bar, empty view,
 * coupon list and adapter. loadData fetches coupons only when needLoad is true.
 * StoreCouponLoadCallback fills coupons and refreshes the adapter, relying on the objects initData
 * created. Each row's button goes through StoreCouponClickListener to claimCoupon, whose result
 * CouponClaimCallback shows as a toast. onDestroy cancels whichever requests exist.
 */
package com.rd.ui.mystore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.request.CouponListRequest;
import com.rd.request.ReceiveCouponRequest;
import com.rd.netdata.bean.StoreCouponData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class StoreCouponActivity extends BaseActivity {

    private TitleBarHelper titleBar;

    @InjectView(R.id.lv_history)
    ListView mListView;
    /**
     * Shared with StoreCouponLoadCallback, which toggles it by whether coupons has any entries.
     */
    EmptyView emptyView;
    private StoreNearData store;
    /**
     * Shared with StoreCouponLoadCallback, which appends to it. The adapter reads it by position.
     */
    List<StoreCouponData> coupons;
    StoreCouponAdapter adapter;
    private CouponListRequest couponRequest;
    /**
     * Store ID sent with the latest request. loadCoupons sets it to the ERP id or the store's own
     * ID. claimCoupon sets it to the store's own ID. StoreCouponLoadCallback clears the list only
     * when it is 0. It stays 0 when no store was passed in.
     */
    int storeId;
    /**
     * Set once in initData from the login state. When false, loadData fetches nothing and the list
     * stays empty.
     */
    private boolean needLoad = false;
    /**
     * Replaced on each claim, so onDestroy cancels only the most recent claim request.
     */
    private ReceiveCouponRequest claimRequest;

    @Override
    protected void getIntentData() {
        // store is null when the intent has no "store" extra. loadCoupons and claimCoupon then
        // leave storeId as it is.
        this.store = (StoreNearData) this.getIntent().getSerializableExtra("store");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.listview);
        // Must follow setContentView so ButterKnife can find lv_history in the inflated layout.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(this.getWindow());
        titleBar.setTitle("优惠券");
        titleBar.setBackButton(context);
        this.needLoad = RdApplication.getInstance().isLoggedIn();
        emptyView = new EmptyView(this.context.getWindow());
        emptyView.setEmptyContent(R.drawable.no_gonggao,R.string.no_activity);
        // Created before the adapter is attached, so getCount never reads a null list.
        coupons = new ArrayList<StoreCouponData>();
        adapter = new StoreCouponAdapter();
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        if(needLoad){
            loadCoupons();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A request exists only once it has been made, e.g. there is none when the user is not
        // logged in or never tapped a coupon, hence the null checks.
        if(couponRequest != null){
            couponRequest.cancel();
        }
        if( claimRequest != null ){
            claimRequest.cancel();
        }
    }

    private void loadCoupons(){
        // Both outcomes of StoreCouponLoadCallback dismiss this dialog again.
        this.loadingDialog.show();
        couponRequest = new CouponListRequest(context);
        // prefer the ERP store id, fall back to the store's own id
        if( store != null ){
            storeId = store.getErp_store_id();
            // Example: an ERP id of 0 with ID 17 queries store 17, while an ERP id of 8 queries
            // store 8 whatever the ID is.
            if( storeId == 0 ){
                storeId = store.getID();
            }
        }
        couponRequest.queryCoupons(storeId,0,100, new StoreCouponLoadCallback(this));
    }

    /**
     * cid is the ID of the coupon on the tapped row. Unlike loadCoupons, this sends the store's
     * own ID rather than the ERP id, and it overwrites storeId with that value.
     */
    void claimCoupon(int cid){
        claimRequest = new ReceiveCouponRequest(context);
        if( store != null ){
            storeId = store.getID();
        }
        claimRequest.submit( storeId,cid,new CouponClaimCallback(this));
    }


    /**
     * Draws one row per entry of coupons, in list order. Positions are indexes into that list.
     */
    class StoreCouponAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return coupons.size();
        }

        public StoreCouponData getCoupon(int position){
            return coupons.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getCoupon(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new view is inflated and its children looked up once, then the
            // holder is stored as the tag and reused when the view comes back for another
            // position.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.coupons_item,parent,false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_bglayout);
                holder.conditionText = (TextView) convertView.findViewById(R.id.tv_coupons_item_tiaojian);
                holder.priceText = (TextView) convertView.findViewById(R.id.tv_coupons_item_price);
                holder.storeNameText = (TextView) convertView.findViewById(R.id.tv_coupons_item_storename);
                holder.timeLimitText = (TextView) convertView.findViewById(R.id.tv_coupons_item_timelimit);
                holder.useButton = (Button) convertView.findViewById(R.id.but_coupons_item_sure);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StoreCouponData data = coupons.get(position);
            // Example: a minimum amount of 30 shows "消费满30元使用", spend 30 to use.
            holder.conditionText.setText("消费满"+data.getMin_amount()+"元使用");
            holder.priceText.setText(""+data.getDeduction());
            holder.storeNameText.setText(""+data.getTitle());
            holder.timeLimitText.setText(data.getEndCn());
            // The deduction picks the colour band: below 50 is yellow, 50 up to but not including
            // 100 is orange, and 100 or more is pink. A deduction of 50 falls in the orange band.
            if (data.getDeduction()<50){
                holder.layout.setBackgroundResource(R.drawable.store_yh_bg_y);
                holder.useButton.setBackgroundResource(R.drawable.yellow_light_shape);
            }else if (50<=data.getDeduction()&&data.getDeduction()<100){
                holder.layout.setBackgroundResource(R.drawable.store_yh_bg_o);
                holder.useButton.setBackgroundResource(R.drawable.orang_light_shape);
            }else if (100<=data.getDeduction()){
                holder.layout.setBackgroundResource(R.drawable.store_yh_bg_p);
                holder.useButton.setBackgroundResource(R.drawable.pink_light_shape);
            }
            // A new listener is set on every bind, so a recycled button claims the coupon of its
            // current row rather than the one it first showed.
            holder.useButton.setOnClickListener(new StoreCouponClickListener(this,data));
            return convertView;
        }

        /**
         * Lets StoreCouponClickListener reach claimCoupon from outside the activity.
         */
        StoreCouponActivity getActivity() {
            return StoreCouponActivity.this;
        }

        class ViewHolder
        {
            TextView conditionText;
            TextView priceText;
            TextView storeNameText;
            TextView timeLimitText;
            LinearLayout layout;
            Button useButton;
        }
    }
}
