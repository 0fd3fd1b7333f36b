/*
 * Screen where a member completes personal details and the details of the car whose plate arrives
 * in the CARNO extra; saveInfo sends everything in one MemberInfoRequest. loadMyInfo queries the
 * member's data, and fillCarFields copies the car with the matching plate into the form. Brand,
 * series and model come back from child activities through onActivityResult, each level clearing
 * those below it when it changes. Province, city and district are picked level by level in one
 * shared ListView whose adapter is swapped per level. Each network request is kept in a field so
 * onDestroy can cancel it.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.animation.OrderSummaryRenderer;
import com.rd.util.DateUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.CityData;
import com.rd.netdata.bean.DistrictData;
import com.rd.netdata.bean.MyInfoData;
import com.rd.netdata.bean.ProvinceData;
import com.rd.request.CarInfoListRequest;
import com.rd.request.CityRequest;
import com.rd.request.DistrictRequest;
import com.rd.request.MemberInfoRequest;
import com.rd.request.MyInfoRequest;
import com.rd.request.ProvinceRequest;
import com.rd.ui.BaseActivity;
import com.rd.views.CarNumDialog;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The BaseActivity hooks split setup. initView inflates the layout and injects views, so initData
 * and initListener, which touch injected fields, depend on it having run first.
 */
public class PerfectInfoActivity extends BaseActivity {

	@InjectView(R.id.et_name)
	EditText mEtName;
	@InjectView(R.id.tv_birthday)
	TextView mTvBirthday;
	@InjectView(R.id.ll_birthday)
	LinearLayout mLlBirthday;
	@InjectView(R.id.iv_male)
	ImageView mIvMale;
	@InjectView(R.id.ll_male)
	LinearLayout mLlMale;
	@InjectView(R.id.iv_female)
	ImageView mIvFemale;
	@InjectView(R.id.ll_female)
	LinearLayout mLlFemale;
	@InjectView(R.id.tv_perfect_info_carnum)
	TextView mTvTittleCarNum;
	@InjectView(R.id.tv_car_num)
	TextView mTvCarNum;
	@InjectView(R.id.tv_perfect_info_carbrand)
	TextView mTvTittleBrand;
	@InjectView(R.id.is_primary)
	TextView mTvCarPrimary;
	@InjectView(R.id.tv_brand)
	TextView mTvBrand;
	@InjectView(R.id.ll_brand)
	LinearLayout mLlBrand;
	@InjectView(R.id.tv_car_series)
	TextView mTvSeriesTitile;
	@InjectView(R.id.tv_series)
	TextView mTvSeries;
	@InjectView(R.id.ll_series)
	LinearLayout mLlSeries;
	@InjectView(R.id.tv_car_model)
	TextView mTvModelTitile;
	@InjectView(R.id.tv_model)
	TextView mTvModel;
	@InjectView(R.id.ll_model)
	LinearLayout mLlModel;
	@InjectView(R.id.et_identity)
	EditText mEtDriver;
	@InjectView(R.id.et_work)
	EditText mEtWork;
	@InjectView(R.id.et_weixin)
	EditText mEtWeiXin;
	@InjectView(R.id.ll_address1)
	LinearLayout mLlAdress1;
	@InjectView(R.id.tv_province1)
	TextView mTvAdress1;
	@InjectView(R.id.ll_address2)
	LinearLayout mLlAdress2;
	@InjectView(R.id.tv_province2)
	TextView mTvAdress2;
	@InjectView(R.id.ll_address3)
	LinearLayout mLlAdress3;
	@InjectView(R.id.tv_province3)
	TextView mTvAdress3;
	@InjectView(R.id.et_detail_address)
	EditText mEtDetail_Adress;
	@InjectView(R.id.lv_listview)
	ListView mLvSales;
	@InjectView(R.id.iv_img)
	ImageView mIv;
	@InjectView(R.id.et_car_driver)
	EditText mEtCar_Driver;

	@InjectView(R.id.ll_time)
	LinearLayout mLl_Time;
	@InjectView(R.id.tv_time_title)
	TextView mTv_time_Title;
	@InjectView(R.id.tv_time)
	TextView mTv_time;
	@InjectView(R.id.tv_car_driver_title)
	TextView mTvDriverTitile;
	@InjectView(R.id.et_car_driver_number)
	EditText mEt_Driver_Number;
	@InjectView(R.id.et_carframe)
	EditText mEt_Carframe;
	@InjectView(R.id.ll_insurance_company)
	LinearLayout mLl_Insruance_Company;
	@InjectView(R.id.et_insurance_company)
	EditText mEt_Insruance_Company;

	@InjectView(R.id.ll_insure_time)
	LinearLayout mLl_Insure_Time;
	@InjectView(R.id.tv_insure_time)
	TextView mTv_Insure_Time;
	/**
	 * -1 means nothing chosen. The series and model clicks need a positive id from the level
	 * above, and saveInfo sends whatever value is current, including -1.
	 */
	private int brandId = -1, seriesId = -1, modelId = -1;

	private MemberInfoRequest saveInfoRequest;

	private TimePickerView datePicker;

	private TitleBarHelper titleBar;

	private int spareIndexA = 0;
	private int spareIndexB = 0;
	private int spareIndexC = 0;
	private String avatarUrl;
	/**
	 * 接口获取地址列表数据
	 */
	private ProvinceRequest regionLoader;
	private CityRequest cityLoader;
	private DistrictRequest districtLoader;

	/**
	 * 省市界面标题显示
	 */
	ArrayList<String> provinceNames;
	ArrayList<String> provinceIds;
	HeaderListAdapter provinceAdapter;

	ArrayList<String> cityNames;
	ArrayList<String> cityIds;
	HeaderListAdapter cityAdapter;

	ArrayList<String> districtNames;
	ArrayList<String> districtIds;
	HeaderListAdapter districtAdapter;

	/**
	 * 控制哪一项被选择设置的指示
	 */
	int pickedViewId;
	/**
	 * 当前地址级别
	 */
	int addressLevel = -1;

	/**
	 * 当前地址级别列表
	 */
	List<ProvinceData> provinces = new ArrayList<ProvinceData>();
	/**
	 * The indexes and string ids for the three address levels start at -1 and "-1". The address
	 * clicks parse the string ids with Integer.valueOf, so each must stay a numeric string, and a
	 * negative value keeps the next level from opening.
	 */
	int provinceIndex = -1;
	String provinceId = "-1";
	List<CityData> cities = new ArrayList<CityData>();
	int cityIndex = -1;
	String cityId = "-1";
	List<DistrictData> districts = new ArrayList<DistrictData>();
	int districtIndex = -1;
	String districtId = "-1";
	/**
	 * buyTime and insureTime are only overwritten in saveInfo when their text view is non-blank. A
	 * blank field therefore sends the earlier value, which is null until first set.
	 */
	private String buyTime;
	private String carRemark;
	private String insureTime;
	String remark = "";

	private List<CarData> cars = new ArrayList<CarData>();

	/**
	 * 当前车的车牌号
	 */
	private String carNo = "";
	private MyInfoRequest myInfoLoader;
	MyInfoData myInfo;

	private CarInfoListRequest seriesLoader;

	/**
	 * Creates a fresh CarInfoListRequest for the brand and replaces the field with it, so
	 * onDestroy can cancel only the most recent one. Results go to CarListLoadCallback.
	 */
	void getMemCarList(String brandId, int index) {
		seriesLoader = new CarInfoListRequest(context);
		seriesLoader.submit(brandId, new CarListLoadCallback(this));
	}

	/**
	 * Same pattern as the other loaders: each call builds a new request object and stores it in
	 * the field that onDestroy cancels.
	 */
	private void loadCities(String provinceId) {
		cityLoader = new CityRequest(context);
		cityLoader.requestCity(provinceId, new CityLoadCallback(this));
	}

	private void loadDistricts(String cityId) {
		districtLoader = new DistrictRequest(context);
		districtLoader.requestDistrict(cityId, new DistrictLoadCallback(this));
	}

	// 清除输入框上次留下的错误提示
	void prepareSubmit() {
		// Passing null to setError removes the error message and its icon from each input, so
		// stale errors from the last attempt don't linger.
		mEtName.setError(null);
		mEtDriver.setError(null);
		mEtWork.setError(null);
		mEtWeiXin.setError(null);
		mEtDetail_Adress.setError(null);
		mEtCar_Driver.setError(null);
		mEt_Driver_Number.setError(null);
		mEt_Carframe.setError(null);
		mEt_Insruance_Company.setError(null);
	}

	/**
	 * Checks the four required car fields in screen order and stops at the first blank one,
	 * showing only that field's toast. For example, a plate and brand with an empty series returns
	 * false with the series message, and the model is never checked. Only the displayed text is
	 * checked, not brandId, seriesId or modelId.
	 */
	final boolean isCarInfoValid() {
		if (StringUtils.isBlank(mTvCarNum.getText().toString())) {
			ToastUtils.showShortToast(context, "请输入您的车牌号");
			return false;
		}

		if (StringUtils.isBlank(mTvBrand.getText().toString())) {
			ToastUtils.showShortToast(context, "请选择您的车辆品牌");
			return false;
		}
		if (StringUtils.isBlank(mTvSeries.getText().toString())) {
			ToastUtils.showShortToast(context, "请选择您的车系");
			return false;
		}
		if (StringUtils.isBlank(mTvModel.getText().toString())) {
			ToastUtils.showShortToast(context, "请选择您的车型");
			return false;
		}

		return true;
	}

	private void showProvinces() {
		// Marks the stored index as selected before attaching the adapter, then reloads provinces
		// from the server on every open. showCities and showDistricts do the same, using the id
		// chosen one level up.
		provinceAdapter.setSelectedPosition(provinceIndex);
		// 显示列表
		mLvSales.setAdapter(provinceAdapter);
		loadRegions();
	}

	private void showCities() {
		cityAdapter.setSelectedPosition(cityIndex);
		mLvSales.setAdapter(cityAdapter);
		loadCities(provinceId);
	}

	private void showDistricts() {
		districtAdapter.setSelectedPosition(districtIndex);
		mLvSales.setAdapter(districtAdapter);
		loadDistricts(cityId);
	}

	/**
	 * Builds the request from the current form state. It calls neither prepareSubmit nor
	 * isCarInfoValid, so callers that want validation must run those first.
	 */
	final void saveInfo() {

		// Dashes are stripped, so date text shown as yyyy-MM-dd is sent as yyyyMMdd.
		if (!StringUtils.isBlank(mTv_time.getText().toString())) {
			buyTime = mTv_time.getText().toString().replaceAll("-", "");
		}
		if (!StringUtils.isBlank(mTv_Insure_Time.getText().toString())) {
			insureTime = mTv_Insure_Time.getText().toString()
					.replaceAll("-", "");
		}

		// carRemark is reset on every call, so a cleared mEtCar_Driver input sends an empty
		// string. A non-blank one is prefixed with today's date, giving "yyyyMMdd:" followed by
		// the text.
		carRemark = "";
		if (!StringUtils.isBlank(mEtCar_Driver.getText().toString())) {
			carRemark = DateUtils.formatDate(new Date(), "yyyyMMdd") + ":"
					+ mEtCar_Driver.getText().toString();
		}

		loadingDialog.show();

		saveInfoRequest = new MemberInfoRequest(context);
		// Gender is sent as "1" when the male icon is selected and "0" otherwise. All spaces are
		// removed from the plate, undoing the two that fillCarFields inserts, so "AB  12345" goes
		// out as "AB12345". The region ids go out as strings and are still "-1" when no region was
		// picked.
		saveInfoRequest.submit(app.loadMember().getMobile(), mEtName.getText()
				.toString(), avatarUrl, mIvMale.isSelected() ? "1" : "0",
				mEtDriver.getText().toString(), mEtWork.getText().toString(),
				mTvCarNum.getText().toString().replaceAll(" ", ""), brandId,
				seriesId, modelId, insureTime, mEtWeiXin.getText().toString(),
				mEtDetail_Adress.getText().toString(), provinceId, cityId,
				districtId, carRemark, buyTime, mEt_Carframe.getText()
						.toString(),

				mEt_Insruance_Company.getText().toString(),
				mEt_Driver_Number.getText().toString(), ""
				, new LoginCarBindCallback(this));
	}

	/**
	 * 初始化地址数据
	 */
	private void loadRegions() {
		regionLoader = new ProvinceRequest(context);
		regionLoader.submit(new ProvinceLoadCallback(this));
	}

	/**
	 * 载入个人及车辆信息
	 */
	private void loadMyInfo() {
		// The loading dialog is shown before the query starts, and the member id is turned into a
		// string by concatenation.
		loadingDialog.show();
		myInfoLoader = new MyInfoRequest(context);
		myInfoLoader.queryMemberById("" + app.loadMember().getID(),
				new MyInfoLoadCallback(this));
	}

	/**
	 * Does nothing unless carNo is non-empty and myInfoData has at least one car. carNo is
	 * compared to each car's plate exactly, so the CARNO extra must match the stored plate
	 * character for character. The loop does not break, so if two cars share the plate, the last
	 * one's values stay in the form.
	 */
	public void fillCarFields(MyInfoData myInfoData) {
		if (carNo != null && myInfoData != null && carNo.length() > 0
				&& myInfoData.getMciList() != null
				&& myInfoData.getMciList().size() > 0) {
			for (CarData car : myInfoData.getMciList()) {
				if (carNo.equals(car.getCar_no())) {
					// 找到当前车：填入字段
					String carNo = car.getCar_no();
					// Plates longer than two characters get two spaces after the second character:
					// "AB12345" becomes "AB  12345". Plates of two characters or fewer are shown
					// unchanged.
					if (carNo != null && carNo.length() > 2) {
						carNo = carNo.substring(0, 2)
								+ "  "
								+ carNo.substring(2, carNo
										.length());
					}
					mTvCarNum.setText(carNo);
					mTvBrand.setText(car.getBrandName());
					// Each id is parsed from its string form, so a value that is not an integer
					// throws NumberFormatException. A null id leaves the previous brandId,
					// seriesId or modelId in place.
					if (car.getErp_car_brand_id() != null)
						brandId = Integer.valueOf("" + car.getErp_car_brand_id());
					if (car.getErp_car_series_id() != null)
						seriesId = Integer.valueOf("" + car.getErp_car_series_id());
					if (car.getErp_car_model_id() != null)
						modelId = Integer.valueOf("" + car.getErp_car_model_id());
					mTvSeries.setText(car.getSeriesName());
					mTvModel.setText(car.getModelName());
					mEtCar_Driver.setText(car.getNewKilometer());

					mTv_time.setText(DateUtils.toDatePart(car.getBuy_time()));
					mEt_Driver_Number.setText(car.getCar_license_no()); // 行驶证号

					mEt_Carframe.setText(car.getVehicle_id()); // 车架号

					mTv_Insure_Time.setText(DateUtils.toDatePart(car
							.getInsurance_expire_time()));
					mEt_Insruance_Company.setText(car.getInsurance_company()); // 保险公司

				}
			}
		}
	}

	@Override
	protected void getIntentData() {
		// getStringExtra returns null when the extra is absent; fillCarFields then skips the fill
		// because of its null check.
		carNo = getIntent().getStringExtra("CARNO");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.perfect_info);
		// ButterKnife.inject must follow setContentView, because it finds the views in the
		// inflated layout. Before that, every required lookup would fail.
		ButterKnife.inject(this);

		// ADJUST_PAN pans the window so the focused input stays visible, instead of resizing the
		// layout around the keyboard.
		getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("完善个人车辆信息");

		titleBar.setRightText("确定");
		titleBar.setBackButton(this);
		titleBar.setRightClickListener(new PerfectInfoSubmitListener(this));

		// 星号
		OrderSummaryRenderer renderer = new OrderSummaryRenderer(context, true);
		mTvTittleCarNum.setText(renderer.buildSpannable("车牌号", "*", 1, null, 16));
		mTvTittleBrand.setText(renderer.buildSpannable("车辆品牌", "*", 1, null, 16));
		mTvSeriesTitile.setText(renderer.buildSpannable("车系", "*", 1, null, 16));
		mTvModelTitile.setText(renderer.buildSpannable("车型", "*", 1, null, 16));

		// Male starts selected, so saveInfo sends "1" unless the user taps the female row.
		mIvMale.setSelected(true);

		// 地址控件
		provinceNames = new ArrayList<String>();
		provinceIds = new ArrayList<String>();
		provinceAdapter = new HeaderListAdapter(context, provinceNames, true);
		cityNames = new ArrayList<String>();
		cityIds = new ArrayList<String>();
		cityAdapter = new HeaderListAdapter(context, cityNames, true);
		districtNames = new ArrayList<String>();
		districtIds = new ArrayList<String>();
		districtAdapter = new HeaderListAdapter(context, districtNames, true);

		// datepick
		datePicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
		datePicker.setTime(new Date());
		datePicker.setCyclic(false);
		datePicker.setCancelable(true);
		datePicker.setOnTimeSelectListener(new BirthdayPickListener(this));

	}

	/**
	 * One listener serves every row and dispatches on the clicked view's id. Ids registered in
	 * initListener that have no case here fall out of the switch and do nothing.
	 */
	class ViewClickListener implements View.OnClickListener {
		final PerfectInfoActivity activity = PerfectInfoActivity.this;

		private ViewClickListener() {
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.iv_img:
					// Hides both the shared address list and the image itself; the list shows
					// again only when something sets it visible.
					mLvSales.setVisibility(View.GONE);
					mIv.setVisibility(View.GONE);
					break;
				case R.id.ll_birthday:
					datePicker.setTitle((String) null);
					datePicker.show();
					pickedViewId = R.id.tv_birthday;
					break;

				case R.id.ll_male:
					mIvMale.setSelected(true);
					mIvFemale.setSelected(false);
					break;
				case R.id.ll_female:
					mIvMale.setSelected(false);
					mIvFemale.setSelected(true);
					break;
				case R.id.ll_address1:
					addressLevel = 1;
					showProvinces();
					break;
				case R.id.ll_address2:
					// provinceId is parsed on each click, so while it is still "-1" the city list
					// cannot open. A non-numeric id would throw NumberFormatException instead of
					// showing the toast.
					if (Integer.valueOf(provinceId) < 0) {
						ToastUtils.showLongToast(context, "请选择所在省");
						return;
					}
					addressLevel = 2;
					showCities();
					break;
				case R.id.ll_address3:
					// Same guard one level down: districts need a city id of zero or more.
					if (Integer.valueOf(cityId) < 0) {
						ToastUtils.showLongToast(context, "请选择所在市");
						return;
					}
					addressLevel = 3;
					showDistricts();
					break;
				case R.id.tv_car_num:
					CarNumDialog carNumDialog = new CarNumDialog(context,
							true, mTvCarNum.getText().toString(),
							new CarNumTextListener(this));
					carNumDialog.show();
					break;
				case R.id.ll_insure_time:
					datePicker.setTitle(mTv_Insure_Time.getText()
							.toString());
					datePicker.setTitle((String) null);
					datePicker.show();
					pickedViewId = R.id.tv_insure_time;
					break;
				case R.id.ll_brand:
					// Request code 1002 pairs with result code 1003 in onActivityResult. Series
					// uses 1009 with 1010, and model uses 1011 with 1012. Changing one side
					// without the other drops the result.
					Intent brandIntent = new Intent(context,
							CarBrandActivity.class);
					startActivityForResult(brandIntent, 1002);

					break;
				case R.id.ll_series:
					// brandId starts at -1, so the series screen opens only after a brand has been
					// picked or loaded by fillCarFields.
					if (brandId > 0) {
						Intent seriesIntent = new Intent(context,
								CarSeriesActivity.class);
						seriesIntent.putExtra("CAR_BRAND_ID", "" + brandId);
						startActivityForResult(seriesIntent, 1009);
					} else {
						ToastUtils.showShortToast(context, "请先选择车辆品牌");
					}
					break;
				case R.id.ll_model:
					if (seriesId > 0) {
						Intent modelIntent = new Intent(context,
								CarModelActivity.class);
						modelIntent.putExtra("CAR_SERIES_ID", "" + seriesId);
						startActivityForResult(modelIntent, 1011);
					} else {
						ToastUtils.showShortToast(context, "请选择车辆款式");
					}
					break;
				case R.id.ll_time:
					datePicker.setTitle(mTv_time.getText().toString());
					datePicker.setTitle((String) null);
					datePicker.show();
					pickedViewId = R.id.tv_time;
					break;
			}
		}
	}

	@Override
	protected void initListener() {
		// Uses injected views, so it must run after ButterKnife.inject. A single ViewClickListener
		// instance is shared by all rows.
		ViewClickListener listener = new ViewClickListener();
		mLlBirthday.setOnClickListener(listener);
		mLlMale.setOnClickListener(listener);
		mLlFemale.setOnClickListener(listener);
		mTvCarNum.setOnClickListener(listener);
		mLlBrand.setOnClickListener(listener);
		mLlSeries.setOnClickListener(listener);
		mLlModel.setOnClickListener(listener);
		mLlAdress1.setOnClickListener(listener);
		mLlAdress2.setOnClickListener(listener);
		mLlAdress3.setOnClickListener(listener);
		mIv.setOnClickListener(listener);
		mLl_Time.setOnClickListener(listener);
		mLl_Insruance_Company.setOnClickListener(listener);
		mLl_Insure_Time.setOnClickListener(listener);

		// Item clicks on the shared list go to one AddressPickListener, whichever level's adapter
		// is attached at the time.
		mLvSales.setOnItemClickListener(new AddressPickListener(this));

		// 是否主车
		mTvCarPrimary.setOnClickListener(new EmptyClickListener(this));
	}

	@Override
	protected void loadData() {
		loadMyInfo();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// data is read only when both the request code and the result code match. A missing int
		// extra reads as 0.
		if (requestCode == 1002 && resultCode == 1003) {
			int id = data.getIntExtra("CAR_BRAND_ID", 0);
			String name = data.getStringExtra("CAR_BRAND_NAME");
			// Picking a different brand clears the series and model, both ids and text, since they
			// belonged to the old brand. Picking the same brand again keeps them.
			if (brandId != id) {
				seriesId = -1;
				modelId = -1;
				mTvModel.setText("");
				mTvSeries.setText("");
			}
			brandId = id;
			mTvBrand.setText(name);
		} else if (requestCode == 1009 && resultCode == 1010) {
			int seriesIdNew = data.getIntExtra("CAR_SERIES_ID", 0);
			String seriesName = data.getStringExtra("CAR_SERIES_NAME");
			// A new series clears only the model. The brand is left as is.
			if (seriesId != seriesIdNew) {
				modelId = -1;
				mTvModel.setText("");
			}
			seriesId = seriesIdNew;
			mTvSeries.setText(seriesName);
		} else if (requestCode == 1011 && resultCode == 1012) {
			int id = data.getIntExtra("CAR_MODEL_ID", 0);
			String name = data.getStringExtra("CAR_MODEL_NAME");
			// modelId is updated even when the name below is not shown.
			modelId = id;
			// The name is shown only when it splits into two or more parts on a space, and then
			// from the first space on, with the leading space kept: "Foo Bar Baz" shows as " Bar
			// Baz". "Foo" or "Foo " leaves the previous model text in place.
			if (!TextUtils.isEmpty(name)) {
				String[] names = name.split(" ");
				if (names.length >= 2) {
					mTvModel.setText(name.substring(name.indexOf(" "),
							name.length()));
				}

			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each request is cancelled only if it was created; the fields stay null when that step
		// never ran on this screen.
		if (saveInfoRequest != null) {
			saveInfoRequest.cancel();
		}
		if (regionLoader != null) {
			regionLoader.cancel();
		}
		if (cityLoader != null) {
			cityLoader.cancel();
		}
		if (districtLoader != null) {
			districtLoader.cancel();
		}
		if (myInfoLoader != null) {
			myInfoLoader.cancel();
		}
		if (seriesLoader != null) {
			seriesLoader.cancel();
		}
	}

}
