/*
 * Registration screen that collects plate number, name, phone, verification code and password, and
 * runs a per-second countdown for the get-code control. initView inflates the layout and binds the
 * views, so it must run before initListener, which hands each clickable view a listener object
 * built with this activity. Those listeners can use the package-private view fields, checkInput
 * and startCountdown. The plate region chosen on another screen comes back through
 * onActivityResult. onDestroy stops the countdown timer.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.util.PhoneUtils;
import com.rd.util.ToastUtils;
import com.rd.widget.TitleBarHelper;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity {

    @InjectView(R.id.tv_carbelong)//选择车牌归属地
            TextView mTvCarBelong;
    @InjectView(R.id.iv_all)
            ImageView mIvAll;
    @InjectView(R.id.et_plate_number)//请输入车牌号码
            EditText mEtPlateNumber;
    @InjectView(R.id.et_name)//请输入您的姓名
            EditText mEtName;
    @InjectView(R.id.et_cellphone)//请输入手机号码
            EditText mEtCellphone;
    @InjectView(R.id.et_code)//请输入6位数验证码
            EditText EtCode;
    @InjectView(R.id.tv_getcode)//获取验证码
            TextView mTvGetCode;
    @InjectView(R.id.et_password)//请输入密码
            EditText mEtPassword;
    @InjectView(R.id.btn_register)//注册
            Button mBtnRegister;
    @InjectView(R.id.tv_treaty)
            TextView mTvTreaty;
    private TitleBarHelper titleBar;
    //倒计时
    TimerTask timerTask;
    /**
     * Seconds value shared with CountdownTimerTask; startCountdown resets it to 60 before every
     * run.
     */
    int countdown = 60;
    Timer timer;

    /**
     * Cancels any earlier Timer first so that two timers never tick the same countdown. A
     * cancelled Timer cannot be rescheduled, so a new one is built each time.
     */
    final void startCountdown() {
        countdown = 60;
        if (timer != null) {
            timer.cancel();
        }
        timerTask = new CountdownTimerTask(this);
        timer = new Timer();
        // Delay 0 and period 1000 ms run the task at once and then once per second, on the Timer's
        // own background thread rather than the UI thread.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Checks the fields top to bottom and shows a toast only for the first failure, returning
     * false. For example, an empty name plus a bad phone toasts only about the name. The code
     * field is only checked for being non-empty, not for having six digits.
     */
    final boolean checkInput() {
        if (TextUtils.isEmpty(mEtPlateNumber.getText().toString())) {
            ToastUtils.showShortToast(RegisterActivity.this, "请输入车牌号");
        } else if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastUtils.showShortToast(RegisterActivity.this, "请输入您的姓名");
        } else if (TextUtils.isEmpty(mEtCellphone.getText().toString())) {
            ToastUtils.showShortToast(RegisterActivity.this, "请输入您的手机号");
        } else if (!PhoneUtils.isPhoneNumber(mEtCellphone.getText().toString())) {
            ToastUtils.showShortToast(RegisterActivity.this, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(EtCode.getText().toString())) {
            ToastUtils.showShortToast(RegisterActivity.this, "请输入6位数验证码");
        } else if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            ToastUtils.showShortToast(RegisterActivity.this, "请输入您的密码");
        } else {
            return true;
        }
        return false;

    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        // The layout must be set first, since inject searches it for every required id.
        setContentView(R.layout.register);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("注册");
        titleBar.setBackButton(this);

    }

    @Override
    protected void initListener() {
        // Requires initView to have run, or these fields are still null.
        mTvCarBelong.setOnClickListener(new CarBelongClickListener(RegisterActivity.this));
        mIvAll.setOnClickListener(new EmptyClickListener(RegisterActivity.this));
        mTvGetCode.setOnClickListener(new GetCodeClickListener(RegisterActivity.this));
        mBtnRegister.setOnClickListener(new RegisterClickListener(RegisterActivity.this));

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Without this the Timer thread would keep firing CountdownTimerTask after the screen is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 answered with result 1001 updates the region; any other result leaves
        // the current text unchanged.
        if (requestCode == 1000 && resultCode == 1001) {
            String carBelong = data.getStringExtra("CARBELONG");
            mTvCarBelong.setText(carBelong);

        }

    }


}
