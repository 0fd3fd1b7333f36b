/*
 * Collects a new delivery address in a form. initView inflates the layout and binds the views, and
 * initListener wires the region row to AddressSelectClickListener and the confirm button to
 * AddressSubmitClickListener. validateInput returns true only when every field passes its check.
 */
package com.rd.ui.home;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.util.PhoneUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

/**
 * 添加收货地址界面
 * 
 */
public class AddressAddActivity extends BaseActivity {

	private TitleBarHelper titleBar;
	@InjectView(R.id.et_name)
	EditText mEtName;
	@InjectView(R.id.et_phone)
	EditText mEtPhone;
	@InjectView(R.id.et_code)
	EditText mEtCode;
	@InjectView(R.id.et_address)
	EditText mEtAddress;
	@InjectView(R.id.btn_confirm)
	Button mBtnConfirm;
	@InjectView(R.id.ll_region)
	LinearLayout mLlRegion;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void initView() {
		setContentView(R.layout.address_add);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("添加新地址");
		titleBar.setBackButton(this);
	}

	@Override
	protected void initListener() {
		mLlRegion.setOnClickListener(new AddressSelectClickListener(this));
		mBtnConfirm.setOnClickListener(new AddressSubmitClickListener(this));
	}

	@Override
	protected void loadData() {
	}
	
	/**
	 * Checks the fields in a fixed order and stops at the first failure, toasting only that
	 * message. For example, an empty name and an empty phone together yield just the name prompt
	 * and false.
	 */
	final boolean validateInput() {
		boolean validation = false;
		if (TextUtils.isEmpty(mEtName.getText().toString())) {
			ToastUtils.showShortToast(this, getString(R.string.input_name));
		} else if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
			ToastUtils.showShortToast(this, getString(R.string.input_phone));
		} else if (!PhoneUtils.isPhoneNumber(mEtPhone.getText().toString())) {
			ToastUtils.showShortToast(this, "请输入正确的手机号");
		} else if (TextUtils.isEmpty(mEtCode.getText().toString())) {
			ToastUtils.showShortToast(this, getString(R.string.input_mail_code));
		} else if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
			ToastUtils.showShortToast(this, getString(R.string.input_address));
		} else {
			validation = true;
		}
		return validation;
	}
}
