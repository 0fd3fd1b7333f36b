/*
 * Builds and submits a service appointment for one store item. getIntentData takes the store, item
 * and the user's cars from the intent and application, initView and initListener bind and wire the
 * controls, and loadData starts three network queries whose results go to callback objects.
 * bindItemData fills the labels and builds the service, car and date-time pickers, and each picker
 * choice rewrites shared fields such as itemId, carIndex or the time label. updatePrice turns
 * priceType, carPrice and workHoursLevels into the shown price and the per-hour fee, and
 * submitOrder packs those fields plus the parsed time label into the request. onDestroy cancels
 * pending requests and leaves the event bus.
 */
package com.rd.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.customer.R;
import com.rd.event.Item;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.QueryCarPricesData;
import com.rd.netdata.bean.SalesData;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.request.AppointmentRequest2;
import com.rd.request.FootPrintRequest;
import com.rd.request.WorkHourLevelQuery;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.views.TipSimpleDialog;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookActivity extends BaseActivity {

	int itemId;
	/**
	 * Fixed item price. While hourly pricing is active it is held at 0, with its old value kept in
	 * lastPrice, and submitOrder sends it unchanged, so an hourly order carries 0 here.
	 */
	double itemPrice = 0;
	private String itemName;
	private com.rd.request.AppointmentRequest2 submitOrderRequest;
	private com.rd.request.StaffByStoreRequest storeRequest;
	private com.rd.request.FootPrintRequest salesRequest;
	private com.rd.request.BareRequest bareRequest;
	private com.rd.request.WorkHourLevelQuery itemRequest;
	@InjectView(R.id.tv_storename)
	TextView mTvStorename;

	@InjectView(R.id.tv_item)
	TextView mTvItem;

	@InjectView(R.id.tv_time)
	TextView mTvTime;

	@InjectView(R.id.tv_price)
	TextView mTvPrice;

	@InjectView(R.id.tv_itemprice)
	TextView mTvItemPrice;

	@InjectView(R.id.tv_workprice)
	TextView mTvWorkPrice;

	@InjectView(R.id.tv_worktime)
	TextView mTvItemWorkTime;

	@InjectView(R.id.iv_select1)
	ImageView mIvSelect1;

	@InjectView(R.id.iv_select2)
	ImageView mIvSelect2;

	@InjectView(R.id.btn_order)
	Button mBtnOrder;
	
	@InjectView(R.id.llyt_book_item)
	LinearLayout mLlytItem;
	
	@InjectView(R.id.iv_book_item)
	ImageView mIvItem;
	
	@InjectView(R.id.llyt_book_car)
	LinearLayout mLlytCar;
	
	@InjectView(R.id.tv_car)
	TextView mTvCar;
	
	@InjectView(R.id.ll_paycard_sales)
	LinearLayout mLlytSales;
	
	@InjectView(R.id.tv_sales)
	TextView mTvSales;
	
	@InjectView(R.id.lv_listview)
	ListView mLvSales;
	
	@InjectView(R.id.iv_img)
	ImageView mIv;
	
	List<CarData> cars;

	private StoreItemData storeItem;

	StoreNearData store;
	/**
	 * Comes from the "map" extra. Only when it is true does the item row show its arrow and open
	 * the service picker.
	 */
	boolean fromMap = false;
	private TitleBarHelper titleBar;
	com.rd.widget.pickerview.OptionsPickerView serviceWheel;
	private ArrayList<String> serviceNames = new ArrayList<String>(); // 服务名称
	private int hourCursor = 0;
	String carNo = "";
	long erpCarModelId = 0; // 车型ID
	int carIndex = 0; // 选择车辆的索引号
	com.rd.widget.pickerview.OptionsPickerView carWheel;
	double carPrice = 0; // 车辆价格
	private String salesCode = "0";
	private double workPricePerHour = 0; // 每小时的工时费
	private int workLevelId = 0;
	/**
	 * Holds the fixed price saved when switching to hourly pricing, so that switching back to
	 * fixed pricing can restore it.
	 */
	private double lastPrice = 0;
	int priceType = 0; // 1 固定价格；2 按工时计费
	RdApplication app;
	private UserMember member;
	ArrayList<String> carNos = new ArrayList<String>();
	int selectedSalesIndex = -1;
	ArrayList<String> salesItems;
	HeaderListAdapter salesAdapter;
	ArrayList<String> headerList;
	List<SalesData> salesList = new ArrayList<SalesData>();
	String remark = "";

	ArrayList<String> dateList = new ArrayList<String>();
	com.rd.widget.pickerview.OptionsPickerView timeWheel;
	/**
	 * Second picker column: entry i lists the hour slots offered for dateList entry i.
	 */
	ArrayList<ArrayList<String>> timeLists = new ArrayList<ArrayList<String>>(); // 时间列表
	int startHour = 0; // 服务开始营业的时间，整数，如 9 表示 9:00
	int endHour = 0; // 服务结束营业的时间，整数，如 21 表示 21:00
	/**
	 * updatePrice reads these levels as sorted by ascending car_price. Each level pairs a
	 * car-price threshold with a per-hour fee and an id.
	 */
	List<WorkHoursLeveData> workHoursLevels = new ArrayList<WorkHoursLeveData>();
	private List<QueryCarPricesData> carPrices = new ArrayList<QueryCarPricesData>();
	private boolean hasPrimaryCar = false;
	/**
	 * A nonzero value from the "storeid" extra replaces the ID of the deserialized store; 0 keeps
	 * the store's own ID.
	 */
	private int storeId = 0;

	/**
	 * Keeps the last two characters of the value with a leading zero added, so 9 gives "09" and 13
	 * gives "013" then "13".
	 */
	private String padHour(int hourValue) {
		String padded = "0" + hourValue;
		return padded.substring(padded.length() - 2, padded.length());
	}

	// 生成 "09:00-10:00" 形式的小时段列表，从 from 与 minHour 中较大者到 to
	private ArrayList<String> hourSlots(int from, int minHour, int to) {
		// The start is the larger of from and minHour, and slots end at to, exclusive. For
		// example, hourSlots(14, 9, 18) yields four slots, "14:00-15:00" through "17:00-18:00". If
		// the start is not below to, the list is empty.
		int start = from >= minHour ? from : minHour;
		ArrayList<String> result = new ArrayList<String>();
		for (int hour = start; hour < to; hour++) {
			result.add(padHour(hour) + ":00-" + padHour(hour + 1) + ":00");
		}
		return result;
	}

	// 查询项目的工时费等级
	void requestStoreItem(String pStoreItemId) {
		// Each call replaces itemRequest, so onDestroy cancels only the latest query. The levels
		// come back through WorkHoursCallback.
		loadingDialog.show();
		itemRequest = new WorkHourLevelQuery(context);
		itemRequest.queryWorkHourLevels(pStoreItemId, new WorkHoursCallback(BookActivity.this));
	}

	/**
	 * Reads the device's current hour of day, 0 to 23, and falls back to 0 if parsing fails.
	 */
	private int currentHour() {
		SimpleDateFormat sdf = new SimpleDateFormat("HH");
		Date date = new Date();
		String hour = sdf.format(date);
		try {
			return Integer.parseInt(hour);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Needs store, storeItem and cars from getIntentData, plus startHour and endHour, before it
	 * runs. It appends service names, car and date lists in the same order as their source lists,
	 * so a picker index can be used directly as a list index.
	 */
	void bindItemData() {
		if (store.getServiceList() != null) {
			if (store.getServiceList().size() > 0) {
							for(int i=0; i<store.getServiceList().size(); i++){
								serviceNames.add(""+store.getServiceList().get(i).getName());
							}
			}
		}

		itemId = storeItem.getID();
		itemName = storeItem.getName();
		itemPrice = storeItem.getPrice();
		mTvStorename.setText(store.getStoreName2());
		mTvItem.setText(itemName);
		mTvCar.setText(carNo);
		// A null ERP car model id is stored as 0.
		erpCarModelId = RdApplication.getInstance().loadCarList().get(carIndex).getErp_car_model_id() == null ? 0
				: RdApplication.getInstance().loadCarList().get(carIndex)
						.getErp_car_model_id();
		
		// The dialog only informs the user. The rest of the method still runs and the order button
		// stays usable.
		if(cars.get(carIndex).getErp_car_model_id() == null || cars.get(carIndex).getErp_car_model_id() <= 0) {
			final  TipSimpleDialog dialog = new TipSimpleDialog(context,false, "提示", "请完善您的车辆信息后再进行预约!");
			dialog.show();
			dialog.setConfirmListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				};});
		}

		// 显示第一个预约时间
		int hour = Integer.valueOf(com.rd.util.DateUtils.formatHour(new Date()));
		// The store has closed for today when the current hour is at or past endHour, so the first
		// slot shown is tomorrow's opening hour.
		if (hour > endHour - 1) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, 1);
			// Zero padding depends on startHour. At 8 or below both ends are padded, as in
			// "08:00-09:00". At 9 only the start is padded, giving "09:00-10:00". Above that no
			// padding is added.
			if(startHour <= 8)
				mTvTime.setText(com.rd.util.DateUtils.weekdayName(c.getTime())
						+ "("
						+ com.rd.util.DateUtils.formatDate(c.getTime())
						+ ") "
						+ "0"+startHour + ":00" + "-" + "0"+(startHour+1) + ":00");
			else if(startHour == 9)
				mTvTime.setText(com.rd.util.DateUtils.weekdayName(c.getTime())
						+ "("
						+ com.rd.util.DateUtils.formatDate(c.getTime())
						+ ") "
						+ "0"+startHour + ":00" + "-" + (startHour+1) + ":00");
			else
				mTvTime.setText(com.rd.util.DateUtils.weekdayName(c.getTime())
						+ "("
						+ com.rd.util.DateUtils.formatDate(c.getTime())
						+ ") "
						+ startHour + ":00" + "-" + (startHour+1) + ":00");
		} else if(hour < startHour) {
			// The store has not opened yet today, so the label shows today's opening slot, padded
			// the same way.
			if(startHour <= 8)
				mTvTime.setText(com.rd.util.DateUtils.appendWeekday("周") + 
						"("+com.rd.util.DateUtils.today()+ ") "
						+ "0"+startHour + ":00" + "-" + "0"+(startHour+1) + ":00");
			else if (startHour == 9)
				mTvTime.setText(com.rd.util.DateUtils.appendWeekday("周") + 
						"("+com.rd.util.DateUtils.today()+ ") "
						+ "0"+startHour + ":00" + "-" + (startHour+1) + ":00");
			else
				mTvTime.setText(com.rd.util.DateUtils.appendWeekday("周") + 
						"("+com.rd.util.DateUtils.today()+ ") "
						+ startHour + ":00" + "-" + (startHour+1) + ":00");
		} else {
			// The post-increment prints the current hour and then the next one. At 14 this gives
			// "14:00-15:00"; only hour 9 gets a leading zero.
			if(hour==9)
				mTvTime.setText(com.rd.util.DateUtils.appendWeekday("周") + 
					"("+ com.rd.util.DateUtils.today() +") "+ "0"+ hour++ + ":00" + "-" + hour
					+ ":00");
			else
				mTvTime.setText(com.rd.util.DateUtils.appendWeekday("周") + 
						"("+ com.rd.util.DateUtils.today() +") "+ hour++ + ":00" + "-" + hour
						+ ":00");
		}

		mTvItemWorkTime.setText(storeItem.getWork_hours() + "小时");

		// The item's own price type decides the first price shown, before the user taps either
		// price option.
		priceType = storeItem.getPrice_type();
		
		updatePrice();
		
		if (fromMap) {
			mIvItem.setVisibility(View.VISIBLE);
		} else {
			mIvItem.setVisibility(View.GONE);
		}
		
		// 车辆需要的选择车辆的数量大于1才显示选择车辆
		if(carNos.size()<=1) {
			mLlytCar.setVisibility(View.GONE);
		} else {
			mLlytCar.setVisibility(View.VISIBLE);
		}
		
		// 服务窗口
		serviceWheel = new OptionsPickerView<>(BookActivity.this);
		serviceWheel.setPicker(serviceNames);
		serviceWheel.setCyclic(false);
		serviceWheel.setCancelable(true);// 返回键关闭
		serviceWheel.setSelectOptions(0, 0, 0); // 0 初始化选中
		// 选择器消失的监听器
		serviceWheel
				.setOnOptionsSelectListener(new com.rd.widget.pickerview.OptionsPickerView.OnOptionsSelectListener() {

					public void onOptionsSelect(int options1,
							int option2, int options3) {
						// options1 indexes the store's service list directly, because serviceNames
						// was filled from that list in the same order. Choosing a service
						// re-queries its work-hour levels.
						ServiceData service = store.getServiceList().get(options1);
						itemId = service.getID();
						itemName = service.getName();
						mTvItem.setText(itemName);
						requestStoreItem("" + itemId);
				}
			});
		
		// 车辆窗口
		carWheel = new OptionsPickerView<>(BookActivity.this);
		carWheel.setPicker(carNos);
		carWheel.setCyclic(false);
		carWheel.setCancelable(true);// 返回键关闭
		carWheel.setSelectOptions(carIndex, carIndex, carIndex); // 初始化选中当前车辆
		// 选择器消失的监听器
		carWheel.setOnOptionsSelectListener(new com.rd.widget.pickerview.OptionsPickerView.OnOptionsSelectListener() {
							public void onOptionsSelect(int options1,
										int option2, int options3) {
									// carNos was built from the application's car list, so the
									// same index picks the car's price and model id. updatePrice
									// then re-selects the work-hour level for the new car.
									carIndex = options1;
									mTvCar.setText(carNos.get(options1));
									carNo = carNos.get(options1);
									carPrice = RdApplication
											.getInstance().loadCarList()
											.get(options1).getCar_price();
									erpCarModelId = RdApplication.getInstance().loadCarList().get(carIndex).getErp_car_model_id()==null?0:RdApplication.getInstance().loadCarList().get(carIndex).getErp_car_model_id();
									updatePrice();
								}
						});
		
		dateList = new ArrayList<String>();

		// 时间窗口
		int hourNow = Integer.valueOf(com.rd.util.DateUtils
				.formatHour(new Date()));
		// 最近7天
		for (int i = 0; i < 7; i++) {
			// The seven offered dates start today, or tomorrow once the current hour is past
			// closing. In both cases the first date pairs with the first time list.
			if (hourNow > endHour - 1) {
				Calendar c = Calendar.getInstance();
				c.add(Calendar.DATE, i + 1);
				dateList.add(com.rd.util.DateUtils.weekdayName(c.getTime())
						+ "("
						+ com.rd.util.DateUtils.formatDate(c.getTime()) + ")");
			} else {
				Calendar c = Calendar.getInstance();
				c.add(Calendar.DATE, i);
				dateList.add(com.rd.util.DateUtils.weekdayName(c.getTime())
						+ "("
						+ com.rd.util.DateUtils.formatDate(c.getTime()) + ")");
			}
		}
		ArrayList<String> timeList = new ArrayList<String>(); // 时间
		int nowHour = currentHour();
		// Before closing time, today's slots start from the later of the current hour and the
		// opening hour. With startHour 9, endHour 18 and the time now 14, that gives four slots,
		// against nine on other days.
		if (endHour > nowHour) {
			timeList.addAll(hourSlots(nowHour, startHour, endHour));
		} else {
			timeList.addAll(hourSlots(startHour, startHour, endHour));
		}
		timeLists.add(timeList);
		// 营业的小时段列表
		ArrayList<String> timeList2 = new ArrayList<String>();
		// The same list object fills all six later days, so changing it changes every one of them.
		timeList2.addAll(hourSlots(startHour, startHour, endHour));
		timeLists.add(timeList2);
		timeLists.add(timeList2);
		timeLists.add(timeList2);
		timeLists.add(timeList2);
		timeLists.add(timeList2);
		timeLists.add(timeList2);

		timeWheel = new OptionsPickerView<>(BookActivity.this, 17);
		timeWheel.setPicker(dateList, timeLists, true);

		timeWheel.setCyclic(false);
		timeWheel.setCancelable(true);// 返回键关闭
		timeWheel.setSelectOptions(0, 0, 0); // 0 初始化选中
		// 选择器消失的监听器
		timeWheel
				.setOnOptionsSelectListener(new com.rd.widget.pickerview.OptionsPickerView.OnOptionsSelectListener() {
					public void onOptionsSelect(int options1,
							int option2, int options3) {
						// submitOrder splits this text on "(" and ")", so the date must stay
						// inside the parentheses and the slot must follow ")" and a space.
						mTvTime.setText(dateList.get(options1)+" "+timeLists.get(options1).get(option2));
					}
				});
	}

	/**
	 * Needs member, which onResume loads, and a time label in the "weekday(date) HH:00-HH:00" form
	 * written by bindItemData or the time picker.
	 */
	void submitOrder() {
		loadingDialog.show();
		submitOrderRequest = new AppointmentRequest2(BookActivity.this);
		// 时间
		String dateTime = mTvTime.getText().toString();
		// From a label like "W(D) 14:00-15:00", timeRange becomes " 14:00~15:00", keeping its
		// leading space. orderDate then becomes "D 14:00~15:00".
		String timeRange = dateTime.substring(dateTime.indexOf(")") + 1, dateTime.length()).replace("-", "~");
		String orderDate = dateTime.substring(dateTime.indexOf("(") + 1, dateTime.indexOf(")"));
		orderDate = orderDate+timeRange;
		
		String content = "";
		// Both branches leave content equal to remark.
		if (remark.length() == 0) {
			content = "";
		}else{
			content = remark;
		}
		
		String detail = "";
		if (store.getServiceList() != null) {
			if (store.getServiceList().size() > 0) {
							for(int i=0; i<store.getServiceList().size(); i++){
								// detail is nine comma-separated fields: "1", the service id, "1",
								// itemPrice, the remark, an empty field, "1", the per-hour fee and
								// the level id. For item 5 at a fixed 80 with no remark, this
								// gives "1,5,1,80.0,,,1,0.0,0".
								if(itemId == store.getServiceList().get(i).getID()){
									detail = "1,"+store.getServiceList().get(i).getID()
									+","+"1"+","+itemPrice+","+content +","+""+","+"1"+","+workPricePerHour+","+workLevelId;
								}
							}
			}
		}
		
		// When the chosen itemId matches no store service, the passed-in item's ID is used
		// instead.
		if(detail.equals("")){
			detail = "1,"+storeItem.getID()+","+"1"+","+itemPrice+","+content+","+""+","+"1"+","+workPricePerHour+","+workLevelId;
		}
		
		// 请求服务端
		submitOrderRequest
				.makeAppointment(
						store.getID(), // 店号
						member.getID(), // 用户信息
						carNo, // 车辆编号
						detail, // 详细情况 明细
						"0",
						orderDate, // 日期
						new BookCallback(
								BookActivity.this));
	}

	@Override
	protected void getIntentData() {
		// Both extras must be present, since the cast objects are used without null checks by
		// bindItemData, submitOrder and the loaders.
		storeItem = (StoreItemData) getIntent().getExtras().getSerializable("storeitem");
		store = (StoreNearData) getIntent().getExtras().getSerializable("store");
		storeId = getIntent().getExtras().getInt("storeid",0);
		if(storeId != 0)
			store.setID(storeId);
		fromMap = getIntent().getBooleanExtra("map", false);
		cars = RdApplication.getInstance().loadCarList();
		// A missing car list becomes empty, so the size checks below do not fail.
		if(cars == null){
			cars = new ArrayList<CarData>();
		}
		if (cars.size() > 0) {
			List<String> list = new ArrayList<String>();
			for (int i = 0; i < cars.size(); i++) {
				list.add(cars.get(i).getCar_no());
			}
			carNos.addAll(list);
		}
		if (cars != null && cars.size() > 0) {
			for (int i = 0; i < cars.size(); i++) {
				// The car whose id equals the member's primary car sets carNo, carPrice and
				// carIndex; if several match, the last one wins.
				if (RdApplication.getInstance().loadMember()
						.getPrimary_car() == cars.get(i).getId()) {
					carNo = cars.get(i).getCar_no();
					carPrice = cars.get(i).getCar_price();
					hasPrimaryCar = true;
					carIndex = i;
				}
			}
			// Without a primary car, the first car's number and price are used and carIndex stays
			// 0.
			if (!hasPrimaryCar) {
				carNo = cars.get(0).getCar_no();
				carPrice = cars.get(0).getCar_price();
			}
		}
		
	}

	@Override
	protected void initView() {
		setContentView(R.layout.book);
		ButterKnife.inject(this);
		// Fixed pricing starts out shown as selected.
		mIvSelect1.setSelected(true);
		mIvSelect2.setSelected(false);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("项目预约");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The sales list starts empty; selectedSalesIndex sets the adapter's initial selected
		// position.
		salesItems = new ArrayList<String>();
		headerList = new ArrayList<String>();
		salesAdapter = new HeaderListAdapter(context, salesItems,true);
		salesAdapter.setSelectedPosition(selectedSalesIndex);
		mLvSales.setAdapter(salesAdapter);
	}
	
	@Override
	protected void initListener() {
		
		mTvTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				timeWheel.show();
			}
		}); 
		
		// Switching to fixed pricing restores the saved item price and clears the hourly fields in
		// updatePrice.
		mIvSelect1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIvSelect1.setSelected(true);
				mIvSelect2.setSelected(false);
				priceType = 1;
				updatePrice();
			}
		});
		
		// Switching to hourly pricing saves the fixed price and shows the per-hour fee for the
		// current car.
		mIvSelect2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIvSelect1.setSelected(false);
				mIvSelect2.setSelected(true);
				priceType = 2;
				updatePrice();
			}
		});
		
		mBtnOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitOrder();
			}
		});
		
		mLlytItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The service picker only opens when the screen was reached with the map flag.
				if (fromMap) {
					serviceWheel.show();
				}
			}
		});
		
		
		// 选择车辆的弹窗
		mLlytCar.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				carWheel.show();
			}
		});

		mLlytSales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the sales summary hides it and shows the list and its collapse icon;
				// otherwise the summary comes back and the list hides.
				if(mLlytSales.getVisibility() == View.VISIBLE){
					mLlytSales.setVisibility(View.GONE);
					mLvSales.setVisibility(View.VISIBLE);
					mIv.setSelected(true);
					mIv.setVisibility(View.VISIBLE);
					salesAdapter.notifyDataSetChanged();
				}else{
					mLlytSales.setVisibility(View.VISIBLE);
					mLvSales.setVisibility(View.GONE);
				}
			}
		});
		
		// Row taps are handled in SalesItemClickListener, which is given this activity.
		mLvSales.setOnItemClickListener(new SalesItemClickListener(this));
		
		// Collapsing restores the summary row and hides both the list and this icon.
		mIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mLlytSales.setVisibility(View.VISIBLE);
				mLvSales.setVisibility(View.GONE);
				mIv.setVisibility(View.GONE);
			}
		});
	}
	
	@Override
	protected void loadData() {
		// Starts the staff, footprint and work-hour queries at once. Each shows the loading
		// dialog, and their results arrive through separate callbacks.
		loadStore();
		loadSales();
		requestStoreItem(""+storeItem.getID());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering lets EventBus deliver Item events to onEventMainThread until onDestroy
		// unregisters.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Cancelling keeps responses from reaching callbacks after the activity is gone; requests
		// that were never created are skipped.
		if (submitOrderRequest != null)
			submitOrderRequest.cancel();
		if (storeRequest != null)
			storeRequest.cancel();
		if (salesRequest != null)
			salesRequest.cancel();
		if (bareRequest != null)
			bareRequest.cancel();
		if (itemRequest != null)
			itemRequest.cancel();
	}

	// 重新读取当前车辆价格并刷新价格显示
	public void onEventMainThread(Item item) {
		// Called on the main thread for each posted Item. It re-reads the current car's price and
		// reprices.
		carPrice = RdApplication.getInstance().loadCarList().get(carIndex).getCar_price();
		updatePrice();
	}

	@Override
	protected void onResume() {
		super.onResume();
		app = RdApplication.getInstance();
		// member is reloaded on every resume, so submitOrder uses the latest stored member.
		member = app.loadMember();
	}
	
	private void loadStore() {
		loadingDialog.show();
		// The store's staff are queried by store ID, and the result goes to SalesCallback.
		storeRequest = new com.rd.request.StaffByStoreRequest(context);
		storeRequest.queryStaff("" + store.getID(), new SalesCallback(BookActivity.this));
	}

	/**
	 * Only priceType 1 or 2 changes anything. Any other value leaves the fields and labels as they
	 * are.
	 */
	void updatePrice() {
		if (priceType == 1) {
			// A zero itemPrice here means hourly pricing zeroed it earlier, so the saved lastPrice
			// is put back.
			if (itemPrice == 0) {
				itemPrice = lastPrice;
			}
			workPricePerHour = 0;
			workLevelId = 0;
			mTvItemPrice.setText("￥"
					+ com.rd.util.NumberUtils
							.formatSmart(itemPrice));
			mTvPrice.setText("￥"
					+ com.rd.util.NumberUtils
							.formatSmart(itemPrice));
			
		} else if (priceType == 2) {
			// 根据工时费级别划分来确认工时费
			if (itemPrice != 0) {
				// The fixed price is saved only while it is nonzero, so a second hourly switch
				// cannot overwrite it with 0.
				lastPrice = itemPrice;
			}
			// itemPrice is zeroed so that the submitted detail carries only the hourly fee and
			// level.
			itemPrice = 0;
			if (workHoursLevels != null && workHoursLevels.size() > 0) {
				if(carPrice == 0){ // 车价为0，选择第一条工时费记录
					double hourlyPrice = workHoursLevels.get(0).getYuanPerHour();
					mTvItemPrice.setText("￥"
							+ com.rd.util.NumberUtils.formatSmart(hourlyPrice));
					mTvPrice.setText("￥"
							+ com.rd.util.NumberUtils.formatSmart(hourlyPrice));
					workPricePerHour = workHoursLevels.get(0).getYuanPerHour();
					workLevelId = workHoursLevels.get(0).getID();
				} else if(carPrice > workHoursLevels.get(workHoursLevels.size()-1).getCar_price()) {//最大的鉴别金额还是没有车钱多，按最后一条算
					double hourlyPrice = workHoursLevels.get(workHoursLevels.size()-1).getYuanPerHour();
					mTvItemPrice.setText("￥"
							+ com.rd.util.NumberUtils.formatSmart(hourlyPrice));
					mTvPrice.setText("￥"
							+ com.rd.util.NumberUtils.formatSmart(hourlyPrice));
					workPricePerHour = workHoursLevels.get(workHoursLevels.size()-1).getYuanPerHour();
					workLevelId = workHoursLevels.get(workHoursLevels.size()-1).getID();
				} else { // 取鉴别金额不高于车价的最后一条
					List<WorkHoursLeveData> tempLevelDatas = workHoursLevels;
					// The loop walks up the levels while carPrice is at least each threshold, and
					// the last one passed wins. With thresholds 0, 100000 and 300000 at fees 50,
					// 80 and 120, a car price of 150000 stops at 300000 and selects 80. If
					// carPrice is below the first threshold, nothing is set and the previous
					// values stay.
					for (int i=0; i<tempLevelDatas.size() && !(carPrice < tempLevelDatas.get(i).getCar_price());i++) {
						double hourlyPrice = tempLevelDatas.get(i).getYuanPerHour();
						mTvItemPrice.setText("￥"
								+ com.rd.util.NumberUtils.formatSmart(hourlyPrice));
						mTvPrice.setText("￥"
								+ com.rd.util.NumberUtils.formatSmart(hourlyPrice));
						workPricePerHour = tempLevelDatas.get(i).getYuanPerHour();
						workLevelId = tempLevelDatas.get(i).getID();
					}
				}
			}else{
				// With no levels loaded, the price shows 0 and no level is sent.
				mTvItemPrice.setText("￥"
						+ com.rd.util.NumberUtils.formatSmart(0.0));
				mTvPrice.setText("￥"
						+ com.rd.util.NumberUtils.formatSmart(0.0));
				workPricePerHour = 0;
				workLevelId = 0;
			}
		}
	}

	private void loadSales() {
		loadingDialog.show();
		// Footprint data for the store is requested, and the result goes to FootPrintCallback.
		salesRequest = new FootPrintRequest(context);
		salesRequest
				.submit("" + store.getID(),
						new FootPrintCallback(
								BookActivity.this));
	}
}
