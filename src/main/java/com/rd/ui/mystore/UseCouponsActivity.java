/*
 * Shows the signed-in member's coupons whose IDs the caller passed in, and returns the one the
 * user taps. getIntentData reads the "ids" list. initData builds the empty view, title bar, both
 * lists and the adapter, and initListener wires CouponSelectListener to the rows. loadData asks
 * CouponRequest for the member's prizes. UseCouponsLoadCallback fills allCoupons, copies the
 * matches into usableCoupons and refreshes the adapter, which draws only usableCoupons. onDestroy
 * cancels the request if one was made.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.request.CouponRequest;
import com.rd.netdata.bean.MyCoupons;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.DateUtils;
import com.rd.util.NumberUtils;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

public class UseCouponsActivity extends BaseActivity {

    @InjectView(R.id.lv_listview)
    ListView mListView;
    private TitleBarHelper titleBar;
    private CouponRequest couponRequest;
    /**
     * Every coupon returned for the member. It is used only as the pool in which the selected IDs
     * are looked up.
     */
    List<MyCoupons> allCoupons;
    /**
     * The subset of allCoupons whose IDs appear in selectedIds, ordered by selectedIds. The
     * adapter and CouponSelectListener both index it by position, so their rows line up.
     */
    List<MyCoupons> usableCoupons;
    UseCouponAdapter adapter;
    private EmptyView emptyView;
    /**
     * IDs held as text and compared with each coupon's ID converted to text. Never null once
     * getIntentData has run.
     */
    ArrayList<String> selectedIds;

    @Override
    protected void getIntentData() {
        selectedIds = this.getIntent().getStringArrayListExtra("ids");
        // A missing extra becomes an empty list, so the callback's match loop runs zero times and
        // no coupon is shown.
        if( selectedIds == null ){
            selectedIds = new ArrayList<String>();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.listview_with_head);
        // Must follow setContentView so ButterKnife can find lv_listview in the inflated layout.
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        emptyView = new EmptyView(this.getWindow());
        emptyView.setEmptyContent(R.drawable.no_example,R.string.no_store);
        titleBar = new TitleBarHelper(this.getWindow());
        titleBar.setTitle("可用抵用券");
        titleBar.setBackButton( this);
        adapter = new UseCouponAdapter();
        allCoupons = new ArrayList<MyCoupons>();
        // Both lists exist before loading starts, so the callback can add to them directly.
        usableCoupons = new ArrayList<MyCoupons>();
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Rows map one-to-one to usableCoupons, so the listener can read the tapped coupon by its
        // position.
        mListView.setOnItemClickListener(new CouponSelectListener(this));
    }

    @Override
    protected void loadData() {
        loadCoupons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if( couponRequest != null){
            couponRequest.cancel();
        }
    }

    /**
     * Draws one row per entry of usableCoupons, in list order.
     */
    public class UseCouponAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return usableCoupons.size();
        }

        public MyCoupons getCoupon(int position) {
            return usableCoupons.get(position);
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
                convertView = getLayoutInflater().inflate(R.layout.cornucopia_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.topLayout = (LinearLayout) convertView.findViewById(R.id.llyt_top);
                holder.bottomLayout = (FrameLayout) convertView.findViewById(R.id.llyt_bottom);
                holder.storeNameText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_storname);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_type);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_name);
                holder.usageText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_shiyong);
                holder.addItemsLayout = (LinearLayout) convertView.findViewById(R.id.llyt_additem);
                holder.conditionText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_tiaojian);
                holder.timeText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_time);
                holder.stateImage = (ImageView) convertView.findViewById(R.id.iv_cornucopia_item_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MyCoupons mydata = usableCoupons.get(position);
            holder.storeNameText.setText(mydata.getStore_name());
            holder.nameText.setText(mydata.getPrize_name());
            // usageText is always hidden here. The later branches only change whether it is
            // enabled.
            holder.usageText.setVisibility(View.GONE);
            // A minimum of 0 means there is no spending threshold, so only the validity hint
            // appears. A minimum of 30 instead reads "消费满30元使用".
            if (mydata.getMin_money()==0){
                holder.conditionText.setText("请在有效期内使用");
            }else {
                holder.conditionText.setText("消费满" + mydata.getMin_money() + "元使用");
            }
            holder.timeText.setText(DateUtils.toDatePart(mydata.getExpire_time()));
            // The item container is emptied first, because a recycled row would otherwise keep the
            // lines added for an earlier coupon.
            holder.addItemsLayout.removeAllViews();
            // total remaining balance over all items of the coupon
            int num = 0;
            if (mydata.getItems()!=null&&mydata.getItems().size()>0) {
                for (int i = 0; i < mydata.getItems().size(); i++) {
                    num+=mydata.getItems().get(i).getBalance();
                    // Each item line is the item name, its remaining balance, a slash, then its
                    // total count. An item with balance 2 of 5 ends in "2/5".
                    addItemView(mydata.getItems().get(i).getItem_name()+mydata.getItems().get(i).getBalance()+"/"+mydata.getItems().get(i).getItem_count(),
                            holder.addItemsLayout);
                }
                // A positive cash deduction adds one more line after the item lines. When there
                // are no items it is the only line.
                if (mydata.getDeduction()>0) {
                    addItemView("现金抵用券一张"+ NumberUtils.formatSmart(mydata.getDeduction())+"元(剩余:"+NumberUtils.formatSmart(mydata.getBalance())+")", holder.addItemsLayout);
                }
            }else {
                if (mydata.getDeduction()>0) {
                    addItemView("现金抵用券一张"+ NumberUtils.formatSmart(mydata.getDeduction())+"元(剩余:"+NumberUtils.formatSmart(mydata.getBalance())+")", holder.addItemsLayout);
                }
            }
            // Types 2, 5 and 6 get a bracketed label. No other type sets one.
            if (mydata.getActivity_type() == 2) {
                holder.typeText.setText("（刮刮卡）");
            } else if (mydata.getActivity_type() == 5) {
                holder.typeText.setText("（优惠券）");
            } else if (mydata.getActivity_type() == 6) {
                holder.typeText.setText("（大转盘）");
            }
            // The grey "used" state applies when no cash deduction and no item balance remain.
            // Example: a deduction of 0 with item balances 0 and 0 gives num 0 and takes this
            // branch. Only coupons with value left go on to the expiry check.
            if (mydata.getDeduction()<=0 && num<=0 ) {
                holder.topLayout.setBackgroundResource(R.drawable.my_jbp_grytop);
                holder.bottomLayout.setBackgroundResource(R.drawable.my_jbp_grybottom);
                holder.stateImage.setVisibility(View.VISIBLE);
                holder.stateImage.setImageResource(R.drawable.shiyong_bg);
                holder.usageText.setEnabled(false);
            } else{
                // An expired coupon that still has value gets the grey "expired" image instead.
                if(mydata.isExpire()==true){
                    holder.topLayout.setBackgroundResource(R.drawable.my_jbp_grytop);
                    holder.bottomLayout.setBackgroundResource(R.drawable.my_jbp_grybottom);
                    holder.stateImage.setVisibility(View.VISIBLE);
                    holder.stateImage.setImageResource(R.drawable.shixiao_bg);
                    holder.usageText.setEnabled(false);
                }else{
                    // An active coupon hides the state image and takes its type's colour: 2 is
                    // pink, 5 is yellow and 6 is orange.
                    holder.stateImage.setVisibility(View.GONE);
                    if (mydata.getActivity_type() == 2) {
                        holder.topLayout.setBackgroundResource(R.drawable.my_jbp_pinktop);
                        holder.bottomLayout.setBackgroundResource(R.drawable.my_jbp_pinkbottom);
                    } else if (mydata.getActivity_type() == 5) {
                        holder.topLayout.setBackgroundResource(R.drawable.my_jbp_yellowtop);
                        holder.bottomLayout.setBackgroundResource(R.drawable.my_jbp_yellowbottom);
                    }else if (mydata.getActivity_type() == 6) {
                        holder.topLayout.setBackgroundResource(R.drawable.my_jbp_orangetop);
                        holder.bottomLayout.setBackgroundResource(R.drawable.my_jbp_orangebottom);
                    }
                }
            }
            return convertView;
        }

        class ViewHolder {
            LinearLayout layout, topLayout;
            FrameLayout bottomLayout;
            TextView storeNameText;
            TextView typeText;
            TextView nameText;
            TextView usageText;
            LinearLayout addItemsLayout;
            TextView conditionText;
            TextView timeText;
            ImageView stateImage;
        }
    }

    /**
     * Inflates one add_jbp_item line against the parent for layout parameters without attaching
     * it, sets its text, then appends it to the parent.
     */
    private void addItemView(String str, ViewGroup layout) {
        View myadditem = getLayoutInflater().inflate(
                R.layout.add_jbp_item, layout, false);
        TextView name = (TextView) myadditem.findViewById(R.id.tv_item);
        name.setText(str);
        layout.addView(myadditem);
    }

    private void loadCoupons(){
        this.loadingDialog.show();
        couponRequest = new CouponRequest(this);
        RdApplication.getInstance().loadMember();
        // loadMember's result supplies the member whose prizes are queried, with paging arguments
        // 0 and 100.
        couponRequest.queryPrizes(RdApplication.getInstance().loadMember().getID(), 0, 100,new UseCouponsLoadCallback(this));
    }
}
