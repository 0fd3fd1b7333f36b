/*
 * Binds RechargeActivity's four layout sections and its recharge button to its fields, and clears
 * them again. inject finds each id in source as a required view, casts it to the field's type and
 * assigns it. reset sets all five fields back to null. The field label in each call names the
 * field in ButterKnife's error when a view is missing or mistyped.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class RechargeActivity$$ViewInjector<T extends com.rd.ui.home.RechargeActivity> implements ButterKnife.Injector<T> {
  /**
   * The four ids must be LinearLayouts and b_recharge a Button, or castView fails.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_card_name, "field 'mLlCardName'");
    target.mLlCardName = finder.castView(view, R.id.ll_card_name, "field 'mLlCardName'");
    view = finder.findRequiredView(source, R.id.ll_current_balance, "field 'mLlCurrentBalance'");
    target.mLlCurrentBalance = finder.castView(view, R.id.ll_current_balance, "field 'mLlCurrentBalance'");
    view = finder.findRequiredView(source, R.id.ll_recharge_money, "field 'mLlRechargeMoney'");
    target.mLlRechargeMoney = finder.castView(view, R.id.ll_recharge_money, "field 'mLlRechargeMoney'");
    view = finder.findRequiredView(source, R.id.ll_choose_payway, "field 'mLlChoosePayway'");
    target.mLlChoosePayway = finder.castView(view, R.id.ll_choose_payway, "field 'mLlChoosePayway'");
    view = finder.findRequiredView(source, R.id.b_recharge, "field 'mBRecharge'");
    target.mBRecharge = finder.castView(view, R.id.b_recharge, "field 'mBRecharge'");
  }

  /**
   * Clears all five references set by inject.
   */
  @Override public void reset(T target) {
    target.mLlCardName = null;
    target.mLlCurrentBalance = null;
    target.mLlRechargeMoney = null;
    target.mLlChoosePayway = null;
    target.mBRecharge = null;
  }
}
