/*
 * Lists the member's coupons in a pull-to-refresh list. initView binds the frame and list and
 * wraps them in a Refresh handler. initData sets up the empty view, the title, an empty coupons
 * list and the adapter, and initListener gives the handler a CouponsRefreshListener. A refresh
 * starts from loadData and again from every Flag event received over EventBus, and requestCoupons
 * asks CouponRequest for the member's prizes. CouponAdapter reads the shared coupons list directly
 * and renders each row with its item lines, condition, expiry, type label and used or expired
 * stamp.
 */
package com.rd.ui.my;

import android.os.Bundle;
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

import com.rd.util.DateUtils;
import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.Flag;
import com.rd.netdata.bean.MyCoupons;
import com.rd.request.CouponRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BaseActivity {

    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;

    @InjectView(R.id.lv_listview)
    ListView mListView;

    private TitleBarHelper titleBar;
    private CouponRequest couponRequest;

    /**
     * Both loadData and onEventMainThread start a reload through this handler's refreshing().
     */
    in.srain.cube.views.ptr.Refresh ptrHandler;
    EmptyView emptyView;

    /**
     * Backing list shared with CouponAdapter. After it changes, the adapter must be told through
     * notifyDataSetChanged for the list to redraw.
     */
    List<MyCoupons> coupons;
    CouponAdapter adapter;

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.listview_with_head_gry);
        ButterKnife.inject(this);
        ptrHandler = new in.srain.cube.views.ptr.Refresh(this, mPtrFrameLayout);
    }

    @Override
    protected void initData() {
        emptyView = new EmptyView(getWindow());
        emptyView.setEmptyContent(R.drawable.no_coupons, R.string.no_coupons);

        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("我的抵用券");
        titleBar.setBackButton(this);
        // The list must exist before setAdapter, because getCount calls coupons.size() as soon as
        // the list view asks.
        coupons = new ArrayList<>();
        adapter = new CouponAdapter();
        mListView.setAdapter(adapter);

        setupEmptyState();
    }

    @Override
    protected void initListener() {
        ptrHandler.setRefreshing(mListView, new CouponsRefreshListener(this));
    }

    @Override
    protected void loadData() {
        ptrHandler.refreshing();
    }

    private void setupEmptyState() {
    }

    final void requestCoupons() {
        loadingDialog.show();
        couponRequest = new CouponRequest(this);
        RdApplication.getInstance().loadMember();
        // Sends the member's id with the fixed arguments 0 and 40. The reply goes to
        // CouponsLoadCallback, and the request is kept so onDestroy can cancel it.
        couponRequest.queryPrizes(RdApplication.getInstance().loadMember().getID(), 0, 40, new CouponsLoadCallback(this));
    }


    public class CouponAdapter extends BaseAdapter {
        final MyCouponsActivity activity = MyCouponsActivity.this;

        public MyCoupons getCoupon(int position){
            return coupons.get(position);
        }

        @Override
        public int getCount() {
            return coupons.size();
        }

        @Override
        public Object getItem(int position) {
            return getCoupon(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id does not stay with its coupon when the list
            // is reloaded in another order.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CouponViewHolder holder;

            // A row is inflated and its child views cached in a holder only when no recycled view
            // is offered; otherwise the holder is read back from the tag.
            if (convertView == null) {
                holder = new CouponViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.cornucopia_item, parent, false);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
                holder.topLayout = (LinearLayout) convertView.findViewById(R.id.llyt_top);
                holder.bottomLayout = (FrameLayout) convertView.findViewById(R.id.llyt_bottom);
                holder.storeNameText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_storname);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_type);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_name);
                holder.useText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_shiyong);
                holder.addItemLayout = (LinearLayout) convertView.findViewById(R.id.llyt_additem);
                holder.conditionText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_tiaojian);
                holder.timeText = (TextView) convertView.findViewById(R.id.tv_cornucopia_item_time);
                holder.stateImage = (ImageView) convertView.findViewById(R.id.iv_cornucopia_item_state);
                convertView.setTag(holder);
            }
            else {
                holder = (CouponViewHolder) convertView.getTag();
            }

            MyCoupons coupon = coupons.get(position);

            holder.storeNameText.setText(coupon.getStore_name());
            holder.nameText.setText(coupon.getPrize_name());
            holder.useText.setVisibility(View.GONE);
            // A minimum of 0 means no spending threshold. Any other amount is shown through
            // NumberUtils.formatSmart inside the spend-over text.
            if (coupon.getMin_money() == 0) {
                holder.conditionText.setText("请在有效期内使用");
            }
            else {
                holder.conditionText.setText("消费满" + NumberUtils.formatSmart(coupon.getMin_money()) + "元使用");
            }

            holder.timeText.setText(DateUtils.toDatePart(coupon.getExpire_time()));

            // Recycled rows still hold the previous coupon's item lines, so those lines are
            // removed before new ones are added.
            holder.addItemLayout.removeAllViews();

            // Sum of the items' balances, used below with the coupon's own balance to decide the
            // used stamp; for example, item balances 2 and 0 give 2.
            int totalBalance = 0;
            if (coupon.getItems() != null && coupon.getItems().size() > 0) {
                for (int i = 0; i < coupon.getItems().size(); i++) {
                    totalBalance += coupon.getItems().get(i).getBalance();
                    // Each line is the item name, balance, a slash and the count, so an item named
                    // wash with balance 2 of 5 reads wash2/5.
                    addItemView(coupon.getItems().get(i).getItem_name() + coupon.getItems().get(i).getBalance() + "/" + coupon.getItems().get(i).getItem_count(), holder.addItemLayout);
                }
            }
            // The cash line appears only for a positive deduction and shows both the deduction and
            // the coupon's remaining balance.
            if (coupon.getDeduction() > 0) {
                addItemView("现金抵用券一张" + NumberUtils.formatSmart(coupon.getDeduction()) + "元(剩余:" + NumberUtils.formatSmart(coupon.getBalance()) + ")", holder.addItemLayout);
            }

            // Types 2, 5 and 6 get a label. Any other type sets empty text, so a recycled row
            // drops its old label.
            if (coupon.getActivity_type() == 2) {
                holder.typeText.setText("（刮刮卡）");
            }
            else if (coupon.getActivity_type() == 5) {
                holder.typeText.setText("（优惠券）");
            }
            else if (coupon.getActivity_type() == 6) {
                holder.typeText.setText("（大转盘）");
            }
            else {
                holder.typeText.setText("");
            }

            // The used stamp wins over the expired stamp. With coupon balance 0 and item total 0,
            // the row is stamped used even if expired. With item total 2, it shows expired only if
            // isExpire is true, and otherwise no stamp.
            if (coupon.getBalance() <= 0 && totalBalance <= 0) {
                holder.stateImage.setVisibility(View.VISIBLE);
                holder.stateImage.setImageResource(R.drawable.shiyong_bg);
                holder.useText.setEnabled(false);
            }
            else {
                if (coupon.isExpire()) {
                    holder.stateImage.setVisibility(View.VISIBLE);
                    holder.stateImage.setImageResource(R.drawable.shixiao_bg);
                    holder.useText.setEnabled(false);
                }
                else {
                    holder.stateImage.setVisibility(View.GONE);
                }
            }

            // A new listener is set on every bind, so a recycled row acts on the coupon it now
            // shows rather than the one it held before.
            holder.layout.setOnLongClickListener(new CouponLongClickListener(this, coupon));

            return convertView;
        }

        class CouponViewHolder {
            LinearLayout layout;
            LinearLayout topLayout;
            FrameLayout bottomLayout;
            TextView storeNameText;
            TextView typeText;
            TextView useText;
            TextView nameText;
            LinearLayout addItemLayout;
            TextView conditionText;
            TextView timeText;
            ImageView stateImage;
        }
    }

    /**
     * Inflates against parent without attaching, so the line gets parent's layout params, then
     * appends it after any lines already added.
     */
    private void addItemView(String name, ViewGroup parent) {
        View addJbpView = getLayoutInflater().inflate(R.layout.add_jbp_item, parent, false);
        ((TextView) addJbpView.findViewById(R.id.tv_item)).setText(name);
        parent.addView(addJbpView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the activity stops
        // receiving Flag events once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (couponRequest != null) {
            couponRequest.cancel();
        }
    }

    /**
     * EventBus delivers Flag events to this method on the main thread, so refreshing() can touch
     * the views directly.
     */
    public void onEventMainThread(Flag flag) {
        this.ptrHandler.refreshing();
    }
}
