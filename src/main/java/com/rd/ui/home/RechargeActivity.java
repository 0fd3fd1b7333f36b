/*
 * Shows the member card recharge screen: it sets the layout, binds its views and sets a title bar
 * with a back button. Choosing a payment method and tapping recharge are handled by separate
 * listener classes, which receive this activity. getIntentData and loadData do nothing, so the
 * screen takes no extras and loads no data here.
 */
package com.rd.ui.home;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;

/**
 * 会员卡充值.
 */
public class RechargeActivity extends BaseActivity{


    @InjectView(R.id.ll_card_name)
    LinearLayout mLlCardName;
    @InjectView(R.id.ll_current_balance)
    LinearLayout mLlCurrentBalance;
    @InjectView(R.id.ll_recharge_money)
    LinearLayout mLlRechargeMoney;
    @InjectView(R.id.ll_choose_payway)
    LinearLayout mLlChoosePayway;
    @InjectView(R.id.b_recharge)
    Button mBRecharge;
    TitleBarHelper titleBar;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.recharge);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        // The title is a fixed string, because no intent extras are read.
        titleBar.setTitle("示例商家");
        titleBar.setBackButton(this);
    }

    @Override
    protected void initListener() {
        // The payment method row and the recharge button are wired to separate listeners, each of
        // which is given this activity.
        mLlChoosePayway.setOnClickListener(new PayMethodClickListener(this));
        mBRecharge.setOnClickListener(new RechargeClickListener(this));

    }

    @Override
    protected void loadData() {

    }


}
