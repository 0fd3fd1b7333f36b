/*
 * Runs a booking screen for the work items carried in a store object: it picks a car, shows the
 * items, store name, total hours and a time slot, then submits an appointment. getIntentData reads
 * the store and the cached car list, choosing the member's primary car or else the first one, and
 * collects item IDs and summed work hours. loadData sends the store-detail and work-price requests
 * with callbacks. refreshDisplay fills the views and builds the car and date/hour pickers from
 * startHour and endHour. submitBooking rebuilds date and slot from the time text and sends them
 * with an item string and the member loaded in onResume.
 */
package com.rd.ui.home;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.UserMember;
import com.rd.request.AppointmentRequest2;
import com.rd.request.FootPrintRequest;
import com.rd.request.WorkPriceQuery;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.DateUtils;
import com.rd.views.TipSimpleDialog;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MaintainBookActivity extends BaseActivity {
	/*
	 * Intent data
	 */
	StoreNearData store;
	/**
	 * Never null after getIntentData; an empty list stands for a member with no cars.
	 */
	List<CarData> cars;
	
	/*
	 * Request
	 */
	private UserMember member;
	private FootPrintRequest storeDetailRequest;
	private AppointmentRequest2 bookingSubmitRequest;
	private WorkPriceQuery itemPriceRequest;
	
	@InjectView(R.id.tv_storename)
	TextView mTvStorename;

	@InjectView(R.id.llyt_book_item)
	LinearLayout mLlytItem;

	@InjectView(R.id.llyt_book_car)
	LinearLayout mLlytCar;

	@InjectView(R.id.tv_car)
	TextView mTvCar;

	@InjectView(R.id.iv_car)
	ImageView mIvCar;
	
	@InjectView(R.id.tv_time)
	TextView mTvTime;

	@InjectView(R.id.tv_itemprice)
	TextView mTvPrice;

	@InjectView(R.id.llyt_time)
	LinearLayout mLlytTime;

	@InjectView(R.id.tv_worktime)
	TextView mTvItemWorkTime;

	@InjectView(R.id.btn_order)
	Button mButSure;

	/*
	 * Local variable
	 */
	private TitleBarHelper titleBar;
	
	/**
	 * Car numbers in the same order as cars, so a picker index is also an index into cars.
	 */
	ArrayList<String> carNos = new ArrayList<String>();
    String carNo = "";
    long carModelId = 0;
    /**
     * Index into cars of the chosen car; it stays 0, the first car, when no primary car matches.
     */
    int carIndex = 0;
    double carPrice = 0;
    private String defaultCarId = "0";
    private double unusedPrice = 0;
    private int unusedCount = 0;
    private double unusedRate = 0;
    private int unusedIndex = 0;
    private boolean hasPrimaryCar = false;
    //选择时间
    OptionsPickerView timePicker;
    /**
     * Seven day labels, each paired by position with a slot list in hours.
     */
    ArrayList<String> dates =  new ArrayList<String>();
    ArrayList<ArrayList<String>> hours = new ArrayList<ArrayList<String>>();
    /**
     * startHour and endHour bound every slot: slots run from startHour up to, but not including,
     * endHour. Both stay 0 until set elsewhere, and while endHour is 0 every current hour counts
     * as past closing.
     */
    int startHour = 0;
    int endHour = 0;
    double bookedHours = 0;
    long erpCarModelId = 0;
    /**
     * Each item ID followed by a comma, e.g. IDs 5 and 7 give "5,7,"; empty when the store carries
     * no items.
     */
    String itemIds = "";
    private double totalWorkHours = 0;
    //选择车辆
    OptionsPickerView carPicker;
	@Override
	protected void getIntentData() {
		store = (StoreNearData) getIntent().getExtras().getSerializable(
				"store");
		
		cars = RdApplication.getInstance().loadCarList();
		if(cars == null){
			cars = new ArrayList<>();
		}
		if(cars.size() > 0 ){
			List<String> carNoList = new ArrayList<>();
			for(int m = 0 ; m < cars.size(); m++){
				carNoList.add(cars.get(m).getCar_no());
			}
			carNos.addAll(carNoList);
		}

		if(cars != null && cars.size() > 0){
			for (int i = 0; i< cars.size();i++){
				// Every car is checked, so if several match the primary ID the last one wins.
				if((RdApplication.getInstance().loadMember().getPrimary_car()==cars.get(i).getId())){
					carNo = cars.get(i).getCar_no();
					carPrice = cars.get(i).getCar_price();
					erpCarModelId = cars.get(i).getErp_car_model_id() == null ? 0 : cars.get(i).getErp_car_model_id();
					hasPrimaryCar = true;
					carIndex = i;
				}
			}
			// Without a primary match the first car fills carNo, carPrice and the model ID while
			// carIndex stays 0, keeping both in step.
			if(!hasPrimaryCar){
				carNo = cars.get(0).getCar_no();
				carPrice = cars.get(0).getCar_price();
				erpCarModelId = cars.get(0).getErp_car_model_id() == null ? 0 : cars.get(0).getErp_car_model_id();
			}
		}
		
		//获取选择项目的项目id
		if(store != null && store.getTempautoWorkList() != null && store.getTempautoWorkList().size() > 0){
			for(StoreInfoByItemData item : store.getTempautoWorkList()){
				itemIds = itemIds + item.getID() + ",";
				totalWorkHours = totalWorkHours + item.getWork_hours();
			}
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.cart_book_layout);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("项目预约");
		titleBar.setLeftIcon(R.drawable.title_back);
		titleBar.setLeftClickListener(new MaintainBookBackClickListener(this));
		//添加车辆
		mIvCar.setVisibility(View.VISIBLE);
		//选择时间
		mLlytTime.setVisibility(View.VISIBLE);

	}

	@Override
	protected void initListener() {
		/*
		 * Book time
		 */
		mTvTime.setOnClickListener(new MaintainBookTimePickerClickListener(this));
		
		/*
		 * Submit
		 */
		mButSure.setOnClickListener(new MaintainBookSubmitClickListener(this));
		
		/*
		 * 选择车辆
		 */
		mLlytCar.setOnClickListener(new MaintainBookShowPickerClickListener(this));
	}

	@Override
	protected void loadData() {
		loadStoreDetail();
		loadItemPrice();
	}

	final void refreshDisplay(){
		/*
		 * 设置项目
		 */
		showItems(store.getTempautoWorkList(), mLlytItem);
		/*
		 * 设置门店名称
		 */
		mTvStorename.setText(store.getStoreName2());
		/*
		 * 设置时间
		 */
		mTvItemWorkTime.setText(totalWorkHours + "小时");
		/*
		 * 车辆
		 */
		mTvCar.setText(carNo);

		// Uses the car list loaded at start. No cars or a null model ID maps to 0.
		carModelId = cars.isEmpty() || cars
				.get(carIndex).getErp_car_model_id() == null ? 0 : cars
				.get(carIndex).getErp_car_model_id();
		// A missing car, or a null or non-positive model ID, blocks booking with a prompt; the
		// confirm listener receives both the activity and the dialog.
		if (cars.isEmpty() || cars.get(carIndex).getErp_car_model_id() == null || cars.get(carIndex).getErp_car_model_id() <=0) {
			TipSimpleDialog tipDialog = new TipSimpleDialog(context, false, "提示",
					"请完善您的车辆信息后再进行预约!");
			tipDialog.show();
			tipDialog.setConfirmListener(new MaintainBookPerfectInfoClickListener(this,tipDialog));
		}

		/*
         * 设置预约时间
         */
        int currentHour = Integer.valueOf(DateUtils.formatHour(new Date()));
        if(currentHour > endHour-1){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // Hours are padded by hand: startHour 8 gives "08:00-09:00", 9 gives "09:00-10:00", 10
            // gives "10:00-11:00".
            if(startHour <= 8){
                mTvTime.setText(DateUtils.weekdayName(calendar.getTime()) + "(" + DateUtils.formatDate(calendar.getTime()) + ")" + " " + "0" +startHour+":00-0"+ (startHour+1) +":00");
            }else if(startHour == 9){
                mTvTime.setText(DateUtils.weekdayName(calendar.getTime()) + "(" + DateUtils.formatDate(calendar.getTime()) + ")" + " " + "0" +startHour+":00-"+ (startHour+1) +":00");
            }else{
                mTvTime.setText(DateUtils.weekdayName(calendar.getTime()) + "(" + DateUtils.formatDate(calendar.getTime()) + ")" + " " +startHour+":00-"+ (startHour+1) +":00");
            }
        }else{
            if(currentHour < startHour){
                if(startHour <= 8){
                    mTvTime.setText(DateUtils.appendWeekday("周") + "(" + DateUtils.today() + ")"  + " " +"0" +startHour+":00-0"+ (startHour+1) +":00");
                }else if(startHour == 9){
                    mTvTime.setText(DateUtils.appendWeekday("周") + "(" + DateUtils.today() + ")"  + " " +"0" +startHour+":00-"+ (startHour+1) +":00");
                }else{
                    mTvTime.setText(DateUtils.appendWeekday("周") + "(" + DateUtils.today() + ")"  + " " +startHour+":00-"+ (startHour+1) +":00");
                }
            }else{
                // The post-increment prints 9 and then 10, giving "09:00-10:00"; other hours go
                // through formatHour, so 14 gives "14:00-15:00".
                if(currentHour == 9){
                    mTvTime.setText(DateUtils.appendWeekday("周") + "(" + DateUtils.today() + ")"  + " " + "0" +(currentHour++)+":00-"+ (currentHour) +":00");
                }else{
                    mTvTime.setText(DateUtils.appendWeekday("周") + "(" + DateUtils.today() + ")"  + " " +formatHour(currentHour)+":00-"+ formatHour(currentHour + 1) +":00");
                }
            }
        }
        // With one car or none there is nothing to choose, so the car row is hidden.
        if(carNos.size() <=1){
            mLlytCar.setVisibility(View.GONE);
        }else{
            mLlytCar.setVisibility(View.VISIBLE);
        }

		carPicker = new OptionsPickerView<>(MaintainBookActivity.this);
        carPicker.setPicker(carNos);
        carPicker.setCyclic(false);
        carPicker.setCancelable(true);
        // Preselects the chosen car so the picker opens on what mTvCar shows.
        carPicker.setSelectOptions(carIndex, carIndex, carIndex);
        carPicker.setOnOptionsSelectListener(new MaintainBookCarPickerListener(this));

		//设置预约日期
        dates = new ArrayList<>();
        int currentHour2 = Integer.valueOf(DateUtils.formatHour(new Date()));
        // Seven consecutive days, starting tomorrow when today is past closing, so the first label
        // matches the first hour list.
        for(int i = 0;i < 7;i++){
            if(currentHour2 > endHour-1){
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, i + 1);
                dates.add(DateUtils.weekdayName(calendar.getTime()) + "(" + DateUtils.formatDate(calendar.getTime()) + ")");
            }else{
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, i);
                dates.add(DateUtils.weekdayName(calendar.getTime()) + "(" + DateUtils.formatDate(calendar.getTime()) + ")");
            }
        }

        //设置时间
        ArrayList<String> periods = new ArrayList<String>();
        // The first day's slots start at the current hour when today is still open. For example,
        // hours 8 to 18 at 14:00 give four slots, 14:00-15:00 through 17:00-18:00. Otherwise the
        // first day gets the full range like the other six days.
        int currentHour3 = currentHour();
        if (endHour > currentHour3) {
            periods.addAll(buildHourRange(currentHour3, startHour, endHour));
        } else {
            periods.addAll(buildHourRange(startHour, startHour, endHour));
        }
        // Appends to hours rather than replacing it; the six later days all share the one periods1
        // list.
        hours.add(periods);
        ArrayList<String> periods1 = new ArrayList<String>();
        periods1.addAll(buildHourRange(startHour, startHour, endHour));
        hours.add(periods1);
        hours.add(periods1);
        hours.add(periods1);
        hours.add(periods1);
        hours.add(periods1);
        hours.add(periods1);

        timePicker = new OptionsPickerView<>(MaintainBookActivity.this, Gravity.CENTER);
        timePicker.setPicker(dates, hours, true);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setSelectOptions(0,0,0);
        timePicker.setOnOptionsSelectListener(new MaintainBookTimePickerListener(this));
	}
	
	private void loadStoreDetail() {
		loadingDialog.show();
		// The store ID is sent as a string after the loading dialog is shown, and the result goes
		// to the business-hours callback.
		storeDetailRequest = new FootPrintRequest(context);
		storeDetailRequest.submit(store.getID() + "",
				new MaintainBookBusinessHoursCallback(this));
	}

	/**
	 * Pads to two digits by prefixing a zero and keeping the last two characters: 7 becomes "07",
	 * and 14 becomes "014" then "14".
	 */
	private String formatHour(int hour) {
        String h = "0" + hour;
        return h.substring(h.length() - 2, h.length());
    }

    /**
     * Starts at the later of current and pstart and stops before endhour; returns an empty list
     * when that start is at or past endhour.
     */
    private ArrayList<String> buildHourRange(int current, int pstart, int endhour) {
        int start = (current) >= pstart ? current : pstart;
        ArrayList<String> periods = new ArrayList<String>();
        for (int i = start; i < endhour; i++) {
            periods.add(formatHour(i) + ":00-" + formatHour(i + 1) + ":00");
        }
        return periods;
    }

    /**
     * Current hour of day, 0 to 23; falls back to 0 if the text cannot be parsed.
     */
    private int currentHour() {
        Date date = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat("HH");
        String todaysDate1 = format1.format(date);
        int current = 0;
        try {
            current = Integer.parseInt(todaysDate1);
        } catch (Exception e) {
        }
        return current;
    }

    final void loadItemPrice(){
		itemPriceRequest = new WorkPriceQuery(context);
		// Sends the item list built in getIntentData and the model ID as text, which is "0" when
		// the car has none.
		itemPriceRequest.queryWorkPriceByModel(itemIds, erpCarModelId + "", new MaintainBookWorkPriceCallback(this));
	}
    
	/**
	 * 提交预约
	 */
    final void submitBooking(){
    	loadingDialog.show();
    	bookingSubmitRequest = new AppointmentRequest2(this);
		// The chosen car number goes into the parameter slot named mobile.
		String mobile = carNo;
		String dateTime = mTvTime.getText().toString();
		// Turns text like "W(D) 14:00-15:00" into "D 14:00~15:00": the part after ')' with '-'
		// swapped for '~' is appended to the date between the parentheses. The text must contain
		// both parentheses.
		String TimeItem = dateTime.substring(dateTime.indexOf(")") + 1,
				dateTime.length());
		TimeItem = TimeItem.replace("-", "~");
		dateTime = dateTime.substring(dateTime.indexOf("(") + 1,
				dateTime.indexOf(")")) + TimeItem;
		String items = "";
		if (store.getTempautoWorkList() != null && store.getTempautoWorkList().size() > 0) {
			// Each item adds nine comma-separated fields ending in '|': constant 1, item ID, 1,
			// item price, two empty fields, 1, price hours and work ID.
			for (int i = 0; i < store.getTempautoWorkList().size(); i++) {
				items = items + "1" + "," + store.getTempautoWorkList().get(i).getID() + "," + "1"
						+ "," + store.getTempautoWorkList().get(i).getItemprice() + "," + "" + "," + "" + "," + "1"
						+ "," + store.getTempautoWorkList().get(i).getPriceHours() + "," + store.getTempautoWorkList().get(i).getWorkID()
						+ "|";
			}
		}
		// member comes from onResume, which runs before the screen takes clicks.
		bookingSubmitRequest.makeAppointment(store.getID(), member.getID(), mobile,items, "0", dateTime, new MaintainBookAppointmentCallback(this));
    }

    /**
	 * 加载项目
	 */
	private void showItems(List<StoreInfoByItemData> items, LinearLayout list) {
		// Cleared first so repeated calls do not stack rows.
		list.removeAllViews();
		
		if(items == null || items.size() <= 0){
			return;
		}
		int i = 0;
		for (StoreInfoByItemData item : items) {
			View v = LayoutInflater.from(context).inflate(R.layout.cart_book_item, list, false);
			TextView t = (TextView) v.findViewById(R.id.tv_item);
			TextView tv_tittle = (TextView) v.findViewById(R.id.tv_tittle);
			// Only the first row shows its heading.
			if(i == 0){
				tv_tittle.setVisibility(View.VISIBLE);
			}else{
				tv_tittle.setVisibility(View.GONE);
			}
			t.setText(item.getName());
			list.addView(v);
			i++;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume so a member changed on another screen is used for the next
		// booking.
		app = RdApplication.getInstance();
		member = app.loadMember();
	}
}
