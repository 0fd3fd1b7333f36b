/*
 * Binds the six views of PayActivity's pay layout to the activity's fields and clears them again.
 * inject looks up each id in source as a required view, casts it to the field's declared type and
 * assigns it. reset sets the same six fields back to null. The quoted field name passed with each
 * call is the label ButterKnife uses in its error message when a view is missing or has the wrong
 * type.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class PayActivity$$ViewInjector<T extends com.rd.ui.home.PayActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup must match the layout: findRequiredView fails if the id is absent from source, and
   * castView fails if the view is not the LinearLayout, TextView or Button that the field expects.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_paytype, "field 'mLlPayType'");
    target.mLlPayType = finder.castView(view, R.id.ll_paytype, "field 'mLlPayType'");
    view = finder.findRequiredView(source, R.id.tv_paytype, "field 'mTvPayType'");
    target.mTvPayType = finder.castView(view, R.id.tv_paytype, "field 'mTvPayType'");
    view = finder.findRequiredView(source, R.id.ll_addlayout, "field 'mLlAddLayout'");
    target.mLlAddLayout = finder.castView(view, R.id.ll_addlayout, "field 'mLlAddLayout'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
  }

  /**
   * Nulls every field that inject assigns, so the target stops referencing the views; a field
   * added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mLlPayType = null;
    target.mTvPayType = null;
    target.mLlAddLayout = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mBtnConfirm = null;
  }
}
