/*
 * Lists wash-car orders for one car in a pull-to-refresh list. initData reads the order type,
 * state filter and car number from the arguments. loadOrders turns the state into a status filter
 * and requests page pageIndex through OrderListRequest, with WashCarOrderLoadCallback handling the
 * reply. OrderAdapter draws each order with a status-dependent action button, a date line, a total
 * and one child row per item. Title and Note bus events, and the fragment becoming visible, reload
 * the list from page 0. onDestroyView cancels any list or withdraw request still running.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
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

import com.rd.util.NumberUtils;
import com.rd.customer.R;
import com.rd.event.Note;
import com.rd.event.Title;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.request.OrderListRequest;
import com.rd.request.WithdrawOrderRequest;
import com.rd.ui.BaseActivity;
import com.rd.views.LoadingDialog;
import com.rd.views.MorePhoneDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyWashCarOrderFragment extends BaseFragment {
	@InjectView(R.id.ptr_frame)
	PtrFrameLayout mPtrFrameLayout;
	@InjectView(R.id.ptr_container)
	LoadMoreListViewContainer mPtrContainer;
	@InjectView(R.id.lv_history)
	ListView mListView;

	BaseActivity activity;
	OrderAdapter orderAdapter;
	MorePhoneDialog morePhoneDialog;
	in.srain.cube.views.ptr.Refresh ptrHelper;
	/**
	 * Page requested by loadOrders; the event handlers reset it to 0 before reloading.
	 */
	int pageIndex = 0;
	/**
	 * Row chosen for a follow-up screen; -1 means none, and onActivityResult ignores results while
	 * it is negative.
	 */
	int selectedPosition = -1;
	EmptyView emptyView;
	private int orderType;
	private int orderState;
	/**
	 * Created in initViews; the adapter reads this list directly for its count and its rows.
	 */
	List<MyOrderListData> orders;
	/**
	 * Taken from the CAR_NO argument and replaced by each Title event's text.
	 */
	private String carNo = "";

	private OrderListRequest listTask;
	private WithdrawOrderRequest detailTask;

	public LoadingDialog loadingDialog;

	class OrderAdapter extends BaseAdapter {
		final MyWashCarOrderFragment fragment = MyWashCarOrderFragment.this;

		private OrderAdapter() {
		}

		@Override
		public int getCount() {
			return orders.size();
		}

		@Override
		public Object getItem(int position) {
			return getOrderAt(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final OrderViewHolder holder;
			if (convertView == null) {
				holder = new OrderViewHolder();

				convertView = LayoutInflater.from(activity).inflate(R.layout.washcar_order_layout, parent, false);
				holder.lineView = convertView.findViewById(R.id.line);
				holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
				holder.orderNoText = (TextView) convertView.findViewById(R.id.tv_orderno);
				holder.orderDateText = (TextView) convertView.findViewById(R.id.tv_orderdata);
				holder.selfServiceText = (TextView) convertView.findViewById(R.id.tv_self_service);
				holder.selfServiceLayout = (LinearLayout) convertView.findViewById(R.id.ll_self_service);
				holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
				holder.totalText = (TextView) convertView.findViewById(R.id.tv_total);
				holder.buttonText = (TextView) convertView.findViewById(R.id.tv_button);

				holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete);

				convertView.setTag(holder);
			} else {
				holder = (OrderViewHolder) convertView.getTag();
			}

			MyOrderListData order = orders.get(position);
			// Only the first row shows the line view.
			if (position == 0) {
				holder.lineView.setVisibility(View.VISIBLE);
			} else {
				holder.lineView.setVisibility(View.GONE);
			}

			// Statuses "0", "2", "6" and "7" get the pay button and the delete icon. These are the
			// same codes loadOrders sends when orderState is 6.
			if ("0".equals(order.getStatus()) || "2".equals(order.getStatus()) || "6".equals(order.getStatus()) || "7".equals(order.getStatus())) {
				holder.buttonText.setText("立即支付");
				holder.buttonText.setBackgroundResource(R.drawable.blue_shape);
				holder.deleteIcon.setVisibility(View.VISIBLE);
			} else if ("3".equals(order.getStatus())) {
				holder.buttonText.setText("联系门店");
				holder.buttonText.setBackgroundResource(R.drawable.blue_shape);
				holder.deleteIcon.setVisibility(View.GONE);
			} else if ("8".equals(order.getStatus())) {
				holder.buttonText.setText("联系门店");
				holder.buttonText.setBackgroundResource(R.drawable.blue_shape);
				holder.deleteIcon.setVisibility(View.GONE);
			} else if ("9".equals(order.getStatus())) {
				// A finished order (status "9") offers the comment button only while isComment is
				// 0 and the order type is "1" or "2"; otherwise it shows the grey finished button.
				if (order.getIsComment() == 0 && (order.getOrderType().equals("1") || order.getOrderType().equals("2"))) {
					holder.buttonText.setText("我要评价");
					holder.buttonText.setBackgroundResource(R.drawable.blue_shape);
				} else {
					holder.buttonText.setText("订单完成");
					holder.buttonText.setBackgroundResource(R.drawable.grey_shape);
				}
				holder.deleteIcon.setVisibility(View.GONE);
			} else if ("4".equals(order.getStatus())) {
				holder.buttonText.setText("联系门店");
				holder.buttonText.setBackgroundResource(R.drawable.blue_shape);
				holder.deleteIcon.setVisibility(View.GONE);
			}

			holder.nameText.setText(order.getStoreName());
			holder.orderNoText.setText("订单号:" + order.getOrderNo());

			// The booking time is shown only for a status "0", type "1" order that has one; every
			// other case shows the creation time.
			if ("0".equals(order.getStatus()) && "1".equals(order.getOrderType())) {
				if (order.getBookingTime() == null) {
					holder.orderDateText.setText("订单日期:" + order.getCreateTime());
				} else {
					holder.orderDateText.setText("预约日期:" + order.getBookingTime());
				}
			} else {
				holder.orderDateText.setText("订单日期:" + order.getCreateTime());
			}

			if (order.getAutoDeduct() == 1) {
				holder.totalText.setText("（自动下单扣款）合计：");
			} else {
				holder.totalText.setText("合计：");
			}
			List<ResItems> items = order.getResItems();
			// Item rows are rebuilt from scratch on every bind, because addResItemViews first
			// removes the old children of the recycled layout.
			addResItemViews(items, holder.selfServiceLayout);

			// Order types 1, 2 and 3 show the actual money; any other type shows the total money.
			if (orderType == 3 || orderType == 1 || orderType == 2) {
				holder.moneyText.setText(NumberUtils.formatSmart(order.getActualMoney()) + "元");
			} else {
				holder.moneyText.setText(NumberUtils.formatSmart(order.getTotalMoney()) + "元");
			}
			holder.moneyText.setTextColor(getResources().getColor(R.color.red_light_color));

			buildItemSummary(items);

			// New listeners are attached on each bind, so a recycled row always acts on its
			// current position and order.
			holder.buttonText.setOnClickListener(new OrderActionClickListener(this, position, order));
			holder.deleteIcon.setOnClickListener(new OrderDeleteClickListener(this, order, position));
			return convertView;
		}

		public MyOrderListData getOrderAt(int position) {
			return orders.get(position);
		}

		class OrderViewHolder {
			View lineView;
			TextView nameText;
			TextView buttonText;
			TextView orderNoText;
			TextView orderDateText;
			TextView selfServiceText;
			TextView totalText;
			TextView moneyText;
			ImageView deleteIcon;
			LinearLayout selfServiceLayout;
		}
	}

	void loadOrderDetail(String orderId, int position) {
		// Shows the activity's loading dialog rather than this fragment's own one, then sends the
		// withdraw request for orderId. DeleteOrderCallback receives the row position.
		activity.loadingDialog.show();
		detailTask = new WithdrawOrderRequest(activity);
		detailTask.requestWithdrawOrder(orderId, new DeleteOrderCallback(this, position));
	}

	/**
	 * Inflates one child row per item into parent and returns the sum of amount times price. For
	 * example, amounts 2 and 1 at 15.0 and 8.0 give 38.0. Type "a" and type "D" items show only
	 * the name with a tag and hide the price view. All other items show "name X amount" plus the
	 * unit price. A null or empty list leaves parent empty and returns 0.
	 */
	private double addResItemViews(List<ResItems> items, LinearLayout parent) {
		parent.removeAllViews();
		double totalMoney = 0;
		if (items != null && items.size() > 0) {
			int itemSize = items.size();
			for (int i = 0; i < itemSize; i++) {
				ResItems item = items.get(i);
				TextView resItemTv;
				View convertView;
				convertView = LayoutInflater.from(activity).inflate(R.layout.order2_resitem, parent, false);
				resItemTv = (TextView) convertView.findViewById(R.id.tv_left);
				TextView rightTv = (TextView) convertView.findViewById(R.id.tv_right);
				double value = item.getAmount() * item.getPrice();
				totalMoney += value;
				resItemTv.setText(item.getName() + " X " + item.getAmount());
				if(item.getType().equals("a") || item.getType().equals("D")){
					rightTv.setVisibility(View.GONE);
					if(item.getType().equals("a")) resItemTv.setText(item.getName() + "【充值】");
					else resItemTv.setText(item.getName() + "【办理】");
				}else{
					resItemTv.setText(item.getName() + " X " + item.getAmount());
					rightTv.setVisibility(View.VISIBLE);
					rightTv.setText(NumberUtils.formatSmart(item.getPrice()) + "元");
				}
				parent.addView(convertView);
			}
		}
		return totalMoney;
	}

	/**
	 * Returns the first item's name, with 等 appended when there is more than one item; [A, B, C]
	 * gives "A等". A null or empty list gives "".
	 */
	private String buildItemSummary(List<ResItems> items) {
		String sumResItems = "";
		if (items != null && items.size() > 0) {
			sumResItems = sumResItems + items.get(0).getName();
			if (items.size() > 1) {
				sumResItems = sumResItems.concat("等");
			}
		}

		return sumResItems;
	}

	void sortOrders(List<MyOrderListData> items) {
		// Sorts the list in place by creation time through OrderCreateTimeComparator.
		Collections.sort(items, new OrderCreateTimeComparator(this));
	}

	final void loadOrders() {
		listTask = new OrderListRequest(activity);

		// The filter is the state number as text, so state 3 sends "3". State 6 instead sends the
		// four statuses the adapter treats as payable.
		String type = "" + orderState;
		if(orderState==6){
			type = "0,2,6,7";
		}
		listTask.queryOrders(carNo, pageIndex, type, "1", new WashCarOrderLoadCallback(this));
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.listview, container, false);
		ButterKnife.inject(this, root);
		// Built after injection because it needs the injected frame and container. It uses the
		// activity set in onAttach.
		ptrHelper = new in.srain.cube.views.ptr.Refresh(activity, mPtrFrameLayout, mPtrContainer);
		loadingDialog = new LoadingDialog(activity,true);
		return root;
	}

	@Override
	protected void initData() {
		// getArguments must be set before this runs. getString gives null for CAR_NO if the key is
		// missing.
		orderType = getArguments().getInt("ORDER_TYPE");
		orderState = getArguments().getInt("ORDER_STATE");
		carNo = getArguments().getString("CAR_NO");
	}

	@Override
	protected void initViews(View view) {
		emptyView = new EmptyView(activity.getWindow(), view);
		emptyView.setEmptyContent(R.drawable.no_order, R.string.no_order);

		orders = new ArrayList<MyOrderListData>();
		orderAdapter = new OrderAdapter();
		mListView.setAdapter(orderAdapter);
	}

	@Override
	protected void setListeners() {
		// WashCarOrderRefreshListener handles pull-to-refresh gestures on the order list.
		ptrHelper.setRefreshing2(mListView, new WashCarOrderRefreshListener(this));
	}

	@Override
	protected void loadData() {
		// The first load is started by triggering the refresh helper rather than by calling
		// loadOrders directly.
		ptrHelper.refreshing();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only when both codes match and a row was selected. A true COMMENT_STATUS marks that
		// order commented, so its status "9" row switches to the finished button on redraw.
		if (requestCode == 1013 && resultCode == 1014 && selectedPosition >= 0) {
			boolean hasComment = data.getBooleanExtra("COMMENT_STATUS", false);
			if (hasComment) {
				orders.get(selectedPosition).setIsComment(1);
				orderAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (BaseActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration in onCreate is paired with unregistration in onDestroy, so the bus handlers
		// below run only between those two calls.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Switches to the car named by the event and reloads from the first page.
	 */
	public void onEventMainThread(Title event) {
		carNo = event.getText();
		pageIndex = 0;
		loadOrders();
	}

	public void onEventMainThread(Note event) {
		pageIndex = 0;
		loadOrders();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Each request is cancelled when the view goes away, so a late reply does not reach the
		// destroyed views.
		if (listTask != null) {
			listTask.cancel();
		}

		if (detailTask != null) {
			detailTask.cancel();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// activity is null until onAttach, and this guard skips loading if visibility is reported
		// before attachment.
		if (isVisibleToUser && activity != null) {
			loadOrders();
		}
	}
}
