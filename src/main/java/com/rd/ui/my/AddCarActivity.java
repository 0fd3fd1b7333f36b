/*
 * Screen for entering a new car: it collects the plate, ownership, brand, series, model, dates and
 * other details, checks the required ones and passes them to AddCarRequest. initView sets the
 * layout and binds the views, and initData and initListener use those views, so initView has to
 * run before both. Row clicks are handled by separate listener classes that each receive this
 * activity. Brand, series and model come back through onActivityResult and are kept in carData.
 * isInputValid reports whether the required values are present, and submitAddCar reads the text
 * fields, the carData ids and the date and tire strings.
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
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.SchMyCarData;
import com.rd.request.AddCarRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;
import com.rd.widget.pickerview.TimePickerView;
import com.rd.widget.pickerview.TimePickerView.PickerType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 增加车辆
 */
public class AddCarActivity extends BaseActivity {

	/**
	 * Date and tire strings are passed to the request as they stand; they start empty, so a value
	 * that is never set is sent as an empty string.
	 */
	private String buyTime = "";
	private String checkTime = "";
	private String serviceTime = "";
	private String tireType = "";
	@InjectView(R.id.tv_my_car2_carnum)
	TextView mTvTittleCarNum;
	@InjectView(R.id.tv_car_num)
	TextView mTvCarNum;
	@InjectView(R.id.ll_car_attribute)
	LinearLayout mLlCarAttribute;
	@InjectView(R.id.tv_my_car2_carattribute)
	TextView mTvTittleCarAttribute;
	@InjectView(R.id.tv_car_attribute)
	TextView mTvCarAttribute;
	@InjectView(R.id.et_car_nuit)
	EditText mEtCarNuit;
	@InjectView(R.id.et_car_driver_number)
	EditText mEtDriverNumber;
	@InjectView(R.id.et_engine_number)
	EditText mEtEngineNumber;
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
	@InjectView(R.id.ll_car_buytime)
	LinearLayout mLlCarBuyTime;
	@InjectView(R.id.tv_car_buytime)
	TextView mTvCarBuyTime;
	@InjectView(R.id.tv_car_service)
	TextView mTvCarService;
	@InjectView(R.id.tv_car_service_time)
	TextView mTvCarServiceTime;
	@InjectView(R.id.ll_car_check_time)
	LinearLayout mLlCarCheckTime;
	@InjectView(R.id.tv_car_check_time)
	TextView mTvCheckTime;
	@InjectView(R.id.ll_car_insurance)
	LinearLayout mLlCarInsurance;
	@InjectView(R.id.tv_my_car2_carinsurance)
	TextView mTvTittleCarInsurance;
	@InjectView(R.id.tv_car_insurance)
	TextView mTvCarInsurance;
	@InjectView(R.id.et_insurance_company)
	EditText mEtCompany;
	@InjectView(R.id.ll_car_tire)
	LinearLayout mLlCarTire;
	@InjectView(R.id.tv_car_tire)
	TextView mTvCarTire;
	@InjectView(R.id.et_trie_info)
	EditText mTvTireInfo;
	@InjectView(R.id.but_car_sure)
	Button mButSure;
	@InjectView(R.id.iv_storeselectbg)
	ImageView mIvSelectBg;
	@InjectView(R.id.lv_select)
	ListView mLvSelectLv;
	TimePickerView buyTimePicker;
	TimePickerView checkTimePicker;

	/**
	 * The ownership options: index 0 is the private option shown by default. ownershipType starts
	 * at 1 and is sent as text, so the default request carries "1".
	 */
	OptionsPickerView ownershipPicker;
	ArrayList<String> ownershipOptions = new ArrayList<String>();
	int ownershipType = 1;

	/* 标题栏 */
	private TitleBarHelper titleBar;

	List<CarData> carList = new ArrayList<CarData>();
	/**
	 * Holds the ids and names picked for brand, series and model. It is created in initData, so
	 * onActivityResult depends on initData having run.
	 */
	SchMyCarData carData;
	int carIndex;

	@Override
	protected void getIntentData() {

	}

	@Override
	protected void initView() {
		setContentView(R.layout.my_car2);
		ButterKnife.inject(this);
		// Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
		// it when a field takes focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("增加车辆");
		titleBar.setBackButton(context);
		mIvSelectBg.setVisibility(View.GONE);
		mLvSelectLv.setVisibility(View.GONE);
		carData = new SchMyCarData();
		OrderSummaryRenderer renderer = new OrderSummaryRenderer(context, true);

		// The five labels built here carry a "*" marker. Four of them (plate, brand, series,
		// insurance) are checked in isInputValid; the attribute is not checked because it always
		// holds the default text set below.
		mTvTittleCarNum.setText(renderer.buildSpannable("车牌号", "*", 1, null, 16));
		mTvTittleCarAttribute.setText(renderer.buildSpannable("车辆属性", "*", 1,
				null, 16));
		mTvTittleCarBrand.setText(renderer.buildSpannable("车辆品牌", "*", 1, null,
				16));
		mTvTittleCarXi.setText(renderer.buildSpannable("车系", "*", 1, null, 16));
		mTvTittleCarInsurance.setText(renderer.buildSpannable("保险到期时间", "*", 1,
				null, 16));
		ownershipOptions.add("私人所有");
		ownershipOptions.add("公共所有");
		titleBar.setRightText("确定");
		// Saving is wired to the title bar's right text, and the confirm button in the layout is
		// hidden.
		titleBar.setRightClickListener(new AddCarSaveClickListener(this));
		mButSure.setVisibility(View.GONE);
		// 默认所有属性为私人所有
		mTvCarAttribute.setText("私人所有");
		/**
		 * 购买日期
		 */
		buyTimePicker = new TimePickerView(AddCarActivity.this,
				PickerType.YEAR_MONTH_DAY);
		buyTimePicker.setTime(new java.util.Date());
		buyTimePicker.setCyclic(false);
		buyTimePicker.setCancelable(true);
		buyTimePicker
				.setOnTimeSelectListener(new AddCarBuyDateSelectListener(this));

		checkTimePicker = new TimePickerView(AddCarActivity.this,
				PickerType.YEAR_MONTH_DAY);
		// The check date picker is limited to years from 1800 through the current year; the buy
		// date picker gets no range.
		checkTimePicker.setRange(1800, Calendar.getInstance().get(
				Calendar.YEAR));
		checkTimePicker.setTime(new java.util.Date());
		checkTimePicker.setCyclic(false);
		checkTimePicker.setCancelable(true);
		checkTimePicker
				.setOnTimeSelectListener(new AddCarCheckDateSelectListener(this));

		ownershipPicker = new OptionsPickerView<String>(AddCarActivity.this);
		ownershipPicker.setPicker(ownershipOptions);
		ownershipPicker.setCyclic(false);
		ownershipPicker.setCancelable(true);
		// Preselects index 0, the same option that is written to mTvCarAttribute above.
		ownershipPicker.setSelectOptions(0, 0, 0);
		ownershipPicker
				.setOnOptionsSelectListener(new AddCarAttributeSelectListener(
						this));
	}

	@Override
	protected void initListener() {
		mTvCarNum.setOnClickListener(new AddCarNumClickListener(this));
		mLlCarAttribute.setOnClickListener(new AddCarPlateDialogClickListener(
				this));
		mLlCarBrand.setOnClickListener(new AddCarBrandClickListener(this));
		mLlCarXi.setOnClickListener(new OpenCarSeriesListener(this));
		mLlCarType.setOnClickListener(new OpenCarModelListener(this));
		mLlCarBuyTime.setOnClickListener(new AddCarBuyTimeClickListener(this));
		mLlCarCheckTime
				.setOnClickListener(new AddCarCheckTimeClickListener(this));
		mLlCarInsurance
				.setOnClickListener(new AddCarInsuranceClickListener(this));
		mLlCarTire.setOnClickListener(new AddCarTireClickListener(this));
	}

	/**
	 * Checks in a fixed order and stops at the first gap, showing one toast for it: plate, brand,
	 * series, insurance date, then carData. The first three fail only on zero length, so text made
	 * of spaces passes, whereas the insurance text goes through StringUtils.isBlank.
	 */
	final boolean isInputValid() {
		if (mTvCarNum.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请输入车牌号");
			return false;
		} else if (mTvCarBrand.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请选择车辆品牌");
			return false;
		} else if (mTvCarXi.getText().toString().length() == 0) {
			ToastUtils.showShortToast(context, "请选择车系");
			return false;
		} else if (StringUtils.isBlank(mTvCarInsurance.getText().toString())) {
			ToastUtils.showShortToast(context, "请选择保险到期日期");
			return false;
		} else if (carData == null) {
			ToastUtils.showShortToast(context, "数据有误!");
			return false;
		} else {
			return true;
		}
	}

	private AddCarRequest carRequest;

	final void submitAddCar() {
		// Spaces are stripped from the plate, so "A 123" is sent as "A123", and the same stripped
		// value goes to the success callback.
		String carNo = mTvCarNum.getText().toString().replaceAll(" ", "");
		loadingDialog.show();
		// The request is kept in a field so that onDestroy can cancel it; a second submit replaces
		// the reference to the first request.
		carRequest = new AddCarRequest(context);
		carRequest.submitCar("doAddMemberCarInfo", "", carNo, ownershipType
				+ "", mEtCarNuit.getText().toString(), mEtDriverNumber
				.getText().toString(), mEtEngineNumber.getText().toString(),
				mEtCarFrame.getText().toString(),
				carData.getErp_car_brand_id(), carData.getErp_car_series_id(),
				carData.getErp_car_model_id(), buyTime, checkTime, serviceTime,

				mEtCompany.getText().toString(), tireType, mTvTireInfo

				.getText().toString(), "", "", new AddCarSuccessCallback2(this,
						carNo));

	}

	@Override
	protected void loadData() {

	}

	// 返回的data信息更新显示
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each pair of request code and result code picks one kind of selection: 1002/1003 for
		// brand, 1009/1010 for series, 1011/1012 for model. A missing id extra reads as 0.
		if (requestCode == 1002 && resultCode == 1003) {
			int id = data.getIntExtra("CAR_BRAND_ID", 0);
			String name = data.getStringExtra("CAR_BRAND_NAME");
			// Choosing a different brand invalidates the series and model below it, so their text
			// is cleared and their ids are set to -1. Picking the same brand again keeps them.
			if (carData.getErp_car_brand_id() != id) {
				mTvCarXi.setText("");
				mTvCarType.setText("");
				carData.setErp_car_model_id(-1);
				carData.setErp_car_series_id(-1);
			}
			carData.setErp_car_brand_id(id);
			carData.setBrandName(name);
			mTvCarBrand.setText(name);
		} else if (requestCode == 1009 && resultCode == 1010) {
			int id = data.getIntExtra("CAR_SERIES_ID", 0);
			String name = data.getStringExtra("CAR_SERIES_NAME");
			// A new series likewise resets only the model.
			if (carData.getErp_car_series_id() != id) {
				mTvCarType.setText("");
				carData.setErp_car_model_id(-1);
			}
			carData.setErp_car_series_id(id);
			carData.setSeriesName(name);
			mTvCarXi.setText(name);
		} else if (requestCode == 1011 && resultCode == 1012) {
			int id = data.getIntExtra("CAR_MODEL_ID", 0);
			String name = data.getStringExtra("CAR_MODEL_NAME");
			carData.setErp_car_model_id(id);
			carData.setModelName(name);
			// The model text shows the name from its first space onward, keeping that space:
			// "Brand X5 2.0" shows " X5 2.0". A name with no space, or whose only spaces are at
			// the end, leaves the old text unchanged, although the id and full name are still
			// stored.
			if (!TextUtils.isEmpty(name) && name.split(" ").length >= 2) {
				mTvCarType.setText(name.substring(name.indexOf(" "),
						name.length()));
			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the request if one was made; before any submit the field is null and nothing is
		// cancelled.
		if (carRequest != null) {
			carRequest.cancel();
		}
	}

}
