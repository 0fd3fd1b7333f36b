/*
 * Shows the signed-in member's orders in a pull-to-refresh list, one row per order, with each
 * row's status label, colour and action button chosen from the order's status string. initView
 * inflates the layout, injects the views and builds the Refresh helper. initListener hands that
 * helper the list and an OrderRefreshListener, so initView must run first. initData creates the
 * empty view, title bar, the orders list and the adapter that reads it. loadOrders fetches a page
 * through OrderListRequest and OrderLoadCallback, and cancelOrder withdraws an order through
 * WithdrawOrderRequest2 and OrderCancelCallback. onActivityResult marks a reviewed order, and
 * onDestroy cancels whichever requests are still held.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.request.OrderListRequest;
import com.rd.request.WithdrawOrderRequest2;
import com.rd.ui.BaseActivity;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;

import in.srain.cube.views.ptr.Refresh;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class MyOrder2Activity extends BaseActivity {

    /**
     * The three view fields are filled by MyOrder2Activity$$ViewInjector when ButterKnife.inject
     * runs in initView.
     */
    @InjectView(R.id.lv_listview)
    ListView mListView;
    @InjectView(R.id.ptr_container)
    LoadMoreListViewContainer mPtrContainer;
    @InjectView(R.id.ptr_frame)
    PtrFrameLayout mPtrFrameLayout;
    /**
     * Backing list shared with OrderAdapter; getCount, getView and onActivityResult all index into
     * it directly.
     */
    List<MyOrderListData> orders;
    EmptyView emptyPlaceholder;
    OrderAdapter adapter;
    /**
     * Page number passed to queryOrders; it starts at 0 and nothing in this class changes it.
     */
    int pageIndex = 0;
    /**
     * Created in initView from the injected frame and container, then used by initListener and
     * loadData.
     */
    Refresh ptrHandler;
    /**
     * 当前评价订单的位置
     */
    int commentPosition = -1;
    /**
     * The request fields keep the latest task so onDestroy can cancel it; each new call replaces
     * the previous reference.
     */
    private OrderListRequest orderListTask;
    private WithdrawOrderRequest2 orderCancelTask;
    private TitleBarHelper titleBar;

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initView() {
        // setContentView must come before inject, and inject before Refresh is built, because the
        // helper takes the injected views.
        setContentView(R.layout.listview_with_head);
        ButterKnife.inject(this);
        ptrHandler = new Refresh(context, mPtrFrameLayout, mPtrContainer);
    }

    @Override
    protected void initData() {
        emptyPlaceholder = new EmptyView(getWindow());
        emptyPlaceholder.setEmptyContent(R.drawable.no_order, R.string.no_order);
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("我的订单");
        titleBar.setBackButton(this);
        // The list is created before the adapter is set, since getCount reads orders.size() as
        // soon as the ListView asks.
        orders = new ArrayList<MyOrderListData>();
        adapter = new OrderAdapter();
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        ptrHandler.setRefreshing2(mListView, new OrderRefreshListener(this));
    }

    @Override
    protected void loadData() {
        // The first load comes from this refresh through the listener bound in initListener, not
        // from initData.
        ptrHandler.refreshing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1013 request answered with result 1014 is handled; every other result passes
        // through untouched.
        if (requestCode == 1013 && resultCode == 1014) {
            if (commentPosition >= 0 && data.getBooleanExtra("COMMENT_STATUS", false)) {
                // Setting isComment to 1 makes getView render a status "3" row as completed
                // instead of awaiting review.
                orders.get(commentPosition).setIsComment(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 取消预约订单
     *
     * @param position 位置
     * @param orderId  订单id
     * @param reason   取消原因
     */
    void cancelOrder(int position, String orderId, String reason) {
        loadingDialog.show();
        // A new request object is made per cancellation, so onDestroy can only cancel the most
        // recent one.
        orderCancelTask = new WithdrawOrderRequest2(context);
        orderCancelTask.withdrawOrder(orderId, reason, new OrderCancelCallback(this, position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderCancelTask != null) {
            orderCancelTask.cancel();
        }
        if (orderListTask != null) {
            orderListTask.cancel();
        }
    }

    /**
     * 填充服务名称的视图
     */
    private void addResItems(List<ResItems> lists, LinearLayout ll) {
        // Rows are recycled, so the old item views are removed before the new ones are added.
        ll.removeAllViews();
        int count = lists.size();
        for (int i = 0; i < count; i++) {
            ResItems ri = lists.get(i);
            View v = LayoutInflater.from(context).inflate(R.layout.order2_resitem, ll, false);
            TextView nameView = (TextView) v.findViewById(R.id.tv_left);
            TextView pricesView = (TextView) v.findViewById(R.id.tv_right);
            // For an item named Wash with amount 2 and total 30 the row reads "Wash X 2" on the
            // left and "30元" on the right.
            nameView.setText(ri.getName() + " X " + ri.getAmount());
            pricesView.setText(ri.getTotal() + "元");
            ll.addView(v);
        }
    }

    /**
     * 加载订单列表
     */
    final void loadOrders() {
        orderListTask = new OrderListRequest(context);
        // The member ID is turned into a string by concatenation with the empty literal; pageIndex
        // and the fixed "1" and "" arguments are passed through as they are.
        orderListTask.queryOrders("" + app.loadMember().getID(), pageIndex, "1", "", new OrderLoadCallback(this));
    }

    /**
     * Adapter over the activity's orders list; it keeps no copy, so changes to orders show after
     * notifyDataSetChanged.
     */
    class OrderAdapter extends BaseAdapter {

        /**
         * Reference to the enclosing activity, reachable from anything handed this adapter.
         */
        final MyOrder2Activity activity = MyOrder2Activity.this;

        private OrderAdapter() {
        }

        public MyOrderListData getOrder(int position) {
            return orders.get(position);
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Child views are looked up only when a row is first inflated and cached in a
            // ViewHolder on the row's tag.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.order2_item, parent, false);
                vh.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                vh.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                vh.orderNoView = (TextView) convertView.findViewById(R.id.tv_orderno);
                vh.dateView = (TextView) convertView.findViewById(R.id.tv_orderdata);
                vh.itemsLayout = (LinearLayout) convertView.findViewById(R.id.ll_addlayout);
                vh.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
                vh.actionButton = (TextView) convertView.findViewById(R.id.tv_button);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            MyOrderListData order = orders.get(position);
            // Status "0" is booked with a blue cancel button, "1" in progress with a grey cancel
            // button, "2" awaiting payment with a red pay button, "3" awaiting review or completed
            // by isComment, and "4" cancelled. Any other value leaves the label and button as last
            // set on this view.
            if ("0".equals(order.getStatus())) {
                vh.typeView.setText("已预约");
                vh.typeView.setTextColor(MyOrder2Activity.this.getResources().getColor(R.color.blue_color));
                vh.actionButton.setText("取消预约");
                vh.actionButton.setBackgroundResource(R.drawable.blue_shape);
            } else if ("1".equals(order.getStatus())) {
                vh.typeView.setText("施工中");
                vh.typeView.setTextColor(MyOrder2Activity.this.getResources().getColor(R.color.orange_color));
                vh.actionButton.setText("取消预约");
                vh.actionButton.setBackgroundResource(R.drawable.grey_shape);
            } else if ("2".equals(order.getStatus())) {
                vh.typeView.setText("待付款");
                vh.typeView.setTextColor(MyOrder2Activity.this.getResources().getColor(R.color.red_light_color));
                vh.actionButton.setText("付款");
                vh.actionButton.setBackgroundResource(R.drawable.red_shape);
            } else if ("3".equals(order.getStatus())) {
                if (order.getIsComment() == 0) {
                    vh.typeView.setText("待评价");
                    vh.typeView.setTextColor(MyOrder2Activity.this.getResources().getColor(R.color.blue));
                    vh.actionButton.setText("评论");
                    vh.actionButton.setBackgroundResource(R.drawable.blue_shape);
                } else {
                    vh.typeView.setText("已完成");
                    vh.typeView.setTextColor(MyOrder2Activity.this.getResources().getColor(R.color.blue));
                    vh.actionButton.setText("订单完成");
                    vh.actionButton.setBackgroundResource(R.drawable.grey_shape);
                }
            } else if ("4".equals(order.getStatus())) {
                vh.typeView.setText("已取消");
                vh.typeView.setTextColor(MyOrder2Activity.this.getResources().getColor(R.color.blue));
                vh.actionButton.setText("订单取消");
                vh.actionButton.setBackgroundResource(R.drawable.grey_shape);
            }
            vh.nameView.setText(order.getStoreName());
            vh.orderNoView.setText("订单号:" + order.getOrderNo());
            vh.dateView.setText("订单日期:" + order.getUpdateTime());
            List<ResItems> resitems = order.getResItems();
            // With no items the container is still cleared, so a recycled row never shows another
            // order's items.
            if (resitems != null && resitems.size() > 0) {
                addResItems(resitems, vh.itemsLayout);
            } else {
                vh.itemsLayout.removeAllViews();
            }
            vh.moneyView.setText(order.getActualMoney() + "元");
            // A fresh listener is bound on every call with the current position and order, so a
            // recycled button acts on the row it now shows.
            vh.actionButton.setOnClickListener(new OrderItemClickListener(this, position, order));
            return convertView;
        }

        /**
         * Cached child views of one order row, stored in the row's tag.
         */
        class ViewHolder {
            TextView nameView;
            TextView typeView;
            TextView orderNoView;
            TextView dateView;
            LinearLayout itemsLayout;
            TextView moneyView;
            TextView actionButton;
        }
    }
}
