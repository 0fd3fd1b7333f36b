/*
 * Binds the six GuaGuaKaActivity views (scratch card, store name, close icon, two rule lines and
 * details link) by resource id, and clears them again. inject finds each required view through the
 * ButterKnife finder and casts it to its field type; reset sets the same fields back to null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.GuaGuaKa;

public class GuaGuaKaActivity$$ViewInjector<T extends GuaGuaKaActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field description names the field in the error raised when its required view is absent.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mGgk = finder.castView((View) finder.findRequiredView(source, R.id.ggk, "field 'mGgk'"), R.id.ggk, "field 'mGgk'");
    target.mTvStoreName = finder.castView((View) finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStoreName'"), R.id.tv_storename, "field 'mTvStoreName'");
    target.mImClose = finder.castView((View) finder.findRequiredView(source, R.id.iv_coupons_close, "field 'mImClose'"), R.id.iv_coupons_close, "field 'mImClose'");
    target.mRuleOne = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupons_rule_one, "field 'mRuleOne'"), R.id.tv_coupons_rule_one, "field 'mRuleOne'");
    target.mRuleFour = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupons_rule_four, "field 'mRuleFour'"), R.id.tv_coupons_rule_four, "field 'mRuleFour'");
    target.mTvDetails = finder.castView((View) finder.findRequiredView(source, R.id.tv_details, "field 'mTvDetails'"), R.id.tv_details, "field 'mTvDetails'");
  }

  /**
   * Must null every field that inject assigns, so that no view reference remains afterwards.
   */
  @Override public void reset(T target) {
    target.mGgk = null;
    target.mTvStoreName = null;
    target.mImClose = null;
    target.mRuleOne = null;
    target.mRuleFour = null;
    target.mTvDetails = null;
  }
}
