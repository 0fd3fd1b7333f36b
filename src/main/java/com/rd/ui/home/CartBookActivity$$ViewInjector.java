/*
 * Binds the seven view fields of CartBookActivity to views looked up by resource id, and nulls
 * them on reset. Each field goes through findRequiredView with a label naming it, so a missing id
 * fails with that label. castView then checks the view's type.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CartBookActivity$$ViewInjector<T extends CartBookActivity> implements ButterKnife.Injector<T> {
  /**
   * Field names and ids do not always match, e.g. mLlytTime uses ll_paytype, so the layout needs
   * exactly these ids.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mTvStorename = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStorename'"), R.id.tv_storename, "field 'mTvStorename'");
    target.mLlytItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_book_item, "field 'mLlytItem'"), R.id.llyt_book_item, "field 'mLlytItem'");
    target.mTvCar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'"), R.id.tv_car, "field 'mTvCar'");
    target.mLlytTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_paytype, "field 'mLlytTime'"), R.id.ll_paytype, "field 'mLlytTime'");
    target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
    target.mTvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_itemprice, "field 'mTvPrice'"), R.id.tv_itemprice, "field 'mTvPrice'");
    target.mButSure = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_order, "field 'mButSure'"), R.id.btn_order, "field 'mButSure'");
  }

  /**
   * Clears the same seven fields that inject sets; the two lists must change together.
   */
  @Override public void reset(T target) {
    target.mTvStorename = null;
    target.mLlytItem = null;
    target.mTvCar = null;
    target.mLlytTime = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mButSure = null;
  }
}
