/*
 * Binds eleven views into BillPayActivity fields on inject: four text fields, the three payment
 * channel rows, their three selection icons and the pay button. reset sets each of those fields
 * back to null.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class BillPayActivity$$ViewInjector<T extends BillPayActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView stops injection with an error naming the field if its id is missing from
   * the layout. castView then converts the found view to the field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_needpay, "field 'mTvNeed'");
    target.mTvNeed = finder.castView(view, R.id.tv_needpay, "field 'mTvNeed'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'mTvDiscont'");
    target.mTvDiscont = finder.castView(view, R.id.tv_discount, "field 'mTvDiscont'");
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'mLlWeixin'");
    target.mLlWeixin = finder.castView(view, R.id.ll_weixin, "field 'mLlWeixin'");
    view = finder.findRequiredView(source, R.id.ll_unin, "field 'mLlUnin'");
    target.mLlUnin = finder.castView(view, R.id.ll_unin, "field 'mLlUnin'");
    view = finder.findRequiredView(source, R.id.ll_zfb, "field 'mLlZfb'");
    target.mLlZfb = finder.castView(view, R.id.ll_zfb, "field 'mLlZfb'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'mIvWeixin'");
    target.mIvWeixin = finder.castView(view, R.id.iv_weixin, "field 'mIvWeixin'");
    view = finder.findRequiredView(source, R.id.iv_unin, "field 'mIvUnin'");
    target.mIvUnin = finder.castView(view, R.id.iv_unin, "field 'mIvUnin'");
    view = finder.findRequiredView(source, R.id.iv_zfb, "field 'mIvZfb'");
    target.mIvZfb = finder.castView(view, R.id.iv_zfb, "field 'mIvZfb'");
    // The pay button is looked up by the id btn_commit but stored in mBtnPay.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnPay'");
    target.mBtnPay = finder.castView(view, R.id.btn_commit, "field 'mBtnPay'");
  }

  /**
   * Clears exactly the eleven fields set by inject, so the activity keeps no references to its
   * views.
   */
  @Override public void reset(T target) {
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvNeed = null;
    target.mTvDiscont = null;
    target.mLlWeixin = null;
    target.mLlUnin = null;
    target.mLlZfb = null;
    target.mIvWeixin = null;
    target.mIvUnin = null;
    target.mIvZfb = null;
    target.mBtnPay = null;
  }
}
