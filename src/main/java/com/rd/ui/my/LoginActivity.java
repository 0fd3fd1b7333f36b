/*
 * Logs a member in with a phone number and either a typed SMS code or a stored code. initData
 * prefills both fields from the stored member. Listeners built with this activity drive the code
 * request, countdown and login. requestStoragePermission asks for storage access, then runs
 * attemptLogin. EasyPermissions reruns it through the annotation after a grant. attemptLogin
 * validates the inputs and calls login with either a password or a code. onDestroy cancels both
 * requests and the countdown timer.
 */
package com.rd.ui.my;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltanor.AfterPermissionGranted;
import com.peltanor.EasyPermissions;
import com.rd.util.DeviceUtils;
import com.rd.util.PhoneUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.request.SmsLoginRequest;
import com.rd.request.VerifyCodeRequest;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity  implements EasyPermissions.PermissionCallbacks {
    private SmsLoginRequest loginTask;
    private VerifyCodeRequest codeTask;
    @InjectView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @InjectView(R.id.ll_code)
    LinearLayout mLlCode;

    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.et_password)
    EditText mEtPwd;
    @InjectView(R.id.tv_getcode)
    TextView mTvGetCode;
    @InjectView(R.id.iv_delete_phone)
    ImageView mIvPhone;
    @InjectView(R.id.iv_delete_pwd)
    ImageView mIvPwd;
    @InjectView(R.id.btn_login)
    Button mBtnLogin;
    @InjectView(R.id.iv_agree)
    ImageView mIvAgree;
    @InjectView(R.id.tv_treaty)
    TextView mTvTreaty;
    @InjectView(R.id.btn_cancle)
    Button mBtnCancle;
    private TitleBarHelper headerBar;
    private final int permissionRequestCode = 6004;
    boolean fromLoading = true;
    TimerTask countdownTask;
    Timer countdownTimer;
    int countdownSeconds = 60;  // 计时
    boolean isAddCar=false;
    /**
     * The parameter shadows the field and carries the typed text. attemptLogin passes exactly one
     * of the two strings as null.
     */
    private void login(String mEtPwd, String code) { // 登录
        loadingDialog.show();
        loginTask = new SmsLoginRequest(context);
        loginTask.login(mEtPhone.getText().toString(), mEtPwd, code,
                new LoginCallback(this));
    }

    /**
     * Cancels any running timer so two tasks never tick at once. A cancelled Timer cannot be
     * rescheduled, so a new one is made. The task starts at once and then repeats every 1000 ms on
     * the Timer's own thread.
     */
    final void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownSeconds = 60;
        countdownTask = new CountdownTask(this);
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    final void requestVerifyCode() {
        loadingDialog.show();
        codeTask = new VerifyCodeRequest(context);
        codeTask.requestVerifyCode(mEtPhone.getText().toString(),
                new SendCodeCallback(this));
    }

    @AfterPermissionGranted(permissionRequestCode) // 请求获取存储权限的回调
    final void requestStoragePermission() {
        String[] p = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, p)) {
            attemptLogin(); //登录
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_storage),
                    permissionRequestCode, p);
        }
    }

    /**
     * Checks run in this order: empty phone, phone format, agreement, network, stored-code match,
     * empty code. The first failing check shows a toast.
     */
    private void attemptLogin() { // 登录
        String username = mEtPhone.getText().toString();
        String mobile = app.loadMember().getMobile();
        // A null stored mobile becomes empty text. The phone is non-empty by then, so an empty
        // stored mobile never matches.
        if(mobile == null){
            mobile = "";
        }
        String random_code = app.loadMember().getRandom_code() +"";
        String password = mEtPwd.getText().toString();
        if(TextUtils.isEmpty(username)){
            ToastUtils.showShortToast(this, "用户名不能为空");
        } else if (!PhoneUtils.isPhoneNumber(username)) { // 判断格式
            ToastUtils.showShortToast(context, "手机号格式错误");
        } else if (!mIvAgree.isSelected()) {
            ToastUtils.showShortToast(context, "请先同意服务条款");
        } else if (!DeviceUtils.isNetworkAvailable(context)) {
            ToastUtils.showShortToast(context, getString(R.string.network_error));
        } else if(username.equals(mobile) && password.equals(random_code)){
            // If the member's mobile and the typed phone match and the field holds the stored
            // code, such as 4821, this sends login(null, "4821"). The code is an int turned into
            // text, so it is never empty, and an empty field cannot match.
            login(null, random_code + "");
        } else if(TextUtils.isEmpty(password)) {
            ToastUtils.showShortToast(this, "验证码不能为空");
        }  else {
            login(mEtPwd.getText().toString(), null);
        }
    }

    /**
     * Grants are handled by the annotated rerun, and denial triggers nothing here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        fromLoading = intent.getBooleanExtra("FROM_LOADING", true);
        isAddCar = intent.getBooleanExtra("IS_ADDCAR",false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.login);
        ButterKnife.inject(this);
        // Back stays disabled when opened from the loading screen, which is also the default when
        // the extra is missing.
        setBackEnabled(!fromLoading);
    }

    @Override
    protected void initData() {
        headerBar = new TitleBarHelper(this.getWindow());
        headerBar.setTitle("登录");
        headerBar.setBackButton(this);
        mEtPhone.setText(app.loadMember().getMobile());
        int randomCode = app.loadMember().getRandom_code();
        // Only a positive stored code is shown; zero or less leaves the code field empty.
        if(randomCode > 0){
            mEtPwd.setText(randomCode+"");
        } else {
            mEtPwd.setText("");
        }
        mIvAgree.setSelected(true);
    }

    @Override
    protected void initListener() {
        mEtPhone.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        mEtPhone.addTextChangedListener(new LoginPhoneTextWatcher(this));
        mEtPwd.setOnFocusChangeListener(new LoginPwdFocusListener(this));
        mEtPwd.addTextChangedListener(new LoginPwdTextWatcher(this));
        mIvPhone.setOnClickListener(new ClearInputClickListener(this));
        mIvPwd.setOnClickListener(new ClearPwdClickListener(this));
        mTvGetCode.setOnClickListener(new GetCodeClickListener(this));
        mBtnLogin.setOnClickListener(new LoginClickListener(this));
        mIvAgree.setOnClickListener(new AgreeToggleListener(this));
        mTvTreaty.setOnClickListener(new AgreementClickListener(this));
        mBtnCancle.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginTask != null){
            loginTask.cancel();
        }
        if (codeTask != null){
            codeTask.cancel();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which dispatches to the callbacks and the
        // annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this); }
}
