/*
 * Confirms a booking for one service item at a store and submits it as an order. getIntentData
 * reads the item, store and map flag from the intent and builds the plate list, preferring the
 * member's primary car. initData fills the views and builds two option pickers, one for service
 * names and one for plates, and initListener wires the item row, car row and order button.
 * submitOrder builds the item string and sends it with OrderCreateRequest and AutoBookCallback.
 * Package-private fields such as selectedCarNo, selectedCarIndex and the pickers are readable by
 * the listener classes in this package.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.request.OrderCreateRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class AutoBookActivity extends BaseActivity {


	@InjectView(R.id.tv_storename)
	TextView mTvStorename;
	@InjectView(R.id.llyt_book_item)
	LinearLayout mLlytItem;
	@InjectView(R.id.tv_item)
	TextView mTvItem;
	@InjectView(R.id.iv_book_item)
	ImageView mIvItem;
	@InjectView(R.id.llyt_book_car)
	LinearLayout mLlytCar;
	@InjectView(R.id.tv_car)
	TextView mTvCar;
	@InjectView(R.id.iv_arrow)
	ImageView mIvCar;
	@InjectView(R.id.btn_order)
	Button mBtnOrder;
	
	private StoreItemData selectedItem;//选中项目对象
	int selectedItemId;//项目id
	private String itemName;//项目名称
	StoreNearData store;//门店
	private OrderCreateRequest orderService;//请求接口
	private TitleBarHelper titleBar;
	List<CarData> cars;//用户的车辆
	ArrayList<String> carNos = new ArrayList<String>();//车牌
	private boolean hasPrimaryCar = false;//有主要车辆
	String selectedCarNo = "";//选择的车牌号
	int selectedCarIndex = 0;//选择的车牌索引
	
	boolean fromMap = false;//从地图获取

	long lastClickTime = 0;
	
	OptionsPickerView servicePicker;//服务类型的选取器
	private ArrayList<String> serviceNames = new ArrayList<String>();//服务名称
	OptionsPickerView carPicker;//车牌号的选择器
	@Override
	protected void getIntentData() {
		selectedItem = (StoreItemData) this.getIntent().getExtras()
				.getSerializable("storeitem");
		store = (StoreNearData) this.getIntent().getExtras()
				.getSerializable("store");
		fromMap = this.getIntent().getBooleanExtra("map", false);
		cars = RdApplication.getInstance().loadCarList();
		// A null car list becomes empty so that later size checks need no null guard; an empty
		// list leaves selectedCarNo as the empty string.
		if (cars == null) {
			cars = new ArrayList<>();
		}
		if (cars.size() > 0) {
			List<String> tempList = new ArrayList<String>();
			for (int i = 0; i < cars.size(); i++) {
				tempList.add(cars.get(i).getCar_no());
			}
			carNos.addAll(tempList);
		}
		if (cars != null && cars.size() > 0) {
			// Scans every car and keeps the last one whose id equals the member's primary car,
			// remembering its index so the car picker opens on it.
			for (int i = 0; i < cars.size(); i++) {
				if (RdApplication.getInstance().loadMember().getPrimary_car() == cars
						.get(i).getId()) {
					selectedCarNo = cars.get(i).getCar_no();// 主要的车首选
					hasPrimaryCar = true;
					selectedCarIndex = i;
				}
			}
			// Without a match, the first car is chosen, and selectedCarIndex stays 0, which points
			// at that same car.
			if (!hasPrimaryCar) {
				selectedCarNo = cars.get(0).getCar_no();
			}
			
		}
	}

	@Override
	protected void initView() {
		this.setContentView(R.layout.auto_book_layout);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("确认买单");
		titleBar.setBackButton(context);
		
		// Reads selectedItem and store, which getIntentData sets, so that method must have run
		// first; a missing extra leaves them null and these lines throw.
		selectedItemId = selectedItem.getID();
		itemName = selectedItem.getName();
		itemPrice = selectedItem.getPrice();
		mTvStorename.setText(store.getStoreName2());
		mTvItem.setText(itemName);
		mTvCar.setText(selectedCarNo);
		
		if(store.getServiceList()!=null&&store.getServiceList().size()>0){
			for(int i=0;i<store.getServiceList().size();i++){
				// Appending an empty string turns a null name into the text null instead of adding
				// a null entry.
				serviceNames.add(store.getServiceList().get(i).getName()+"");
			}
		}
		
		servicePicker = new OptionsPickerView(this);
		servicePicker.setPicker(serviceNames);// 一级选择器
		servicePicker.setCyclic(false);
		servicePicker.setCancelable(true);
		servicePicker.setSelectOptions(0, 0, 0);
		servicePicker.setOnOptionsSelectListener(new ServicePickerListener2(this));
		
		carPicker = new OptionsPickerView(this);
		carPicker.setPicker(carNos);// 一级选择器
		carPicker.setCyclic(false);
		carPicker.setCancelable(true);
		carPicker.setSelectOptions(selectedCarIndex, selectedCarIndex, selectedCarIndex);
		carPicker.setOnOptionsSelectListener(new AutoBookCarPickerListener(this));
		
		if(fromMap){
			mIvItem.setVisibility(View.VISIBLE);
		}else{
			mIvItem.setVisibility(View.GONE);
		}
		// The plate count decides the car row: with none the row is hidden, with one it is shown
		// but disabled and without the arrow, and with two or more it is enabled and shows the
		// arrow.
		if(carNos.size()<=1){
			mLlytCar.setEnabled(false);
			mIvCar.setVisibility(View.GONE);
		}else{
			mLlytCar.setEnabled(true);
			mIvCar.setVisibility(View.VISIBLE);
		}
		if(carNos.size()<1){
			mLlytCar.setVisibility(View.GONE);
		}else{
			mLlytCar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initListener() {
		mLlytItem.setOnClickListener(new AutoBookDialogClickListener(this));
		mLlytCar.setOnClickListener(new AutoBookShowClickListener(this));
		mBtnOrder.setOnClickListener(new AutoBookSubmitListener(this));
	}

	@Override
	protected void loadData() {
	}
	
	/**
	 * Stays 0 until initData copies the selected item's price.
	 */
	double itemPrice = 0;
	final void submitOrder() {
		loadingDialog.show();
		orderService = new OrderCreateRequest(this);
		String item = "";
		// The loop overwrites item for each store service whose id equals selectedItemId, so the
		// last match wins; for example, id 7 with itemPrice 300.0 yields "1,7,1,300.0".
		if(store.getServiceList()!=null&&store.getServiceList().size()>0){
			for(int i=0;i<store.getServiceList().size();i++){
				item = selectedItemId == store.getServiceList().get(i).getID()?"1,"
					+ store.getServiceList().get(i).getID() + ",1,"+itemPrice:item;
			}
		}
		// When no store service matches, the same format is built from the selected item's own id.
		if(item.equals("")){
			item = "1,"
					+ selectedItem.getID() + ",1,"+itemPrice;
		}
		// Store id and member id are sent as strings by appending the empty string.
		orderService.createOrder(store.getID() + "", app.loadMember().getID() + "",
				selectedCarNo, item, "", new AutoBookCallback(this));
	}
}
