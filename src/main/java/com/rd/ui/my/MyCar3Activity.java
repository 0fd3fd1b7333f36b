/*
 * Shows and edits the details of the user's registered cars, one car at a time. The setup hooks
 * share state: getIntentData fills carList and the parallel carNumbers from the application,
 * initView inflates the layout and injects the views, initData chooses the selected car (the
 * member's primary car, else the first), initListener wires the click listeners, and loadData
 * requests the selected car's detail. showCarData fills the form from a SchMyCarData, and
 * onActivityResult writes brand, series and model picks back into carData. validateForm checks the
 * form and saveCarInfo posts it. A Rating event on EventBus re-runs the selection through
 * refreshCarData.
 */
package com.rd.ui.my;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.adapter.HeaderListAdapter;
import com.rd.animation.OrderSummaryRenderer;
import com.rd.util.DateUtils;
import com.rd.util.DensityUtil;
import com.rd.util.NumberUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.event.Rating;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.SchMyCarData;
import com.rd.netdata.bean.UserMember;
import com.rd.request.AddCarRequest;
import com.rd.request.CarInfoListRequest;
import com.rd.request.MyCarRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.TimePickerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCar3Activity extends BaseActivity {
    @InjectView(R.id.llyt_car)
    RelativeLayout mRelvCar;
    @InjectView(R.id.ll_car_num)
    LinearLayout mLlytCar;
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
    @InjectView(R.id.tv_my_car2_carxi)
    TextView mTvTittleCarXi;
    @InjectView(R.id.tv_car_xi)
    TextView mTvCarXi;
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
    @InjectView(R.id.tv_km)
    TextView mTvKm;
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
    /**
     * Date pickers for the purchase and insurance dates, created in initData; their selection
     * listeners live in separate classes that hold this activity.
     */
    TimePickerView buyTimePicker;
    TimePickerView insuranceTimePicker;

    HeaderListAdapter listAdapter;
    /**
     * carList and carNumbers are parallel: carNumbers.get(i) is the plate of carList.get(i).
     * initData and refreshCarData rely on this when they use one index for both lists.
     */
    List<CarData> carList = new ArrayList<>();
    ArrayList<String> carNumbers = new ArrayList<>();
    private List<SchMyCarData> carDataList = new ArrayList<>();
    boolean initialized = false;
    private EmptyView emptyView;
    /**
     * Duration in milliseconds shared by the fade and slide animations of the car list.
     */
    private final int animDuration = 300;
    /**
     * Index into carNumbers of the car currently shown; it is passed to the list adapter to mark
     * the selected row.
     */
    int selectedPosition = 0;
    int state;
    private ArrayList<String> ownershipOptions = new ArrayList<String>();
    /**
     * Sent as the change-type argument in saveCarInfo; nothing shown here changes it from 0.
     */
    private int changeType = 0;

    /**
     * Working copy of the car being edited. onActivityResult updates its brand, series and model
     * ids and names, and saveCarInfo sends those ids, so it must be non-null before either runs.
     */
    SchMyCarData carData;
    private String buyTime = "";
    private String ownership = "";
    private String insuranceTime = "";
    private String insuranceType = "";
    String selectedCarNo = "";
    /**
     * Holds "1" when the shown car is the member's primary car and is otherwise empty; showCarData
     * sets it and saveCarInfo sends it.
     */
    String primaryFlag = "";
    /**
     * Id of the selected car: the primary car when one is matched, else the first car. saveCarInfo
     * sends it as the car id.
     */
    int primaryCarId;
    int pendingIndex;
    /**
     * Set when the member's primary car is found in carList; while it stays false, the first car
     * becomes the selection.
     */
    private boolean hasPrimaryCar = false;
    private MyCarRequest carDetailTask;
    private AddCarRequest updateTask;
    private CarInfoListRequest queryTask;

    TitleBarHelper titleBar;

    // 查询单个车牌的车辆信息
    void queryCarInfo(String carNo) {
        // loadingDialog is null-checked here before it is shown. The result goes to
        // MyCar3QueryCallback, which holds this activity.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        queryTask = new CarInfoListRequest(context);
        queryTask.submit(carNo, new MyCar3QueryCallback(this));
    }

    private void updateCarListVisibility() {
        // Each call appends both ownership labels again; initData calls it once. mRelvCar is shown
        // only when at least one car exists.
        ownershipOptions.add("私人所有");
        ownershipOptions.add("公共所有");

        if (carNumbers.size() > 0)
            mRelvCar.setVisibility(View.VISIBLE);
        else
            mRelvCar.setVisibility(View.GONE);
    }

    boolean enabled = true;

    // 清除输入框上次留下的错误提示
    void clearErrors() {
        mEtDriverNumber.setError(null);
        mEtCarFrame.setError(null);
        mEtCar_Driver.setError(null);
        mEtCompany.setError(null);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast for it.
     * It returns true only when plate, brand, series and model are filled, the frame number is
     * blank or at least 17 characters, and carData exists. For example, a 16-character frame
     * number fails with the frame toast, while an empty one passes.
     */
    final boolean validateForm() {
        boolean formValid = false;
        if (mTvCarNum.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请输入车牌号");
        } else if (mTvCarBrand.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请选择车辆品牌");
        } else if (mTvCarXi.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请选择车系");
        } else if (StringUtils.isBlank(mTvCarType.getText().toString())) {
            ToastUtils.showShortToast(context, "请选择车型");
        } else if (!StringUtils.isBlank(mEtCarFrame.getText().toString())
                && mEtCarFrame.getText().toString().length() < 17) {
            ToastUtils.showShortToast(context, "车架号输入不正确");
        } else {
            // This is checked last, so a missing carData is reported only once the visible fields
            // pass; saveCarInfo reads its ids from it.
            if (carData == null) {
                ToastUtils.showShortToast(context, "数据有误!");
            } else {
                formValid = true;
            }
        }
        return formValid;
    }

    // 隐藏车辆列表
    final void hideCarList() {
        // Clicks are turned off first so the backdrop cannot be tapped again while it fades out.
        mIvSelectBg.setClickable(false);
        Animation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        localAlphaAnimation.setDuration(animDuration);
        localAlphaAnimation.setFillAfter(true);
        mIvSelectBg.startAnimation(localAlphaAnimation);
        // The list slides up by one 40 dp row per car, so with 3 cars it moves the pixel
        // equivalent of 120 dp. This assumes each row is 40 dp tall.
        int h = DensityUtil.dpToPx(this, 40.0F);
        int i = h * carNumbers.size();
        // A view Animation and an ObjectAnimator on TranslationY both run: setFillAfter keeps the
        // drawn end state, while the ObjectAnimator moves the view's actual translation.
        Animation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -i);
        localTranslateAnimation.setDuration(animDuration);
        localTranslateAnimation.setFillAfter(true);
        mLvSelectLv.startAnimation(localTranslateAnimation);
        ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY",
                new float[]{0.0F, -i}).setDuration(animDuration);
        localObjectAnimator.setInterpolator(new AccelerateInterpolator());
        localObjectAnimator.start();
    }

    // 显示车辆列表
    final void showCarList() {
        // The backdrop and list are made visible before animating because initData hides them with
        // GONE when there is at most one car.
        mIvSelectBg.setClickable(true);
        mIvSelectBg.setVisibility(View.VISIBLE);
        mLvSelectLv.setVisibility(View.VISIBLE);
        Animation localAlphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        localAlphaAnimation.setDuration(animDuration);
        localAlphaAnimation.setFillAfter(true);
        mIvSelectBg.startAnimation(localAlphaAnimation);
        int h = DensityUtil.dpToPx(this, 40.0F);
        int i = h * carNumbers.size();
        // Mirror of hideCarList: the list starts one row height per car above its place and slides
        // down to 0.
        Animation localTranslateAnimation = new TranslateAnimation(0.0F, 0.0F, -i, 0.0F);
        localTranslateAnimation.setDuration(animDuration);
        localTranslateAnimation.setFillAfter(true);
        mLvSelectLv.startAnimation(localTranslateAnimation);
        ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY",
                new float[]{-i, 0.0F}).setDuration(animDuration);
        localObjectAnimator.setInterpolator(new AccelerateInterpolator());
        localObjectAnimator.start();
    }

    // 保存车辆信息
    final void saveCarInfo() {
        // Dashes are stripped from the shown dates, so text in the form YYYY-MM-DD is sent as
        // YYYYMMDD.
        buyTime = mTvCarBuyTime.getText().toString().replaceAll("-", "");
        insuranceTime = mTvCarInsurance.getText().toString().replaceAll("-", "");
        mTvCarNum.getText().toString().replaceAll(" ", "");
        String mileage = "";
        String date = "";
        // Mileage is sent only when typed, prefixed with today's date as yyyyMMdd and a colon, so
        // 12000 becomes "yyyyMMdd:12000" with today's date filled in. Blank input sends an empty
        // string.
        if (!StringUtils.isBlank(mEtCar_Driver.getText().toString())) {
            date = DateUtils.formatDate(new Date(), "yyyyMMdd");
            mileage = date + ":" + mEtCar_Driver.getText().toString();
        }
        // Unlike queryCarInfo, this uses loadingDialog without a null check and reads ids from
        // carData, so it should follow a passing validateForm.
        loadingDialog.show();
        updateTask = new AddCarRequest(context);
        // The arguments are positional, and empty strings fill the slots this screen does not set.
        // ownership and insuranceType are sent as they stand. MyCar3SaveCallback handles the
        // result.
        updateTask.submitCar("doChangeMemberCarInfo", primaryCarId + "", carData.getCar_no(), changeType
                + "", "", mEtDriverNumber.getText().toString(), "", mEtCarFrame
                .getText().toString(), carData.getErp_car_brand_id(), carData
                .getErp_car_series_id(), carData.getErp_car_model_id(), buyTime, ownership, insuranceTime, mEtCompany
                .getText().toString(), insuranceType, "", mileage, primaryFlag, new MyCar3SaveCallback(this));
    }

    // 获取车辆信息
    final void loadCarDetail() {
        // Requests the detail for selectedCarNo, so the selection must already be set. loadData
        // and refreshCarData call this only when at least one car exists.
        loadingDialog.show();
        carDetailTask = new MyCarRequest(context);
        carDetailTask.queryCarInfo(selectedCarNo, new MyCar3DetailCallback(this));
    }

    /**
     * Fills every form field from the given car and sets primaryFlag; it reads the parameter, not
     * the carData field.
     */
    public void showCarData(SchMyCarData carData) {

        String carNo = carData.getCar_no();
        mTvCarNum.setText(carNo);
        mEtDriverNumber.setText(carData.getCar_license_no());
        mEtCarFrame.setText(carData.getVehicle_id());
        mTvCarBrand.setText(carData.getBrandName() + "");
        mTvCarXi.setText(carData.getSeriesName() + "");
        String name = carData.getModelName();
        // The model name is shown from its first space onward, and that space is kept: "X Y" shows
        // " Y". A name with no space, or only trailing spaces (split then yields one part), clears
        // the field.
        if (TextUtils.isEmpty(name) || name.split(" ").length < 2) {
            mTvCarType.setText("");
        } else {
            /**
             * 根据" "进行切割
             */
            mTvCarType.setText(name.substring(name.indexOf(" "), name.length()));
        }
        mTvCarBuyTime.setText(DateUtils.toDatePart(carData.getBuy_time()));
        // Only the last entry of the kilometers list is shown. The km unit label is visible only
        // when that entry is non-blank.
        if (carData.getKilometersMap() != null && carData.getKilometersMap().size() > 0) {
            int size = carData.getKilometersMap().size();
            String km = carData.getKilometersMap().get(size - 1).getKilometer();
            if (!StringUtils.isBlank(km)) {
                mEtCar_Driver.setText(NumberUtils.parseDouble(carData
                        .getKilometersMap().get(size - 1).getKilometer())
                        + "");
                mTvKm.setVisibility(View.VISIBLE);
            } else {
                mEtCar_Driver.setText("");
                mTvKm.setVisibility(View.GONE);
            }
        } else {
            mEtCar_Driver.setText("");
            mTvKm.setVisibility(View.GONE);
        }
        // The car counts as primary when its id equals the member's primary car id. primaryFlag
        // then becomes "1", which saveCarInfo sends.
        if (app.loadMember() != null
                && app.loadMember().getPrimary_car() == carData
                .getID()) {
            mTvCarPrimary.setText("默认车辆");
            mTvCarPrimary.setTextColor(getResources().getColor(R.color.text_city));
            primaryFlag = "1";
        } else {
            mTvCarPrimary.setText("设置为默认车辆");
            mTvCarPrimary.setTextColor(getResources().getColor(R.color.blue_color));
            primaryFlag = "";
        }
        mTvCarInsurance.setText(DateUtils.toDatePart(carData.getInsurance_expire_time()));
        mEtCompany.setText(carData.getInsurance_company());

    }

    @Override
    protected void getIntentData() {
        // carNumbers is cleared and refilled in place, so the same list object keeps being used.
        // carList is replaced by the application's list, and a null result becomes an empty list
        // so the size checks that follow do not fail on null.
        carList.clear();
        carNumbers.clear();
        carList = RdApplication.getInstance().loadCarList();
        if (carList == null) {
            carList = new ArrayList<CarData>();
        }
        if (carList.size() > 0) {
            List<String> carNos = new ArrayList<>();
            // Plates are collected in carList order so that carNumbers.get(i) matches
            // carList.get(i).
            for (int i = 0; i < carList.size(); i++) {
                carNos.add(carList.get(i).getCar_no());
            }
            carNumbers.addAll(carNos);
        }
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.inject, which looks the views up in it.
        setContentView(R.layout.my_car3);
        ButterKnife.inject(this);
        // Keeps the keyboard hidden on entry and pans the window, rather than resizing it, when
        // the keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setBackButton(context);
        emptyView = new EmptyView(context.getWindow());
        emptyView.setBackground2(R.drawable.no_car, R.string.no_car);
        // The empty view is decided from carNumbers, so getIntentData must have run before
        // initData.
        emptyView.setHasData(carNumbers.size() > 0);
        emptyView.setOnEmptyClickListener(new MyCar3EmptyClickListener(this));
        OrderSummaryRenderer orderSummaryRenderer = new OrderSummaryRenderer(context,
                true);
        // The four required-field titles get a "*" marker built by OrderSummaryRenderer.
        mTvTittleCarNum.setText(orderSummaryRenderer.buildSpannable("车牌号", "*", 1, null, 16));
        mTvTittleCarBrand.setText(orderSummaryRenderer.buildSpannable("车辆品牌", "*", 1, null, 16));
        mTvTittleCarXi.setText(orderSummaryRenderer.buildSpannable("车系", "*", 1, null, 16));
        mTvTittleCarType.setText(orderSummaryRenderer.buildSpannable("车型", "*", 1, null, 16));
        // With zero or one car there is no list to choose from, so the picker views are hidden.
        // With more cars, the loop picks the car whose id equals the member's primary car id; it
        // does not stop at the first match, so the last matching index wins. For example, with
        // three cars where the second id equals the primary id, selectedPosition becomes 1.
        if (carNumbers.size() <= 1) {
            titleBar.setTitle("我的车辆");
            mIvSelectBg.setVisibility(View.GONE);
            mLvSelectLv.setVisibility(View.GONE);
        } else {
            titleBar.showCenterImage();
            for (int i = 0; i < carList.size(); i++) {
                if (app.loadMember().getPrimary_car() == carList.get(i).getId()) {
                    selectedCarNo = carNumbers.get(i);
                    primaryCarId = carList.get(i).getId();
                    hasPrimaryCar = true;
                    selectedPosition = i;
                }
            }
        }
        // When no primary car was matched, the first car is selected and saved into the member as
        // the primary car. This always happens with exactly one car, because the loop above is
        // skipped.
        if (!hasPrimaryCar && carNumbers.size() > 0) {
            selectedCarNo = carNumbers.get(0);
            primaryCarId = carList.get(0).getId();
            UserMember user = app.loadMember();
            user.setPrimary_car(primaryCarId);
            app.saveMember(user);
        }
        // This overwrites the "我的车辆" title set above, so the title shows selectedCarNo in every
        // case.
        titleBar.setTitle(selectedCarNo);
        if (carNumbers.size() > 0) {
            titleBar.setRightIcon1(R.drawable.add);
        }
        titleBar.setRightClickListener(new MyCar3RightClickListener(this));
        titleBar.setMiddleClickListener(new MyCar3TitleClickListener(this));
        // Created after the selection is made so that the marked row matches selectedPosition.
        listAdapter = new HeaderListAdapter(context, carNumbers, true);
        listAdapter.setSelectedPosition(selectedPosition);
        mLvSelectLv.setAdapter(listAdapter);
        updateCarListVisibility();
        /**
         * 时间选择器
         */
        buyTimePicker = new TimePickerView(this,
                TimePickerView.PickerType.YEAR_MONTH_DAY);
        // The purchase picker starts at today with no year range set, while the insurance picker
        // limits years to 1800 through the current year.
        buyTimePicker.setTime(new Date());
        buyTimePicker.setCyclic(false);
        // 点击外部取消
        buyTimePicker.setCancelable(true);
        buyTimePicker.setOnTimeSelectListener(new MyCar3BuyTimeSelectListener(this));

        insuranceTimePicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
        insuranceTimePicker
                .setRange(1800, Calendar.getInstance().get(Calendar.YEAR));
        insuranceTimePicker.setTime(new Date());
        insuranceTimePicker.setCyclic(false);
        insuranceTimePicker.setCancelable(true);
        insuranceTimePicker.setOnTimeSelectListener(new MyCar3InsuranceTimeSelectListener(this));
    }

    @Override
    protected void initListener() {
        // Each listener receives this activity so it can call back into its methods and fields.
        mLvSelectLv.setOnItemClickListener(new MyCar3ItemClickListener(this));
        mIvSelectBg.setOnClickListener(new MyCar3BgClickListener(this));
        mButSure.setOnClickListener(new MyCar3SureClickListener(this));
        mTvCarNum.setOnClickListener(new MyCar3CarNumClickListener(this));
        mLlCarBrand.setOnClickListener(new MyCar3BrandClickListener(this));
        mLlCarXi.setOnClickListener(new MyCar3SeriesClickListener(this));
        mLlCarType.setOnClickListener(new MyCar3TypeClickListener(this));
        mLlCarBuyTime.setOnClickListener(new MyCar3BuyTimeClickListener(this));
        mLlCarInsurance.setOnClickListener(new MyCar3InsuranceClickListener(this));
        mTvCarPrimary.setOnClickListener(new MyCar3PrimaryClickListener(this));
    }

    @Override
    protected void loadData() {
        // With no cars there is no detail request; the empty view set up in initData covers that
        // case.
        if (carNumbers.size() > 0) {
            loadCarDetail();
        }
    }

    /**
     * Re-reads the car list after a Rating event and reselects the car the same way as initData,
     * then reloads its detail. This path does not write a fallback primary car into the session.
     */
    public void refreshCarData() {
        // Re-reads carList and carNumbers. hasPrimaryCar is reset so that an earlier match cannot
        // block the fallback below.
        getIntentData();
        hasPrimaryCar = false;
        if (carNumbers.size() > 0)
            mRelvCar.setVisibility(View.VISIBLE);
        else
            mRelvCar.setVisibility(View.GONE);
        // Unlike initData, the title is set to selectedCarNo only in the multi-car branch, so with
        // one car the title stays "我的车辆". listAdapter is updated inside the loop, which requires
        // initData to have created it.
        if (carNumbers.size() <= 1) {
            titleBar.setTitle("我的车辆");
            mIvSelectBg.setVisibility(View.GONE);
            mLvSelectLv.setVisibility(View.GONE);
        } else {
            titleBar.showCenterImage();
            for (int i = 0; i < carList.size(); i++) {
                if (app.loadMember().getPrimary_car() == carList.get(i).getId()) {
                    selectedCarNo = carNumbers.get(i);
                    primaryCarId = carList.get(i).getId();
                    hasPrimaryCar = true;
                    selectedPosition = i;
                    listAdapter.setSelectedPosition(selectedPosition);
                }
            }
            titleBar.setTitle(selectedCarNo);
        }
        // Falls back to the first car, but unlike initData it does not save it into the member.
        if (!hasPrimaryCar && carNumbers.size() > 0) {
            selectedCarNo = carNumbers.get(0);
            primaryCarId = carList.get(0).getId();
        }
        if (carNumbers.size() > 0) {
            titleBar.setRightIcon1(R.drawable.add);
        }
        // Like loadData, the detail is loaded only when at least one car exists.
        if (carNumbers.size() > 0) {
            loadCarDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker result is matched by request code and then by result code; other codes are
        // ignored. data is read without a null check, so any matching result code must come with
        // an Intent.
        if (requestCode == 1002) {
            if (resultCode == 1003) {
                int carId = data.getIntExtra("CAR_BRAND_ID", 0);
                String carName = data.getStringExtra("CAR_BRAND_NAME");
                // A new brand invalidates the chosen series and model: their texts are cleared and
                // their ids set to -1. For example, changing brand id 5 to 7 clears both, while
                // picking 5 again keeps them. A missing extra reads as id 0.
                if (carData.getErp_car_brand_id() != carId) {
                    mTvCarXi.setText("");
                    mTvCarType.setText("");
                    carData.setErp_car_model_id(-1);
                    carData.setErp_car_series_id(-1);
                }
                carData.setErp_car_brand_id(carId);
                carData.setBrandName(carName);
                mTvCarBrand.setText(carName);
            }
        } else if (requestCode == 1009) {
            if (resultCode == 1010) {
                int carId = data.getIntExtra("CAR_SERIES_ID", 0);
                String carName = data.getStringExtra("CAR_SERIES_NAME");
                // The same rule applies one level down: a new series clears only the model.
                if (carData.getErp_car_series_id() != carId) {
                    mTvCarType.setText("");
                    carData.setErp_car_model_id(-1);
                }
                carData.setErp_car_series_id(carId);
                carData.setSeriesName(carName);
                mTvCarXi.setText(carName);
            }
        } else if (requestCode == 1011) {
            if (resultCode == 1012) {
                int carId = data.getIntExtra("CAR_MODEL_ID", 0);
                String carName = data.getStringExtra("CAR_MODEL_NAME");
                carData.setErp_car_model_id(carId);

                // As in showCarData, the type text starts at the first space. A name without a
                // second part leaves the previous text in place, though the model id and name are
                // still stored.
                if (!TextUtils.isEmpty(carName) && carName.split(" ").length >= 2) {
                    /**
                     * 根据" "进行切割
                     */
                    mTvCarType.setText(carName.substring(carName.indexOf(" "),
                            carName.length()));
                }
                carData.setModelName(carName);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Rating events reach this activity only
        // between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each request that was started is cancelled; a null field means that request was never
        // made.
        if (carDetailTask != null) {
            carDetailTask.cancel();
        }
        if (updateTask != null) {
            updateTask.cancel();
        }
        if (queryTask != null) {
            queryTask.cancel();
        }
    }

    /**
     * EventBus calls this on the main thread for each posted Rating, so refreshCarData can update
     * views directly.
     */
    public void onEventMainThread(Rating event) {
        refreshCarData();
    }

}
