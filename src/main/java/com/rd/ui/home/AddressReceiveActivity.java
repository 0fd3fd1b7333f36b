/*
 * Shows the receiver, phone, address, total and delivery type for an order. Taps on the address
 * block go to AddressReceiveAddressClickListener, and taps on the settle text go to
 * GoToPayClickListener.
 */
package com.rd.ui.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

/**
 * 收货地址界面
 * 
 */
public class AddressReceiveActivity extends BaseActivity {

	private TitleBarHelper titleBar;
	@InjectView(R.id.tv_name)
	TextView mTvName;
	@InjectView(R.id.tv_phone)
	TextView mTvPhone;
	@InjectView(R.id.tv_address)
	TextView mTvAddress;
	@InjectView(R.id.ll_layout)
	LinearLayout mLlLayout;
	@InjectView(R.id.tv_total)
	TextView mTvTotal;
	@InjectView(R.id.tv_type)
	TextView mTvType;
	@InjectView(R.id.tv_settle)
	TextView mTvCalc;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void initView() {
		setContentView(R.layout.address_receive);
		ButterKnife.inject(this);
	}

	@Override
	protected void initData() {
		titleBar = new TitleBarHelper(getWindow());
		titleBar.setTitle("收货地址");
		titleBar.setBackButton(this);
		showSampleInfo();
	}

	/**
	 * Writes fixed values into the bound views. It runs from initData, so initView must already
	 * have injected them.
	 */
	private void showSampleInfo() {
		mTvName.setText("收货人:"+"傻逼");
		mTvPhone.setText("123456789");
		mTvAddress.setText("收货地址:"+"天堂");
		// The currency sign comes from a string resource, and the amount is fixed text appended to
		// it.
		mTvTotal.setText(getString(R.string.rmb_sign) + "300.00");
		mTvType.setText("到店自取");
	}

	@Override
	protected void initListener() {
		mLlLayout.setOnClickListener(new AddressReceiveAddressClickListener(
				this));
		mTvCalc.setOnClickListener(new GoToPayClickListener(this));
	}

	@Override
	protected void loadData() {
	}
}
