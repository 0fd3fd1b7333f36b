/*
 * Shows and edits the signed-in member's car: plate, brand, series, model, frame number, insurance
 * date and mileage. initView inflates my_car and binds the views. initData builds the title bar,
 * an empty SchMyCarData, the member and the date picker. initListener hangs a listener on each
 * pickable row, and loadData queries the stored car info. Brand, series and model choices come
 * back through onActivityResult, which writes ids and names into carData and the matching text
 * views. saveCarInfo sends carData's plate and ids together with the raw text of the frame,
 * insurance date and mileage fields.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.bean.SchMyCarData;
import com.rd.netdata.bean.UserMember;
import com.rd.request.CarInfoUpdateRequest;
import com.rd.request.MyCarRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.TimePickerView;

import java.util.Date;

public class MyCarActivity extends BaseActivity {

    @InjectView(R.id.tv_car_num)
    TextView mTvCarNum;

    @InjectView(R.id.ll_car_brand)
    LinearLayout mLlCarBrand;

    @InjectView(R.id.ll_car_series)
    LinearLayout mLlCarSeries;

    @InjectView(R.id.ll_car_model)
    LinearLayout mLlCarModel;

    @InjectView(R.id.ll_insure_time)
    LinearLayout mLlInsureTime;

    @InjectView(R.id.tv_carbrand)
    TextView mTvCarBrand;

    @InjectView(R.id.tv_carseries)
    TextView mTvCarSeries;

    @InjectView(R.id.tv_carmodel)
    TextView mTvCarModel;

    @InjectView(R.id.tv_carnum)
    EditText mEtFrameNum;

    @InjectView(R.id.tv_insure_time)
    TextView mTvInsureTime;

    @InjectView(R.id.tv_kilometers)
    EditText mEtKilometers;

    /**
     * Year-month-day picker that opens at the current date, does not wrap around and can be
     * dismissed; the chosen date is handled by InsureDatePickedListener2.
     */
    TimePickerView datePicker;

    private TitleBarHelper titleBar;
    private UserMember currentUser;
    private CarInfoUpdateRequest carSaveRequest;
    private MyCarRequest carInfoRequest;

    /**
     * Working copy of the car's ids and names. It starts empty in initData and is where
     * saveCarInfo reads the plate and the ids.
     */
    SchMyCarData carData;

    int carType;
    int dateSelection;

    @Override
    protected void getIntentData() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.my_car);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates. initListener relies on these fields being non-null.
        ButterKnife.inject(this);
        setupLayout();
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("我的车辆");
        titleBar.setRightText("确定");
        titleBar.setBackButton(this);
        titleBar.setRightClickListener(new CarSaveListener(this));

        carData = new SchMyCarData();
        currentUser = app.loadMember();

        datePicker = new TimePickerView(this, TimePickerView.PickerType.YEAR_MONTH_DAY);
        datePicker.setTime(new Date());
        datePicker.setCyclic(false);
        datePicker.setCancelable(true);

        datePicker.setOnTimeSelectListener(new InsureDatePickedListener2(this));
    }

    @Override
    protected void initListener() {
        mTvCarNum.setOnClickListener(new PlateNumEditListener(this));
        mLlCarBrand.setOnClickListener(new BrandPickListener(this));
        mLlCarSeries.setOnClickListener(new SeriesPickListener(this));
        mLlCarModel.setOnClickListener(new ModelPickListener(this));
        mLlInsureTime.setOnClickListener(new InsureTimeOpenListener(this));
    }

    @Override
    protected void loadData() {
        requestCarInfo();
    }

    private void requestCarInfo() {
        loadingDialog.show();
        carInfoRequest = new MyCarRequest(context);
        // The numeric member id is sent as its decimal string.
        carInfoRequest.queryCarInfo(currentUser.getID() + "", new CarInfoFillCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each pick result is recognised only by its pair of request and result codes. A pair that
        // matches no branch, such as a cancelled pick, leaves carData and the views unchanged.
        if (requestCode == 1002 &&
                resultCode == 1003) {
            // A missing id extra reads as 0.
            int cbid = data.getIntExtra("CAR_BRAND_ID", 0);
            String cbname = data.getStringExtra("CAR_BRAND_NAME");
            // a different brand invalidates the chosen series and model
            if (carData.getErp_car_brand_id() != cbid) {
                mTvCarModel.setText("");
                mTvCarSeries.setText("");
                // -1 marks series and model as unchosen, and saveCarInfo sends it as the string
                // "-1". For example, with stored brand 5 and returned brand 8, both texts and both
                // ids are cleared before the brand becomes 8.
                carData.setErp_car_model_id(-1);
                carData.setErp_car_series_id(-1);
            }

            carData.setErp_car_brand_id(cbid);
            carData.setBrandName(cbname);

            mTvCarBrand.setText(cbname);
        }
        else if (requestCode == 1009 &&
                resultCode == 1010) {
            int csid = data.getIntExtra("CAR_SERIES_ID", 0);
            String csname = data.getStringExtra("CAR_SERIES_NAME");
            // a different series invalidates the chosen model
            if (carData.getErp_car_series_id() != csid) {
                mTvCarModel.setText("");
                carData.setErp_car_model_id(-1);
            }
            carData.setErp_car_series_id(csid);
            carData.setSeriesName(csname);

            mTvCarSeries.setText(csname);
        }
        else if (requestCode == 1011 &&
                resultCode == 1012) {
            // A model has no dependent choice, so nothing is cleared here.
            int cmid = data.getIntExtra("CAR_MODEL_ID", 0);
            String cmname = data.getStringExtra("CAR_MODEL_NAME");
            carData.setErp_car_model_id(cmid);
            carData.setModelName(cmname);

            mTvCarModel.setText(cmname);
        }
    }

    /**
     * Builds a new update request on each call and stores it so onDestroy can cancel it. The ids
     * are joined into strings. The frame number, insurance date and mileage are taken as typed,
     * and validateInput checks none of them.
     */
    final void saveCarInfo() {
        loadingDialog.show();
        carSaveRequest = new CarInfoUpdateRequest(context);
        carSaveRequest.updateCarInfo(currentUser.getID() + "", carData.getCar_no(),
                        carData.getErp_car_brand_id() + "",
                        carData.getErp_car_series_id() + "",
                        carData.getErp_car_model_id() + "",
                        mEtFrameNum.getText().toString(),
                        mTvInsureTime.getText().toString(),
                        mEtKilometers.getText().toString(),
                        new CarUpdateSuccessCallback(this)
        );
    }

    // 软键盘弹出时窗口平移，并始终隐藏软键盘
    private void setupLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    // 清除输入框上次留下的错误提示
    void clearErrors() {
        mEtFrameNum.setError(null);
        mEtKilometers.setError(null);
    }

    /**
     * Checks plate, brand, series and model text in that order and stops at the first empty one,
     * so only one toast appears per call. The carData check comes last, and true is returned only
     * when every check passes.
     */
    final boolean validateInput() {
        if (mTvCarNum.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请选择车牌号");
            return false;
        }
        else if (mTvCarBrand.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请选择车辆品牌");
            return false;
        }
        else if (mTvCarSeries.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请选择车款");
            return false;
        }
        else if (mTvCarModel.getText().toString().length() == 0) {
            ToastUtils.showShortToast(context, "请选择车的型号");
            return false;
        }
        else if (carData == null) {
            ToastUtils.showShortToast(context, "数据有误!");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever requests were started; either field stays null if its request was
        // never made.
        if (carInfoRequest != null) {
            carInfoRequest.cancel();
        }
        if (carSaveRequest != null) {
            carSaveRequest.cancel();
        }
    }
}
