/*
 * Drives the add-car form. It binds the fields, wires each row to a listener, and takes brand,
 * series and model choices back through onActivityResult into carData, where a brand or series
 * change clears what depended on it. submitCar does no validation of its own, so checkInput has to
 * pass first. submitCar then reads the text views, builds the request and hands the reply to
 * AddCarCallback. queryCarInfo looks up a plate through CarListCallback, and onDestroy cancels
 * both kept requests.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.animation.OrderSummaryRenderer;
import com.rd.util.DateUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.SchMyCarData;
import com.rd.request.AddCarRequest;
import com.rd.request.CarInfoListRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddCar2Activity extends BaseActivity {
	private TitleBarHelper titleBar;
	@InjectView(R.id.tv_my_car2_carnum)
	TextView mTvTittleCarNum;
	@InjectView(R.id.tv_car_num)
	TextView mTvCarNum;
	@InjectView(R.id.is_primary)
	TextView mTvCarPrimary;
	@InjectView(R.id.et_car_driver_number)
	EditText mEtDriverNumber;
	@InjectView(R.id.et_carframe)
	EditText mEtCarFrame;
	@InjectView(R.id.ll_car_brand)
	LinearLayout mLlCarBrand;
	@InjectView(R.id.tv_my_car2_carbrand)
	TextView mTvTittleCarBrand;
	@InjectView(R.id.tv_carbrand)
	TextView mTvCarBrand;
	@InjectView(R.id.ll_car_xi)
	LinearLayout mLlCarXi;
	@InjectView(R.id.tv_car_xi)
	TextView mTvCarXi;
	@InjectView(R.id.tv_my_car2_carxi)
	TextView mTvTittleCarXi;
	@InjectView(R.id.ll_car_type)
	LinearLayout mLlCarType;
	@InjectView(R.id.tv_car_type)
	TextView mTvCarType;
	@InjectView(R.id.tv_my_car2_type)
	TextView mTvTittleCarType;
	@InjectView(R.id.ll_car_buytime)
	LinearLayout mLlCarBuyTime;
	@InjectView(R.id.tv_car_buytime)
	TextView mTvCarBuyTime;
	@InjectView(R.id.tv_car_kilmetor)
	EditText mEtCar_Driver;
	@InjectView(R.id.ll_car_insurance)
	LinearLayout mLlCarInsurance;
	@InjectView(R.id.tv_my_car2_carinsurance)
	TextView mTvTittleCarInsurance;
	@InjectView(R.id.tv_car_insurance)
	TextView mTvCarInsurance;
	@InjectView(R.id.et_insurance_company)
	EditText mEtCompany;
	@InjectView(R.id.but_car_sure)
	Button mButSure;
	@InjectView(R.id.iv_storeselectbg)
	ImageView mIvSelectBg;
	@InjectView(R.id.lv_select)
	ListView mLvSelectLv;

	int primaryClickCount;

	TimePickerView insuranceDatePicker;
	TimePickerView buyDatePicker;
	int unusedIndex;

	/**
	 * Date strings are sent without dashes; buyTime and insuranceDate are refilled from the text
	 * views in submitCar.
	 */
	private String buyTime = "";
	private String registerDate = "";
	private String insuranceDate = "";
	private String insuranceType = "";
	/**
	 * ownershipOptions holds the two ownership labels; ownershipIndex starts at 1 and is sent as
	 * its decimal text.
	 */
	private ArrayList<String> ownershipOptions = new ArrayList<String>();
	private int ownershipIndex = 1;

	private List<CarData> carCache = new ArrayList<CarData>();

	private AddCarRequest carRequest;
	private CarInfoListRequest carInfoRequest;

	/**
	 * carData collects the chosen brand, series and model ids and names. It is created fresh in
	 * initData, and -1 marks a series or model cleared by a parent change.
	 */
	SchMyCarData carData;
	/**
	 * Sent as it stands: "1" when the saved car list was empty on entry, otherwise empty.
	 */
	String defaultFlag = "";
	private List<CarData> carList = new ArrayList<CarData>();

	@Override
	protected void getIntentData() {
		// A null list from loadCarList is replaced by an empty one, so the size check below never
		// sees null.
		carList = RdApplication.getInstance().loadCarList();
		if (carList == null) {
			carList = new ArrayList<CarData>();
		}
		// the first car added becomes the default one
		if (carList == null || carList.size() <= 0) {
			defaultFlag = "1";
		}
	}

	@Override
	protected void initView() {
		setContentView(R.layout.my_car3);
		// inject must follow setContentView, because it finds the views in the inflated layout.
		ButterKnife.inject(this);
		// The window pans for the keyboard and keeps it hidden when the screen opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("增加车辆");
		titleBar.setBackButton(context);

		mIvSelectBg.setVisibility(View.GONE);
		mLvSelectLv.setVisibility(View.GONE);
		carData = new SchMyCarData();

		// The four labels whose fields checkInput requires get a "*" mark built by the renderer.
		OrderSummaryRenderer renderer = new OrderSummaryRenderer(context, true);
		mTvTittleCarNum.setText(renderer.buildSpannable("车牌号", "*", 1, null,16));
		mTvTittleCarBrand.setText(renderer.buildSpannable("车辆品牌", "*", 1, null,16));
		mTvTittleCarXi.setText(renderer.buildSpannable("车系", "*", 1, null,16));
		mTvTittleCarType.setText(renderer.buildSpannable("车型", "*", 1, null,16));
		
		ownershipOptions.add("私人所有");
		ownershipOptions.add("公共所有");
	
		mButSure.setText("保存");
		// 日期显示
		insuranceDatePicker = new TimePickerView(this,
				TimePickerView.PickerType.YEAR_MONTH_DAY);
		insuranceDatePicker.setTime(new Date());
		// 设置是否循环滚动
		insuranceDatePicker.setCyclic(false);
		insuranceDatePicker.setCancelable(true);
		insuranceDatePicker
				.setOnTimeSelectListener(new AddCar2DateListener(this));

		// 控制时间范围
		buyDatePicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
		// Purchase dates are limited to the years 1800 through the current year; the insurance
		// picker sets no range.
		buyDatePicker.setRange(1800, Calendar.getInstance().get(Calendar.YEAR));
		buyDatePicker.setTime(new Date());
		// 设置是否循环滚动
		buyDatePicker.setCyclic(false);
		buyDatePicker.setCancelable(true);
		buyDatePicker
				.setOnTimeSelectListener(new AddCarDatePickedListener(this));

		mTvCarPrimary.setTextColor(getResources().getColor(R.color.blue_color));
	}

	@Override
	protected void initListener() {
		mButSure.setOnClickListener(new AddCarSaveListener(this));
		mTvCarNum.setOnClickListener(new CarNumInputListener(this));
		mTvCarPrimary
				.setOnClickListener(new AddCar2DefaultCarClickListener(this));
		mLlCarBrand
				.setOnClickListener(new AddCar2BrandClickListener(this));
		mLlCarXi.setOnClickListener(new AddCar2SeriesClickListener(this));
		mLlCarType.setOnClickListener(new AddCar2ModelClickListener(this));
		mLlCarBuyTime
				.setOnClickListener(new AddCar2BuyTimeClickListener(this));
		mLlCarInsurance
				.setOnClickListener(new AddCar2InsuranceClickListener(this));
	}

	@Override
	protected void loadData() {

	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Brand uses request 1002 with result 1003, series uses 1009 with 1010, and model uses
		// 1011 with 1012. Any other pair, including a cancelled chooser, leaves the form
		// untouched.
		if (requestCode == 1002
				&& resultCode == 1003) {
			int brandId = data.getIntExtra("CAR_BRAND_ID",
					0);
			String brandName = data
					.getStringExtra("CAR_BRAND_NAME");
			// a new brand invalidates the chosen series and model
			if (carData.getErp_car_brand_id() != brandId) {
				mTvCarXi.setText("");
				mTvCarType.setText("");
				carData.setErp_car_model_id(-1);
				carData.setErp_car_series_id(-1);
			}
			// For example, brand 5 then brand 7 empties the series and model text and sets both
			// ids to -1, while choosing 7 again keeps them.
			carData.setErp_car_brand_id(brandId);
			carData.setBrandName(brandName);
			mTvCarBrand.setText(brandName);

		} else if (requestCode == 1009
				&& resultCode == 1010) {
			int seriesId = data.getIntExtra(
					"CAR_SERIES_ID", 0);
			String seriesName = data
					.getStringExtra("CAR_SERIES_NAME");
			// A new series clears only the model and leaves the brand alone.
			if (carData.getErp_car_series_id() != seriesId) {
				mTvCarType.setText("");
				carData.setErp_car_model_id(-1);

			}
			carData.setErp_car_series_id(seriesId);
			carData.setSeriesName(seriesName);
			mTvCarXi.setText(seriesName);

		} else if (requestCode == 1011
				&& resultCode == 1012) {
			int modelId = data.getIntExtra("CAR_MODEL_ID",
					0);
			String modelName = data
					.getStringExtra("CAR_MODEL_NAME");
			carData.setErp_car_model_id(modelId);
			carData.setModelName(modelName);

			// An empty or null model name leaves the previous model text on screen, while carData
			// already holds the new id.
			if (!TextUtils.isEmpty(modelName)) {
				// The model text is shown from the first space on, e.g. "A B C" shows " B C". A
				// one-word name is shown whole.
				if (modelName.split(" ").length >= 2) {
					// A name with only trailing spaces, such as "A ", splits into one piece and is
					// shown whole.
					mTvCarType.setText(modelName.substring(
							modelName.indexOf(" "), modelName.length()));
				} else {
					mTvCarType.setText(modelName);
				}
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (carRequest != null) {
			carRequest.cancel();
		}

		if (carInfoRequest != null) {
			carInfoRequest.cancel();
		}
	}

	/**
	 * Shows the loading dialog when there is one, then submits the plate lookup, replacing any
	 * earlier carInfoRequest reference.
	 */
	void queryCarInfo(String plateNo) {
		if (null != loadingDialog) {
			loadingDialog.show();
		}

		carInfoRequest = new CarInfoListRequest(context);
		carInfoRequest.submit(plateNo, new CarListCallback(this));
	}

	// 清除输入框上次留下的错误提示
	void clearErrors() {
		mEtDriverNumber.setError(null);
		mEtCarFrame.setError(null);
		mEtCar_Driver.setError(null);
		mEtCompany.setError(null);
	}

	/**
	 * Checks run in order and stop at the first failure with a toast: plate, brand, series, model,
	 * frame number, then carData. A frame number may be left blank, but a non-blank one under 17
	 * characters fails; for example, 16 characters fail and 17 or more pass.
	 */
	final boolean checkInput() {

		if (mTvCarNum.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请输入车牌号");
			return false;
		}

		if (mTvCarBrand.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请选择车辆品牌");
			return false;
		}

		if (mTvCarXi.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请选择车系");
			return false;
		}

		if (mTvCarType.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请选择车型");
			return false;
		}

		if (!StringUtils.isBlank(mEtCarFrame.getText().toString())
				&& mEtCarFrame.getText().toString().length() < 17) {
			ToastUtils.showShortToast(context, "车架号输入不正确");
			return false;
		}

		if (carData == null) {
			ToastUtils.showShortToast(context, "数据有误!");
			return false;
		}

		return true;
	}

	final void submitCar() {

		// Dashes are stripped, so a date shown as dash-joined digits is sent as one run of digits,
		// and an unset date stays empty.
		buyTime = mTvCarBuyTime.getText().toString().replaceAll("-", "");
		insuranceDate = mTvCarInsurance.getText().toString()
				.replaceAll("-", "");
		// Spaces are removed from the plate, and the same stripped plate goes to AddCarCallback.
		String plateNo = mTvCarNum.getText().toString().replaceAll(" ", "");

		String driverInfo = "";

		// A non-blank mEtCar_Driver value is sent prefixed with today's date as yyyyMMdd and a
		// colon. For example, a typed 1200 becomes that date, ":" and 1200. A blank value sends an
		// empty string.
		if (!StringUtils.isBlank(mEtCar_Driver.getText().toString())) {
			driverInfo = DateUtils.formatDate(new Date(), "yyyyMMdd") + ":"
					+ mEtCar_Driver.getText().toString();
		}

		// Unlike queryCarInfo, this call has no null check, so loadingDialog must exist here.
		loadingDialog.show();
		carRequest = new AddCarRequest(context);
		// Arguments are positional: the action name first, then empty strings mixed with form
		// values, the three carData ids, the dates, the company, defaultFlag and the callback.
		carRequest.submitCar("doAddMemberCarInfo", "", plateNo,
				ownershipIndex + "", "", mEtDriverNumber.getText().toString(),
				"", mEtCarFrame.getText().toString(),
				carData.getErp_car_brand_id(),
				carData.getErp_car_series_id(),
				carData.getErp_car_model_id(), buyTime, registerDate,
				insuranceDate, mEtCompany.getText().toString(), insuranceType,
				"", driverInfo, defaultFlag, new AddCarCallback(AddCar2Activity.this,plateNo));
	}

}
