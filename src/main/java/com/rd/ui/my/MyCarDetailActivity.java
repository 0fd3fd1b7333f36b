/*
 * Single-field car detail editor whose title is chosen from the MY_CAR_TYPE extra, with a save
 * button handled by CarDetailSubmitListener.
 */
package com.rd.ui.my;

import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

public class MyCarDetailActivity extends BaseActivity {

    @InjectView(R.id.et_input)
    EditText mEtInput;

    private TitleBarHelper titleBar;

    int carType;

    @Override
    protected void getIntentData() {
        // A missing extra gives -1, which matches none of the four title branches, so setTitle is
        // never called.
        carType = getIntent().getIntExtra("MY_CAR_TYPE", -1);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.my_car_detail);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        // Types 1 to 4 select the brand, frame number, insurance date and mileage titles.
        if (carType == 1) {
            titleBar.setTitle("车辆品牌");
        }
        else if (carType == 2) {
            titleBar.setTitle("车架号");
        }
        else if (carType == 3) {
            titleBar.setTitle("保险日期");
        }
        else if (carType == 4) {
            titleBar.setTitle("公里数");
        }

        titleBar.setBackButton(this);
        titleBar.setRightText("保存");
        titleBar.setRightClickListener(new CarDetailSubmitListener(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }
}
