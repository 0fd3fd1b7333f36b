/*
 * Binds the eight view fields of CartActivity2 to the views in its layout, looking each one up by
 * id, and clears them again. inject finds each id through the finder in the given source and casts
 * the view to the field's declared type. reset nulls the same fields so the activity no longer
 * holds the inflated views.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CartActivity2$$ViewInjector<T extends com.rd.ui.my.CartActivity2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id goes through findRequiredView, so a layout that lacks any of these ids fails during
    // inject instead of leaving a null field. The quoted text names the field in that failure
    // message.
    view = finder.findRequiredView(source, R.id.llyt_car, "field 'mReLayout'");
    target.mReLayout = finder.castView(view, R.id.llyt_car, "field 'mReLayout'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.lv_list, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.tv_cartnum, "field 'mTvCartnum'");
    target.mTvCartnum = finder.castView(view, R.id.tv_cartnum, "field 'mTvCartnum'");
    view = finder.findRequiredView(source, R.id.tv_amounts, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_amounts, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_gostore, "field 'mTvGoStroe'");
    target.mTvGoStroe = finder.castView(view, R.id.tv_gostore, "field 'mTvGoStroe'");
    view = finder.findRequiredView(source, R.id.llyt_cart, "field 'mLlytCart'");
    target.mLlytCart = finder.castView(view, R.id.llyt_cart, "field 'mLlytCart'");
    view = finder.findRequiredView(source, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
    target.mIvSelectBg = finder.castView(view, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
    view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'");
    target.mLvSelectLv = finder.castView(view, R.id.lv_select, "field 'mLvSelectLv'");
  }

  /**
   * Nulls exactly the fields that inject sets, in the same order.
   */
  @Override public void reset(T target) {
    target.mReLayout = null;
    target.mLv = null;
    target.mTvCartnum = null;
    target.mTvPrice = null;
    target.mTvGoStroe = null;
    target.mLlytCart = null;
    target.mIvSelectBg = null;
    target.mLvSelectLv = null;
  }
}
