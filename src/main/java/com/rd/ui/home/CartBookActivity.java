/*
 * Shows a booking form for cart service items at one store, with the member's car, a total price
 * and a date and time picker, and submits the booking. getIntentData reads the stored location,
 * the item list, the store and a plate, and picks the member's primary car or else the first car.
 * initData lists the items, builds itemIds and totalPrice, and warns when the chosen car has no
 * positive model id. updateTimeDisplay writes a default time into mTvTime and builds seven days of
 * hour slots for the picker from selectedHour and closeHour. submitBooking later parses that
 * displayed text back into the booking time.
 */
package com.rd.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.CartStoreData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.request.AppointmentRequest;
import com.rd.request.CartRequest;
import com.rd.request.FootPrintRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.util.DateUtils;
import com.rd.util.NumberUtils;
import com.rd.util.StringUtils;
import com.rd.views.TipSimpleDialog;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 购物车预约页.
 */
public class CartBookActivity extends BaseActivity {

    @InjectView(R.id.tv_storename)
    TextView mTvStorename;
    @InjectView(R.id.llyt_book_item)
    LinearLayout mLlytItem;
    @InjectView(R.id.tv_car)
    TextView mTvCar;
    @InjectView(R.id.ll_paytype)
    LinearLayout mLlytTime;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_itemprice)
    TextView mTvPrice;
    @InjectView(R.id.btn_order)
    Button mButSure;

    TitleBarHelper titleBar;
    CartStoreData storeData; // 传递过来的门店信息

    private AppointmentRequest bookingRequest;
    private FootPrintRequest storeInfoRequest;
    private CartRequest nearbyStoreRequest;

    private List<CarData> carList; // 车辆列表
    private List<CartItemData> itemList; // 服务项目列表
    MyCart2Data myCart;

    private ArrayList<String> carNames = new ArrayList<String>();
    private boolean hasDefaultCar = false;

    String carNo = ""; // 车牌号, 默认选择主车
    private double carPrice = 0; // 车价

    /**
     * Stays 0 when no car matches the primary car, which then points at the first car, the one
     * chosen in that case.
     */
    int carIndex = 0; //车辆列表的下标

    ArrayList<String> dates = new ArrayList<String>(); // 日期字符串列表
    /**
     * Holds one slot list per entry in dates. Index 0 holds the slots for the first day, and the
     * following entries share one full-day list.
     */
    ArrayList<ArrayList<String>> times = new ArrayList<ArrayList<String>>();

    int selectedHour = 0; // 营业开始小时
    int closeHour = 0; // 营业结束小时

    List<CartItemData> selectedItems = new ArrayList<CartItemData>(); // 已选服务项目列表
    /**
     * A comma-terminated id list; submitBooking removes the final comma before sending.
     */
    String itemIds = "";

    private double totalPrice = 0;
    OptionsPickerView timePicker;

    long carModelId = 0; // 车型

    private String selectedTime = "";

    private double latitude = 0.0; // 纬度
    private double longitude = 0.0; // 经度

    // 2位格式化小时
    private String formatHour(int time) {
        // Pads to two digits by prefixing a 0 and keeping the last two characters, so 7 gives "07"
        // and 14 gives "14".
        String result = "0" + time;
        return result.substring(result.length() - 2, result.length());
    }

    // 组装本地时间段列表;
    private ArrayList<String> buildTimeSlots(int current, int open, int close) {
        // Starts at the later of current and open and emits one-hour slots up to close. For
        // example, current 10, open 8 and close 13 give 10:00-11:00, 11:00-12:00 and 12:00-13:00.
        // A start at or after close gives an empty list.
        int start = current >= open ? current : open;
        ArrayList<String> slots = new ArrayList<String>();
        for (int i = start; i < close; i++) {
            slots.add(formatHour(i) + ":00-" + formatHour(i + 1) + ":00");
        }
        return slots;
    }

    /**
     * 展示本地服务项目.
     */
    private void showItems(List<CartItemData> item, LinearLayout layout) {
        // Old rows are removed first, so repeated calls do not stack rows; a null or empty list
        // leaves the layout empty.
        layout.removeAllViews();
        if (item != null && item.size() > 0) {
            int count = item.size();
            for (int i = 0; i < count; i++) {
                CartItemData data = item.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.cart_book_item, layout, false);
                TextView itemView = (TextView) view.findViewById(R.id.tv_item);
                TextView priceView = (TextView) view.findViewById(R.id.tv_tittle);
                // Only the first row shows its tv_tittle view.
                if (i == 0) {
                    priceView.setVisibility(View.VISIBLE);
                } else {
                    priceView.setVisibility(View.GONE);
                }

                itemView.setText(data.getName());
                layout.addView(view);
            }
        }
    }

    /**
     * 收集所选项ID并提交预约.
     */
    final void collectItemIds() {
        // Appends to the itemIds string that initData already filled from itemList.
        for (CartItemData data : selectedItems) {
            itemIds += data.getItem_shopping_cart_id() + ",";
        }
        submitBooking();
    }

    /**
     * 根据当前时间更新时间.
     */
    final void updateTimeDisplay() {
        // At or after the closing hour, the default shows tomorrow at the opening hour; the
        // branches pad hours by hand.
        int currentTime = Integer.valueOf(DateUtils.formatHour(new Date()));
        if (currentTime > closeHour - 1) { // 当前时间大于营业结束时间
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            // At 8 or below both hours get a leading 0, 9 gives 09:00-10:00, and above 9 no
            // padding is added.
            if (selectedHour <= 8) {
                mTvTime.setText(DateUtils.weekdayName(calendar.getTime()) + "("
                        + DateUtils.formatDate(calendar.getTime()) + ") "
                        + "0" + selectedHour + ":00-" + "0" + (selectedHour + 1) + ":00");
            } else if (selectedHour == 9) {
                mTvTime.setText(DateUtils.weekdayName(calendar.getTime()) + "("
                        + DateUtils.formatDate(calendar.getTime()) + ") "
                        + "0" + selectedHour + ":00-" + (selectedHour + 1) + ":00");
            } else {
                mTvTime.setText(DateUtils.weekdayName(calendar.getTime()) + "("
                        + DateUtils.formatDate(calendar.getTime()) + ") "
                        + selectedHour + ":00-" + (selectedHour + 1) + ":00");
            }
        } else if (currentTime < selectedHour) { // 当前时间小于营业开始时间
            if (selectedHour <= 8) {
                mTvTime.setText(DateUtils.appendWeekday("周") + "("
                        + DateUtils.today() + ") "
                        + "0" + selectedHour + ":00-"
                        + "0" + (selectedHour + 1) + ":00");
            } else if (selectedHour == 9) {
                mTvTime.setText(DateUtils.appendWeekday("周") + "("
                        + DateUtils.today() + ") "
                        + "0" + selectedHour + ":00-" + (selectedHour + 1) + ":00");
            } else {
                mTvTime.setText(DateUtils.appendWeekday("周") + "("
                        + DateUtils.today() + ") "
                        + selectedHour + ":00-" + (selectedHour + 1) + ":00");
            }
        } else {
            // Inside opening hours the current hour's slot is shown. The post-increment makes the
            // end one hour later, so 14 gives 14:00-15:00.
            if (currentTime == 9) {
                mTvTime.setText(DateUtils.appendWeekday("周") + "("
                        + DateUtils.today() + ") "
                        + "0" + currentTime++ + ":00-" + currentTime + ":00");
            } else {
                mTvTime.setText(DateUtils.appendWeekday("周") + "("
                        + DateUtils.today() + ") "
                        + formatHour(currentTime++) + ":00-" + formatHour(currentTime) + ":00");
            }
        }

        dates = new ArrayList<String>(); // 日期列表
        int time = Integer.valueOf(DateUtils.formatHour(new Date()));
        for (int i = 0; i < 7; i ++) {
            // After closing the seven dates start tomorrow, otherwise today, so the first date
            // matches the day shown above.
            if (time > closeHour - 1) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, i + 1);
                dates.add(DateUtils.weekdayName(calendar.getTime()) + "("
                        + DateUtils.formatDate(calendar.getTime()) + ")");
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, i);
                dates.add(DateUtils.weekdayName(calendar.getTime()) + "("
                        + DateUtils.formatDate(calendar.getTime()) + ")");
            }
        }

        ArrayList<String> slots = new ArrayList<String>(); // 时间列表
        int current = currentHour();

        // 从当前时段起组装当天的预约时段
        if (closeHour > current) {
            slots.addAll(buildTimeSlots(current, selectedHour, closeHour));
        } else {
            slots.addAll(buildTimeSlots(selectedHour, selectedHour, closeHour));
        }
        times.add(slots);

        // 按开始时间到结束时间组装预约时段
        ArrayList<String> servicetime = new ArrayList<String>(); // 时间列表
        // The same list instance is added for each of the remaining six dates.
        servicetime.addAll(buildTimeSlots(selectedHour, selectedHour, closeHour));
        times.add(servicetime);
        times.add(servicetime);
        times.add(servicetime);
        times.add(servicetime);
        times.add(servicetime);
        times.add(servicetime);

        timePicker = new OptionsPickerView(this, 17);
        timePicker.setPicker(dates, times, true);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // Preselects the first date and its first slot.
        timePicker.setSelectOptions(0, 0, 0);
        timePicker.setOnOptionsSelectListener(new CartBookTimeSelectListener(this));
    }

    private int currentHour() {
        Date date = new Date();
        // A failed parse leaves the result at 0.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String time = sdf.format(date);
        int result = 0;
        try {
            result = Integer.parseInt(time);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 提交预约.
     */
    private void submitBooking() {
        String time = mTvTime.getText().toString();
        // Parses the time text: the part inside the parentheses is the date, and the part after
        // ")" is the hour range with "-" turned into "~". For example, "W(D) 14:00-15:00" gives "D
        // 14:00~15:00", keeping the space.
        String date = time.substring(time.indexOf(")") + 1, time.length()).replace("-", "~");
        String dayDate = time.substring(time.indexOf("(") + 1, time.indexOf(")"));
        String bookingTime = dayDate + date;
        loadingDialog.show();
        bookingRequest = new AppointmentRequest(context);
        String ids = itemIds;
        // Removes the trailing comma, unless no ids were collected.
        if (!StringUtils.isBlank(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        bookingRequest.submit(carNo, bookingTime, ids, new CartBookSaveCallback(this));
    }

    /**
     * 加载门店信息.
     */
    private void loadStoreInfo() {
        loadingDialog.show();
        storeInfoRequest = new FootPrintRequest(context);
        // Needs storeData from the STORENAME extra; a missing extra leaves it null.
        storeInfoRequest.submit("" + storeData.getID(), new CartBookStoreTimeCallback(this));
    }

    /**
     * 加载附近门店信息.
     */
    final void loadNearbyStore() {
        loadingDialog.show();
        nearbyStoreRequest = new CartRequest(context);
        // Sends the store id and the stored coordinates as strings.
        nearbyStoreRequest.queryCart(""+storeData.getID(), "" + latitude, "" + longitude, new CartBookLoadCallback(this));
    }

    @Override
    protected void getIntentData() {
        latitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        longitude = NumberUtils.parseDouble(RdApplication.getInstance().prefs.getString("LONGITUDE", ""));

        itemList = (List<CartItemData>) getIntent().getSerializableExtra("ItemList");
        storeData = (CartStoreData) getIntent().getSerializableExtra("STORENAME");
        // The plate from the intent is replaced below whenever the member has any car.
        carNo = getIntent().getStringExtra("CARNO");
        carList = RdApplication.getInstance().loadCarList();
        if (carList == null) {
            carList = new ArrayList<CarData>();
        }

        if (carList.size() > 0) {
            List<String> names = new ArrayList<String>();
            for (int i = 0; i < carList.size(); i++) {
                names.add(carList.get(i).getCar_no());
            }
            carNames.addAll(names);
        }

        //车牌默认选择主车
        if (carList != null && carList.size() > 0) {
            for (int i = 0; i < carList.size(); i++) {
                // Every car is compared with the member's primary car id; the loop does not break,
                // so the last match wins.
                if (RdApplication.getInstance().loadMember().getPrimary_car() == carList.get(i).getId()) {
                    carNo = carList.get(i).getCar_no();
                    carPrice = carList.get(i).getCar_price();
                    hasDefaultCar = true;
                    carIndex = i;
                }
            }

            // Without a matching car the first car is used, and carIndex stays 0 to match it.
            if (!hasDefaultCar) {
                carNo = carList.get(0).getCar_no();
                carPrice = carList.get(0).getCar_price();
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
        titleBar = new TitleBarHelper(this.getWindow());
        titleBar.setTitle("项目预约");
        titleBar.setLeftIcon(R.drawable.title_back);
        titleBar.setLeftClickListener(new CartBookBackClickListener(this));

        // The model id is 0 when there is no car or the car has no model id. The dialog below
        // opens whenever the model id is missing or not positive.
        carModelId = carList.isEmpty() || carList.get(carIndex).getErp_car_model_id() == null ? 0 :
                carList.get(carIndex).getErp_car_model_id();
        if (carList.isEmpty() || carList.get(carIndex).getErp_car_model_id() == null || carList.get(carIndex).getErp_car_model_id() <= 0) {
            TipSimpleDialog tipSimpleDialog = new TipSimpleDialog(context, false,
                    "提示", "请完善您的车辆信息后再进行预约!");
            tipSimpleDialog.show();
            tipSimpleDialog.setConfirmListener(new CartBookPerfectInfoDialogListener(this, tipSimpleDialog));
        }

        // 展示列表数据
        showItems(itemList, mLlytItem);

        // 汇总项目ID与价格
        for (CartItemData data : itemList) {
            itemIds += data.getItem_shopping_cart_id() + ",";
            if ("2".equals(data.getPrice_type())) {
                if (data.getWorkHourLevelDTO() != null) {
                    totalPrice += data.getWorkHourLevelDTO().getYuanPerHour();
                }
            } else {
                totalPrice += data.getPrice();
            }
        }

        // Shown rounded to two decimals, e.g. 120.00.
        mTvPrice.setText("￥" + BigDecimal.valueOf(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        mTvCar.setText(carNo);
        mTvStorename.setText(storeData.getName());
    }

    @Override
    protected void initListener() {
        mLlytTime.setOnClickListener(new CartBookPickerShowListener(this));
        mButSure.setOnClickListener(new CartBookSubmitClickListener(this));
    }

    @Override
    protected void loadData() {
        // Only the store info is requested at start; nothing here calls loadNearbyStore.
        loadStoreInfo();
    }
}
