/*
 * Shows a pageable, pull-to-refresh list of orders, filtered by the order type and state passed in
 * the fragment arguments. createView inflates and injects the views and builds the refresh helper
 * and loading dialog. initViews attaches an adapter that reads the shared orders list, and
 * setListeners and loadData hand pulling and the first refresh to the helper. loadOrders sends the
 * list request for carNo, pageIndex and the state; Title and Note events from EventBus reset to
 * page 0 and reload. Each row's button gets a listener holding the adapter, position and order,
 * and onActivityResult can later mark that row as commented.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.rd.event.Note;
import com.rd.event.Title;
import com.rd.netdata.bean.MyOrderListData;
import com.rd.netdata.bean.ResItems;
import com.rd.request.OrderListRequest;
import com.rd.request.WithdrawOrderRequest2;
import com.rd.ui.BaseActivity;
import com.rd.util.NumberUtils;
import com.rd.views.LoadingDialog;
import com.rd.widget.EmptyView;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyOrderFragment extends BaseFragment {
	@InjectView(R.id.ptr_frame)
	PtrFrameLayout mPtrFrameLayout;
	@InjectView(R.id.ptr_container)
	LoadMoreListViewContainer mPtrContainer;
	@InjectView(R.id.lv_history)
	ListView mListView;

	/**
	 * Null until createView builds it, so setListeners and loadData depend on createView having
	 * run first.
	 */
	in.srain.cube.views.ptr.Refresh ptrHelper;

	public LoadingDialog loadingDialog;
	EmptyView emptyView;
	OrderAdapter adapter;
	BaseActivity activity;
	/**
	 * Page sent with each list request; both event handlers reset it to 0 before reloading.
	 */
	int pageIndex = 0;
	/**
	 * Backing list read directly by the adapter; filterOrders only appends to it and sorts it, and
	 * onActivityResult changes entries in place by position.
	 */
	List<MyOrderListData> orders = new ArrayList<MyOrderListData>();

	/**
	 * Position of the row last acted on. -1 means none. onActivityResult updates a row only when
	 * this is 0 or above.
	 */
	int selectedPosition = -1;
	/**
	 * Plate filter sent with each list request; initData sets it from CAR_NO, and a Title event
	 * replaces it with the title text.
	 */
	private String carNo = "";
	private OrderListRequest orderRequest;
	private WithdrawOrderRequest2 actionRequest;

	// 订单类型
	private int orderType;
	/**
	 * Value of ORDER_STATE; loadOrders sends 2 as the list 2,6,7 and any other value as its
	 * decimal string.
	 */
	int orderState;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.listview, container, false);
		// Fills the three @InjectView fields through the generated injector; it must come before
		// ptrHelper is built, because the helper takes the frame and the container.
		ButterKnife.inject(this, view);
		// Uses activity, so onAttach must already have set it.
		ptrHelper = new in.srain.cube.views.ptr.Refresh(activity, mPtrFrameLayout, mPtrContainer);
		loadingDialog = new LoadingDialog(activity, true);
		return view;
	}

	/**
	 * Caches a row's child views so getView looks them up once per inflated row and finds them
	 * again through the row's tag.
	 */
	class ViewHolder {
		View lineView;
		TextView typeView;
		TextView moneyView;
		TextView nameView;
		TextView orderNoView;
		TextView orderDateView;
		TextView selfServiceView;
		LinearLayout selfServiceLayout;
		TextView buttonView;
		TextView needPriceView;// 订单需要支付
	}

	/**
	 * Adapter over the fragment's orders list; count and items come straight from that list, and
	 * the position serves as the id.
	 */
	class OrderAdapter extends BaseAdapter {
		final MyOrderFragment fragment = MyOrderFragment.this;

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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row already carries its ViewHolder as its tag; only a fresh row is
			// inflated and has its children looked up.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.order2_item, parent, false);
				holder.lineView = convertView.findViewById(R.id.line);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.tv_name);
				holder.typeView = (TextView) convertView
						.findViewById(R.id.tv_type);
				holder.orderNoView = (TextView) convertView
						.findViewById(R.id.tv_orderno);
				holder.orderDateView = (TextView) convertView
						.findViewById(R.id.tv_orderdata);
				holder.selfServiceView = (TextView) convertView
						.findViewById(R.id.tv_self_service);
				holder.selfServiceLayout = (LinearLayout) convertView
						.findViewById(R.id.ll_self_service);
				holder.moneyView = (TextView) convertView
						.findViewById(R.id.tv_money);
				holder.buttonView = (TextView) convertView
						.findViewById(R.id.tv_button);
				holder.needPriceView = (TextView) convertView
						.findViewById(R.id.order_need_price);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			MyOrderListData data = (MyOrderListData) orders.get(position);

			// 订单第一行分割线
			if (position == 0) {
				// The else branch matters because a recycled row may have shown the divider while
				// it was at position 0.
				holder.lineView.setVisibility(View.VISIBLE);
			} else {
				holder.lineView.setVisibility(View.GONE);
			}
			// The status string picks the label, its colour, the button text and the button
			// background; statuses 2, 6 and 7 all show the pay button. A status outside 0–4, 6 and
			// 7 leaves the recycled row's previous label and button as they were.
			if ("0".equals(data.getStatus())) {
				holder.typeView.setText("已预约");
				holder.typeView.setTextColor(getResources().getColor(
						R.color.blue_color));
				holder.buttonView.setText("取消预约");
				holder.buttonView.setBackgroundResource(R.drawable.blue_shape);
			} else if ("1".equals(data.getStatus())) {
				holder.typeView.setText("施工中");
				holder.typeView.setTextColor(getResources().getColor(
						R.color.blue_color));
				holder.buttonView.setText("取消预约");
				holder.buttonView.setBackgroundResource(R.drawable.grey_shape);
            } else if ("2".equals(data.getStatus())) {
                holder.typeView.setText("待付款");
                holder.typeView.setTextColor(getResources().getColor(
                        R.color.blue_color));
                holder.buttonView.setText("  付款  ");
                holder.buttonView.setBackgroundResource(R.drawable.blue_shape);
            } else if ("6".equals(data.getStatus())) {
                holder.typeView.setText("支付中");
                holder.typeView.setTextColor(getResources().getColor(
                        R.color.blue_color));
                holder.buttonView.setText("  付款  ");
                holder.buttonView.setBackgroundResource(R.drawable.blue_shape);
            } else if ("7".equals(data.getStatus())) {
                holder.typeView.setText("支付失败");
                holder.typeView.setTextColor(getResources().getColor(
                        R.color.blue_color));
                holder.buttonView.setText("  付款  ");
                holder.buttonView.setBackgroundResource(R.drawable.blue_shape);
            } else if ("3".equals(data.getStatus())) {

                // A completed order of type 1 or 2 with isComment 0 shows the comment button; any
                // other completed order shows the finished state. getOrderType must not be null
                // here.
                if (data.getIsComment() == 0
                        && (data.getOrderType().equals("1") || data
                                .getOrderType().equals("2"))) {
                    holder.typeView.setText("待评价");
                    holder.typeView.setTextColor(getResources().getColor(
                            R.color.blue_color));
                    holder.buttonView.setText("  评论  ");
                    holder.buttonView
                            .setBackgroundResource(R.drawable.blue_shape);
                } else {
                    holder.typeView.setText("已完成");
                    holder.typeView.setTextColor(getResources().getColor(
                            R.color.blue_color));
                    holder.buttonView.setText("订单完成");
                    holder.buttonView.setBackgroundResource(R.drawable.grey_shape);

                }
            } else if ("4".equals(data.getStatus())) {
                holder.typeView.setText("已取消");
                holder.typeView.setTextColor(getResources().getColor(
                        R.color.blue_color));
                holder.buttonView.setText("订单取消");
                holder.buttonView.setBackgroundResource(R.drawable.grey_shape);
            }
			holder.nameView.setText(data.getStoreName());
			holder.orderNoView.setText("订单号:" + data.getOrderNo());
			// Only a booked order (status 0) of type 1 shows its booking time, and it falls back
			// to the creation time when none is set.
			if ("0".equals(data.getStatus())
					&& "1".equals(data.getOrderType())) {
				if (data.getBookingTime() == null) {
					holder.orderDateView.setText("订单日期:"
							+ data.getCreateTime());
				} else {
					holder.orderDateView.setText("预约日期:"
							+ data.getBookingTime());
				}
			} else {
				holder.orderDateView.setText("订单日期:" + data.getCreateTime());
			}

			List<ResItems> resItems = data.getResItems();
			// The row's item list is rebuilt on each bind, because addResItems clears the layout
			// first.
			addResItems(resItems, holder.selfServiceLayout,data.getOrderType());

			// Fragment order types 0 to 2 show the order's total money, and other types show the
			// actual cash amount; for example, type 3 shows getActualMoney formatted with the yuan
			// suffix.
			if (orderType == 0 || orderType == 1 || orderType == 2) {
				holder.needPriceView.setText("订单需支付金额:");
				holder.moneyView.setText(NumberUtils.formatSmart(data.getTotalMoney())
						+ "元");
			} else {
				holder.needPriceView.setText("订单现金支付:");
				holder.moneyView.setText(NumberUtils.formatSmart(data.getActualMoney())
						+ "元");
			}

			holder.moneyView.setTextColor(getResources().getColor(
					R.color.red_light_color));
			String itemNames = joinItemNames(resItems);

			// A new listener on each bind captures the current position and order, so a recycled
			// button acts on the row it now shows.
			holder.buttonView
					.setOnClickListener(new MyOrderItemClickListener(this,
							position, data));
			return convertView;
		}
	}

	/**
	 * Clears the layout and inflates one row per item, with a card top-up header row first for
	 * order type 3. Returns the sum of amount times price, or 0 for a null or empty list; for
	 * example, items (2, 30.0) and (1, 15.0) give 75.0.
	 */
	private double addResItems(List<ResItems> resItems,LinearLayout layout,String orderType) {

		double totalResItemsMoney = 0f;
		layout.removeAllViews();

		if (resItems != null && resItems.size() > 0) {

			int size = resItems.size();
			
			if(orderType.equals("3")){
				View view = LayoutInflater.from(activity).inflate(
						R.layout.order2_resitem, layout, false);

				TextView nameView = (TextView) view.findViewById(R.id.tv_left);
				TextView moneyView = (TextView) view.findViewById(R.id.tv_right);
                moneyView.setVisibility(View.GONE);
				nameView.setText("【卡充值】");
				
				layout.addView(view);
			}

			for (int i = 0; i < size; i++) {
				ResItems item = resItems.get(i);
				View view = LayoutInflater.from(activity).inflate(
						R.layout.order2_resitem, layout, false);
	
				TextView nameView = (TextView) view.findViewById(R.id.tv_left);
				TextView moneyView = (TextView) view.findViewById(R.id.tv_right);
				totalResItemsMoney += (item.getAmount()*item.getPrice());
				nameView.setText(item.getName() + " X "
						+ NumberUtils.formatSmart(item.getAmount()));
				
				// Type 4 hides the price and tags each name as handled, type 3 hides the price,
				// and every other type shows the amount and a price.
				if(orderType.equals("4")){
					moneyView.setVisibility(View.GONE);
					nameView.setText(item.getName() + "【办理】");
				}else if(orderType.equals("3")){
					moneyView.setVisibility(View.GONE);
				}else{
					nameView.setText(item.getName() + " X "
							+ NumberUtils.formatSmart(item.getAmount()));
					
					moneyView.setVisibility(View.VISIBLE);
					// 类型为1时按价格类型区分项目价格和工时价格
					if ("1".equals(item.getType())) {
						if ("1".equals(item.getPrice_type())) {
							moneyView.setText(NumberUtils.formatSmart(item.getPrice()) + "元");
						} else {
							moneyView.setText(NumberUtils.formatSmart(item.getWorkHourPrice()) + "元");
						}
					} else {
						moneyView.setText(NumberUtils.formatSmart(item.getPrice()) + "元");
					}
				}

				layout.addView(view);
			}
		}
		
		return totalResItemsMoney;
	}

	/**
	 * Returns the first item's name, with 等 appended when there are more items, or an empty string
	 * for a null or empty list; for example, [wash, wax] gives wash等.
	 */
	private String joinItemNames(List<ResItems> resItems) {

		String names = "";

		if (resItems != null && resItems.size() > 0) {

			names += resItems.get(0).getName();
			if (resItems.size() > 1) {
				names += "等";
			}
		}

		return names;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a BaseActivity, or the cast fails; createView, the adapter and the
		// requests all use this reference.
		this.activity = (BaseActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The registration lasts from onCreate to onDestroy, which is longer than the view lives,
		// so the handlers can run while no view exists.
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

		// Cancels only the most recent list request and action request, the ones these fields
		// hold.
		if (orderRequest != null) {
			orderRequest.cancel();
		}
		if (actionRequest != null) {
			actionRequest.cancel();
		}
	}

	/**
	 * EventBus delivers this on the main thread; a new plate filter restarts the list from page 0.
	 */
	public void onEventMainThread(Title title) {
		carNo = title.getText();
		pageIndex = 0;
		loadOrders();
	}

	public void onEventMainThread(Note note) {
		pageIndex = 0;
		loadOrders();
	}

	@Override
	protected void initData() {
		// getArguments must not be null; a missing int key gives 0, and a missing CAR_NO gives
		// null in place of the empty default.
		orderType = getArguments().getInt("ORDER_TYPE");
		orderState = getArguments().getInt("ORDER_STATE");
		carNo = getArguments().getString("CAR_NO");
	}

	@Override
	protected void initViews(View view) {
		emptyView = new EmptyView(activity.getWindow(), view);
		emptyView.setEmptyContent(R.drawable.no_order, R.string.no_order);

		// The adapter reads orders directly, so any change to orders needs notifyDataSetChanged
		// before it shows.
		adapter = new OrderAdapter();
		mListView.setAdapter(adapter);
	}

	@Override
	protected void setListeners() {
		ptrHelper.setRefreshing2(mListView, new MyOrderPullListener(this));
	}

	@Override
	protected void loadData() {
		ptrHelper.refreshing();
	}

	/**
	 * Shows the activity's loading dialog and sends a withdraw request for orderNo with cancelMsg;
	 * the request is kept so onDestroyView can cancel it.
	 */
	void requestOrderAction(int actionType, String orderNo,
			String cancelMsg) {
		activity.loadingDialog.show();
		actionRequest = new WithdrawOrderRequest2(activity);
		actionRequest.withdrawOrder(orderNo, cancelMsg,
				new MyOrderCancelCallback(this));
	}

	/**
	 * Appends to orders and does not replace them. For type 4 it keeps commented orders plus
	 * uncommented orders of type 3 or 4; for type 3 it keeps only uncommented orders of type 1 or
	 * 2; for other types it adds nothing. A non-empty origin leaves the list sorted by the time
	 * comparator and then reversed.
	 */
	void filterOrders(final List<MyOrderListData> origin) {
		for (int i = 0; i < origin.size(); i++) {
			MyOrderListData od = origin.get(i);

			if (orderType == 4) {
				if (od.getIsComment() == 0 && (od.getOrderType().equals("3") || od.getOrderType().equals("4"))) {
					orders.add(od);
				} else if (od.getIsComment() != 0) {
					orders.add(od);
				}
				int size = orders.size();
			} else if (orderType == 3) {
				if (od.getIsComment() == 0
						&& (od.getOrderType().equals("1") || od.getOrderType()
								.equals("2"))) {
					orders.add(od);
				}
			}

			sortOrders(orders);
			Collections.reverse(orders);
		}
	}

	final void sortOrders(final List<MyOrderListData> data) {
		Collections.sort(data, new MyOrderTimeComparator(this));
	}

	final void loadOrders() {
		// The dialog is null before createView, so an early call skips the dialog but still sends
		// the request.
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		orderRequest = new OrderListRequest(activity);
		// State 2 is expanded so that one list covers the three statuses that show the pay button;
		// for example, orderState 3 sends "3".
		String state = (orderState == 2) ? 2 + "," + 6 + "," + 7: orderState + "";

		orderRequest.queryOrders(carNo, pageIndex, state, "",
				new MyOrderLoadCallback(this));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// Skips calls made before onAttach, because the request needs the activity.
			if (activity != null) {
				loadOrders();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Acts only on this request and result code pair, and only when a row is selected. A true
		// COMMENT_STATUS sets isComment to 1, and the rebind then shows that order as finished.
		if ((requestCode == 1013)
				&& (resultCode == 1014)) {

			if (selectedPosition >= 0) {

				boolean isComment = data.getBooleanExtra("COMMENT_STATUS",
						false);
				if (isComment) {
					orders.get(selectedPosition).setIsComment(1);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
}
