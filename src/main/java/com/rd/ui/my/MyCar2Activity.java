/*
 * Shows and edits the details of one of the cars cached by RdApplication. getIntentData copies the
 * cached car list and its plate numbers. initData and initOwnTypes then use them to set up the
 * title, the optional car selection panel and the three pickers, and to pick the first car as the
 * selected one. loadData asks for that car's details through MyCarRequest. fillCarInfo puts a
 * loaded car into the form, and onActivityResult updates selectedCar when a brand, series or model
 * comes back from another screen. submitCarInfo sends the form together with selectedCar's IDs
 * through AddCarRequest, and onDestroy cancels whichever request objects were created.
 */
package com.rd.ui.my;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.CarData;
import com.rd.netdata.bean.SchMyCarData;
import com.rd.request.AddCarRequest;
import com.rd.request.MyCarRequest;
import com.rd.ui.BaseActivity;
import com.rd.ui.RdApplication;
import com.rd.widget.EmptyView;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;
import com.rd.widget.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Most of the state lives in fields shared by the lifecycle hooks and by the listener objects
 * built with this activity. The view fields are package-private so MyCar2Activity$$ViewInjector
 * can assign them.
 */
public class MyCar2Activity extends BaseActivity {

    @InjectView(R.id.but_car_sure)
    Button mButSure;
    @InjectView(R.id.tv_car_num)
    TextView mTvCarNum;
    @InjectView(R.id.tv_car_attribute)
    TextView mTvCarAttribute;
    @InjectView(R.id.tv_car_buytime)
    TextView mTvCarBuyTime;
    @InjectView(R.id.tv_carbrand)
    TextView mTvCarBrand;
    @InjectView(R.id.tv_car_xi)
    TextView mTvCarXi;
    @InjectView(R.id.tv_car_type)
    TextView mTvCarType;
    @InjectView(R.id.tv_car_tire)
    TextView mTvCarTire;
    @InjectView(R.id.tv_car_insurance)
    TextView mTvCarInsurance;
    @InjectView(R.id.et_car_nuit)
    EditText mEtCarNuit;
    @InjectView(R.id.et_carframe)
    EditText mEtCarFrame;
    @InjectView(R.id.et_engine_number)
    EditText mEtEngineNumber;
    @InjectView(R.id.tv_car_service_time)
    TextView mTvCarServiceTime;
    @InjectView(R.id.tv_car_service)
    TextView mTvCarService;
    @InjectView(R.id.et_trie_info)
    EditText mTvTireInfo;
    @InjectView(R.id.et_car_driver_number)
    EditText mEtDriverNumber;
    @InjectView(R.id.et_insurance_company)
    EditText mEtCompany;//保险公司
    @InjectView(R.id.llyt_car)
    RelativeLayout mRelvCar;
    @InjectView(R.id.tv_car_check_time)
    TextView mTvCheckTime;

    @InjectView(R.id.tv_my_car2_carnum)
    TextView mTvTittleCarNum;
    @InjectView(R.id.tv_my_car2_carattribute)
    TextView mTvTittleCarAttribute;
    @InjectView(R.id.tv_my_car2_carbrand)
    TextView mTvTittleCarBrand;
    @InjectView(R.id.tv_my_car2_carinsurance)
    TextView mTvTittleCarInsurance;
    @InjectView(R.id.tv_my_car2_carxi)
    TextView mTvTittleCarXi;

    @InjectView(R.id.ll_car_attribute)
    LinearLayout mLlCarAttribute;

    @InjectView(R.id.ll_car_brand)
    LinearLayout mLlCarBrand;
    @InjectView(R.id.ll_car_xi)
    LinearLayout mLlCarXi;
    @InjectView(R.id.ll_car_type)
    LinearLayout mLlCarType;
    @InjectView(R.id.ll_car_buytime)
    LinearLayout mLlCarBuyTime;
    @InjectView(R.id.ll_car_check_time)
    LinearLayout mLlCarCheckTime;
    @InjectView(R.id.ll_car_insurance)
    LinearLayout mLlCarInsurance;
    @InjectView(R.id.ll_car_tire)
    LinearLayout mLlCarTire;

    @InjectView(R.id.iv_storeselectbg)
    ImageView mIvSelectBg;
    @InjectView(R.id.lv_select)
    ListView mLvSelectLv;

    TitleBarHelper titleBar;
    private EmptyView emptyView;

    /**
     * Plate numbers in the same order as carDataList. The title, the selection list adapter and
     * the panel height in hideSelectPanel and showSelectPanel all read this list.
     */
    ArrayList<String> carNumbers = new ArrayList<String>();
    List<CarData> carDataList;
    HeaderListAdapter adapter;
    int currentIndex;
    int index;

    private MyCarRequest carListRequest;
    private List<SchMyCarData> myCars = new ArrayList<SchMyCarData>();
    boolean enabled = false;
    /**
     * The car being edited. checkInput rejects a save while it is null. submitCarInfo reads its
     * plate and its brand, series and model IDs, and onActivityResult writes picked values into
     * it.
     */
    SchMyCarData selectedCar;

    /**
     * Milliseconds for both panel animations, so the fade of the background and the slide of the
     * list finish together.
     */
    private final int animDuration = 300;
    int selectedPosition = 0;

    /*选择车子属性*/
    TimePickerView datePicker;//通用日期选择器
    TimePickerView expiryDatePicker;//保险到期日选择器
    OptionsPickerView optionPicker;//车辆属性选择器
    /**
     * Filled by initOwnTypes, with index 0 meaning private ownership and index 1 public. These are
     * the rows shown by optionPicker.
     */
    ArrayList<String> ownTypes = new ArrayList<String>();

    int ownType = 0;//车辆属性(1、私人所有，2、公共所有)
    private String buyTime = "";
    private String checkTime = "";
    private String insuranceTime = "";
    private String tireTime = "";

    @Override
    protected void initView() {
        setContentView(R.layout.my_car2);
        ButterKnife.inject(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//软键盘弹出时窗口平移，并始终隐藏软键盘
    }

    /**
     * Adds to ownTypes on every call, so it must run only once; initData calls it before handing
     * ownTypes to optionPicker. It also sets selectedCarNo and carId, which loadCarList and
     * submitCarInfo read later.
     */
    private void initOwnTypes() {
        ownTypes.add("私人所有");
        ownTypes.add("公共所有");

        // The first car is preselected. carNumbers and carDataList share order, since both are
        // filled from the same list in getIntentData.
        if (carNumbers.size() > 0) {// 车辆数大于0
            selectedCarNo = carNumbers.get(0);
            carId = carDataList.get(0).getId();
            mRelvCar.setVisibility(View.VISIBLE);
        } else {// 车辆数为0
            mRelvCar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads carNumbers, so getIntentData must already have filled it. It also uses the views
     * injected in initView.
     */
    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setBackButton(context);

        emptyView = new EmptyView(context.getWindow());
        emptyView.setBackground2(R.drawable.no_car, R.string.no_car);
        // Whether the empty state applies depends only on the cached car count, not on what
        // loadData later returns.
        emptyView.setHasData(carNumbers.size() > 0);
        emptyView.setOnEmptyClickListener(new AddCarClickListener(this));

        OrderSummaryRenderer renderer = new OrderSummaryRenderer(context, true);

        mTvTittleCarNum.setText(renderer.buildSpannable("车牌号", "*", 1, null, 16));
        mTvTittleCarAttribute.setText(renderer.buildSpannable("车辆属性", "*", 1, null, 16));
        mTvTittleCarBrand.setText(renderer.buildSpannable("车辆品牌", "*", 1, null, 16));
        mTvTittleCarXi.setText(renderer.buildSpannable("车系", "*", 1, null, 16));
        mTvTittleCarInsurance.setText(renderer.buildSpannable("保险到期时间", "*", 1, null, 16));
        // Only with two or more cars does the title become the first plate and the selection panel
        // stay in place. With zero or one car the title is the fixed text and both panel views are
        // hidden.
        if (carNumbers.size() <= 1) {//车辆数小于等于1
            titleBar.setTitle("我的车辆");
            mIvSelectBg.setVisibility(View.GONE);
            mLvSelectLv.setVisibility(View.GONE);
        } else {// 车辆数大于1
            titleBar.setTitle(carNumbers.get(0));
            titleBar.showCenterImage();
        }

        // The right-hand title text appears only when a car exists, but the right click listener
        // below is set in every case.
        if (carNumbers.size() > 0) {// 车辆数大于0
            titleBar.setRightText("添加车辆");
        }
        titleBar.setRightClickListener(new TitleAddCarClickListener(this));
        titleBar.setMiddleClickListener(new EditToggleListener(this));

        // selectedPosition starts at 0, so the highlighted row matches the first car that
        // initOwnTypes preselects.
        adapter = new HeaderListAdapter(context, carNumbers, true);
        adapter.setSelectedPosition(selectedPosition);
        mLvSelectLv.setAdapter(adapter);
        // Must run before optionPicker.setPicker below, which reads ownTypes.
        initOwnTypes();

        /*通用日期选择器初始化*/
        datePicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
        // Unlike expiryDatePicker, datePicker has no setRange call, so it keeps the picker's own
        // default year range.
        datePicker.setTime(new Date());
        //设置不循环
        datePicker.setCyclic(false);
        //设置点击返回键可取消
        datePicker.setCancelable(true);
        //时间选择后回调
        datePicker.setOnTimeSelectListener(new BuyDatePickedListener(this));

        /*保险到期日选择器初始化*/
        expiryDatePicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
        //范围为1800年到下一年份
        expiryDatePicker.setRange(1800, Calendar.getInstance().get(Calendar.YEAR) + 1);
        //起始时间
        expiryDatePicker.setTime(new Date());
        //设置不循环
        expiryDatePicker.setCyclic(false);
        //设置点击返回键可取消
        expiryDatePicker.setCancelable(true);
        expiryDatePicker.setOnTimeSelectListener(new InsureDatePickedListener(this));


        //车辆属性选择器初始化
        optionPicker = new OptionsPickerView<>(this);
        // The rows come from ownTypes, which initOwnTypes has already filled with two entries.
        optionPicker.setPicker(ownTypes);
        //设置不循环
        optionPicker.setCyclic(false);
        //设置点击返回键可取消
        optionPicker.setCancelable(true);
        //默认选中
        optionPicker.setSelectOptions(0, 0, 0);
        //选择结果回调
        optionPicker.setOnOptionsSelectListener(new CarAttributePickedListener(this));

    }

    /**
     * A null cache becomes an empty list, so the later size checks need no null test. Plates are
     * copied in list order, so index i in carNumbers and in carDataList refers to the same car.
     */
    @Override
    protected void getIntentData() {
        carDataList = RdApplication.getInstance().loadCarList();
        if (carDataList == null) {
            carDataList = new ArrayList<CarData>();
        }
        if (carDataList.size() > 0) {
            List<String> carNos = new ArrayList<String>();
            for (int i = 0; i < carDataList.size(); i++) {
                carNos.add(carDataList.get(i).getCar_no());
            }
            carNumbers.addAll(carNos);
        }
    }

    // 清除输入框上次留下的错误提示
    void clearErrors() {
        // Only the six EditText inputs are reset; the picker-filled TextViews are left unchanged.
        mEtCarNuit.setError(null);
        mEtCarFrame.setError(null);
        mEtEngineNumber.setError(null);
        mTvTireInfo.setError(null);
        mEtDriverNumber.setError(null);
        mEtCompany.setError(null);
    }

    /**
     * The checks run in order and stop at the first failure, which shows one toast and returns
     * false. For example, with an empty plate and an empty brand, only the plate message appears.
     * The selectedCar check comes last, so a fully filled form still fails when no car data is
     * held.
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

        if (StringUtils.isBlank(mTvCarInsurance.getText().toString())) {
            ToastUtils.showShortToast(context, "请选择保险到期日期");
            return false;
        }

        if (selectedCar == null) {
            ToastUtils.showShortToast(context, "数据有误!");
            return false;
        }

        return true;
    }

    /**
     * Fades the background out and slides the list up by the list's full height. The height is 40,
     * passed through DensityUtil.dpToPx, times the car count. For example, if dpToPx returns 80
     * and there are 3 cars, the list moves from 0 to -240 px.
     */
    final void hideSelectPanel() {
        // The alpha animation with fillAfter only makes the background invisible while the view
        // stays in place. Turning off clicks first stops taps from reaching its listener.
        mIvSelectBg.setClickable(false);
        AlphaAnimation bgAa = new AlphaAnimation(1, 0);
        bgAa.setDuration(animDuration);
        bgAa.setFillAfter(true);
        mIvSelectBg.startAnimation(bgAa);

        int height = DensityUtil.dpToPx(this, 40) * carNumbers.size();
        TranslateAnimation lvAa = new TranslateAnimation(0, 0, 0, -height);
        lvAa.setDuration(animDuration);
        lvAa.setFillAfter(true);
        mLvSelectLv.startAnimation(lvAa);
        // The TranslateAnimation above moves only what is drawn. This ObjectAnimator changes the
        // TranslationY property itself, so the list's touch area moves along with its image.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", 0, -height).setDuration(animDuration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * The reverse of hideSelectPanel, with the same height formula and duration: the background
     * fades in and the list slides from -height to 0. Both methods must compute the same height,
     * or the list will not return to its resting place.
     */
    final void showSelectPanel() {
        mIvSelectBg.setClickable(true);
        // Must be made visible before animating, because initData hides it when there is at most
        // one car.
        mIvSelectBg.setVisibility(View.VISIBLE);
        AlphaAnimation bgAa = new AlphaAnimation(0, 1);
        bgAa.setDuration(animDuration);
        bgAa.setFillAfter(true);
        mIvSelectBg.startAnimation(bgAa);

        int height = DensityUtil.dpToPx(this, 40) * carNumbers.size();
        TranslateAnimation lvAa = new TranslateAnimation(0, 0, -height, 0);
        lvAa.setDuration(animDuration);
        lvAa.setFillAfter(true);
        mLvSelectLv.startAnimation(lvAa);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLvSelectLv, "TranslationY", -height, 0).setDuration(animDuration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Each listener receives this activity and works with the views injected in initView, so this
     * must run after injection.
     */
    @Override
    protected void initListener() {
        mLvSelectLv.setOnItemClickListener(new CarListItemClickListener(this));
        mIvSelectBg.setOnClickListener(new EditCancelListener(this));

        mButSure.setOnClickListener(new SaveClickListener(this));
        mTvCarNum.setOnClickListener(new CarNumClickListener(this));
        mLlCarAttribute.setOnClickListener(new PickerShowClickListener(this));
        mLlCarBrand.setOnClickListener(new CarBrandClickListener(this));

        mLlCarXi.setOnClickListener(new CarSeriesClickListener(this));

        mLlCarType.setOnClickListener(new CarModelClickListener(this));
        mLlCarBuyTime.setOnClickListener(new BuyTimeClickListener(this));
        mLlCarCheckTime.setOnClickListener(new CheckTimeClickListener(this));
        mLlCarInsurance.setOnClickListener(new InsuranceOpenListener(this));
        mLlCarTire.setOnClickListener(new TireOpenListener(this));
    }

    /**
     * No request is made when there are no cars. Otherwise it loads the car whose plate
     * initOwnTypes placed in selectedCarNo.
     */
    @Override
    protected void loadData() {
        if (carNumbers.size() > 0) {
            loadCarList();
        }
    }

    /**
     * ID of the car being edited. It is set from the first cached car in initOwnTypes and sent as
     * text by submitCarInfo.
     */
    int carId;

    /**
     * Date fields are sent without dashes, so a "yyyy-MM-dd" text becomes "yyyyMMdd". The plate
     * comes from selectedCar, not from mTvCarNum, whose text has spaces inserted by fillCarInfo.
     * The brand, series and model IDs also come from selectedCar, so values stored by
     * onActivityResult are what get sent. selectedCar must be non-null, which checkInput tests.
     */
    final void submitCarInfo() {//发送编辑车辆信息
        buyTime = mTvCarBuyTime.getText().toString().replaceAll("-", "");
        checkTime = mTvCheckTime.getText().toString().replaceAll("-", "");
        insuranceTime = mTvCarInsurance.getText().toString().replaceAll("-", "");
        tireTime = mTvCarTire.getText().toString().replaceAll("-", "");
        mTvCarNum.getText().toString().replaceAll(" ", "");
        loadingDialog.show();
        // Each call replaces the field with a new request object, so onDestroy cancels only the
        // latest one.
        updateCarRequest = new AddCarRequest(context);
        updateCarRequest.submitCar("doChangeMemberCarInfo", carId + "",
                selectedCar.getCar_no(), "" + ownType, mEtCarNuit
                        .getText().toString(), mEtDriverNumber.getText()
                        .toString(), mEtEngineNumber.getText().toString(),
                mEtCarFrame.getText().toString(),
                selectedCar.getErp_car_brand_id(),
                selectedCar.getErp_car_series_id(),
                selectedCar.getErp_car_model_id(), buyTime, checkTime,
                insuranceTime, mEtCompany.getText().toString(), tireTime, mTvTireInfo.getText()
                        .toString(), "", "", new UpdateCarCallback(this));
    }

    private AddCarRequest updateCarRequest;
    String selectedCarNo = "";

    /**
     * Keeps the request in carListRequest so onDestroy can cancel it; the answer goes to
     * LoadCarCallback.
     */
    final void loadCarList() {
        loadingDialog.show();
        carListRequest = new MyCarRequest(context);
        carListRequest.queryCarInfo(selectedCarNo, new LoadCarCallback(this));
    }

    /**
     * Shows the plate with two spaces after its first two characters, so "AB1234" becomes "AB
     * 1234". A plate of two or fewer characters, or null, is shown as given.
     */
    public void fillCarInfo(SchMyCarData data) {//填入车辆信息
        String carNumber = data.getCar_no();
        if (carNumber != null && carNumber.length() > 2) {
            carNumber = carNumber.substring(0, 2) + "  " + carNumber.substring(2, carNumber.length());
        }
        mTvCarNum.setText(carNumber);
        // Only "2" means public ownership; any other value shows private and sets ownType to 1.
        if (data.getOwn_type().equals("2")) {
            mTvCarAttribute.setText("公共所有");
            ownType = 2;
        } else {
            mTvCarAttribute.setText("私人所有");
            ownType = 1;
        }

        mEtCarNuit.setText(data.getOwn_name());
        mEtDriverNumber.setText(data.getCar_license_no());
        mEtEngineNumber.setText(data.getEngine_no());
        mEtCarFrame.setText(data.getVehicle_id());
        mTvCarBrand.setText("" + data.getBrandName());// 品牌名
        mTvCarXi.setText("" + data.getSeriesName());
        // The model text keeps everything from the first space on, so "A B C" shows as " B C". A
        // name with no space, or an empty one, clears the field.
        String modelStr = data.getModelName();
        if (!TextUtils.isEmpty(modelStr)) {
            if (modelStr.split(" ").length >= 2) {
                modelStr = modelStr.substring(modelStr.indexOf(" "), modelStr.length());
                mTvCarType.setText(modelStr);
            } else {
                mTvCarType.setText("");
            }

        } else {
            mTvCarType.setText("");
        }
        mTvCarBuyTime.setText(DateUtils.toDatePart(data.getBuy_time()));

        // Both an empty value and "0" show as blank for the next maintenance mileage and time,
        // rather than as a zero.
        if (!TextUtils.isEmpty(data.getNext_maintain_mileage()) && !"0".equals(data.getNext_maintain_mileage())) {
            mTvCarService.setText(data.getNext_maintain_mileage());
        } else {
            mTvCarService.setText("");
        }

        if (!TextUtils.isEmpty(data.getNext_maintain_time()) && !"0".equals(data.getNext_maintain_time())) {
            mTvCarServiceTime.setText(DateUtils.toDatePart(data.getNext_maintain_time()));
        } else {
            mTvCarServiceTime.setText("");
        }


        mTvCheckTime.setText(DateUtils.toDatePart(data.getAnnual_expire_time()));
        mTvCarInsurance.setText(DateUtils.toDatePart(data.getInsurance_expire_time()));

        mEtCompany.setText(data.getInsurance_company());

        mTvCarTire.setText(DateUtils.toDatePart(data.getTire_change_time()));
        mTvTireInfo.setText(data.getTire_brand());
    }


    /**
     * Each pair of request and result codes matches one picker screen: 1002/1003 for brand,
     * 1009/1010 for series and 1011/1012 for model. Any other result is ignored. An ID missing
     * from the intent is read as 0. Changes are written into selectedCar, which must be non-null
     * here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002
                && resultCode == 1003) {// 车辆品牌
            int id = data.getIntExtra("CAR_BRAND_ID", 0);
            String name = data
                    .getStringExtra("CAR_BRAND_NAME");
            // A different brand invalidates the old series and model, so both are cleared on
            // screen and set to -1. Picking the same brand again keeps them.
            if (selectedCar.getErp_car_brand_id() != id) {// 车辆品牌不同
                mTvCarXi.setText("");
                mTvCarType.setText("");
                selectedCar.setErp_car_model_id(-1);
                selectedCar.setErp_car_series_id(-1);
            }
            selectedCar.setErp_car_brand_id(id);
            selectedCar.setBrandName(name);
            mTvCarBrand.setText(name);

        } else if (requestCode == 1009
                && resultCode == 1010) {// 车辆系列
            int id = data
                    .getIntExtra("CAR_SERIES_ID", 0);
            String name = data
                    .getStringExtra("CAR_SERIES_NAME");
            // The same rule one level down: a new series clears only the model.
            if (selectedCar.getErp_car_series_id() != id) {// 车辆系列不同
                mTvCarType.setText("");
                selectedCar.setErp_car_model_id(-1);
            }
            selectedCar.setErp_car_series_id(id);
            selectedCar.setSeriesName(name);
            mTvCarXi.setText(name);
        } else if (requestCode == 1011
                && resultCode == 1012) {// 车辆型号
            int id = data.getIntExtra("CAR_MODEL_ID", 0);
            String name = data
                    .getStringExtra("CAR_MODEL_NAME");
            selectedCar.setErp_car_model_id(id);
            // Uses the same display rule as fillCarInfo. When the name has no space, the old text
            // stays on screen, although the ID and name in selectedCar are still replaced.
            if (!TextUtils.isEmpty(name)) {
                if (name.split(" ").length >= 2) {
                    mTvCarType.setText(name.substring(name.indexOf(" "), name.length()));
                }
            }

            selectedCar.setModelName(name);
        }
    }


    /**
     * Cancels whichever of the two requests was created. A field is still null if its request was
     * never started, hence the null checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (carListRequest != null) {
            carListRequest.cancel();
        }
        if (updateCarRequest != null) {
            updateCarRequest.cancel();
        }
    }
}
