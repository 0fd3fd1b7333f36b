/*
 * Binds ShopItemActivity's five view fields to views looked up by id in the source, and reset sets
 * them back to null.
 */
package com.rd.ui.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class ShopItemActivity$$ViewInjector<T extends com.rd.ui.mall.ShopItemActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error that names the field if its id is absent, so the layout
   * must already be inflated and must contain all five ids. castView then casts each view to its
   * field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.iv_selectbg, "field 'mIvSelectBg'");
    target.mIvSelectBg = finder.castView(view, R.id.iv_selectbg, "field 'mIvSelectBg'");
    view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'");
    target.mLvSelectLv = finder.castView(view, R.id.lv_select, "field 'mLvSelectLv'");
    view = finder.findRequiredView(source, R.id.tv_price_order, "field 'mTvPriceOrder'");
    target.mTvPriceOrder = finder.castView(view, R.id.tv_price_order, "field 'mTvPriceOrder'");
    view = finder.findRequiredView(source, R.id.tv_number_first, "field 'mTvNumberFirst'");
    target.mTvNumberFirst = finder.castView(view, R.id.tv_number_first, "field 'mTvNumberFirst'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views after reset.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mIvSelectBg = null;
    target.mLvSelectLv = null;
    target.mTvPriceOrder = null;
    target.mTvNumberFirst = null;
  }
}
