/*
 * Binds the booking screen's view fields by id and clears them again. inject looks up each
 * required view in the source, casts it to the field's type and stores it on the target. reset
 * nulls the same eighteen fields. BookActivity.initView triggers inject through
 * ButterKnife.inject(this).
 */
package com.rd.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class BookActivity$$ViewInjector<T extends com.rd.ui.home.BookActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup reuses the single view local. The quoted field name only labels the error the
   * finder raises when an id is absent from the layout or the view has the wrong type. Because
   * every lookup is required, one missing id stops the whole injection.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Reading these fields before inject has run gives null, so the activity must call
    // ButterKnife.inject right after setContentView, as initView does.
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStorename'");
    target.mTvStorename = finder.castView(view, R.id.tv_storename, "field 'mTvStorename'");
    view = finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
    target.mTvItem = finder.castView(view, R.id.tv_item, "field 'mTvItem'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_itemprice, "field 'mTvItemPrice'");
    target.mTvItemPrice = finder.castView(view, R.id.tv_itemprice, "field 'mTvItemPrice'");
    view = finder.findRequiredView(source, R.id.tv_workprice, "field 'mTvWorkPrice'");
    target.mTvWorkPrice = finder.castView(view, R.id.tv_workprice, "field 'mTvWorkPrice'");
    view = finder.findRequiredView(source, R.id.tv_worktime, "field 'mTvItemWorkTime'");
    target.mTvItemWorkTime = finder.castView(view, R.id.tv_worktime, "field 'mTvItemWorkTime'");
    view = finder.findRequiredView(source, R.id.iv_select1, "field 'mIvSelect1'");
    target.mIvSelect1 = finder.castView(view, R.id.iv_select1, "field 'mIvSelect1'");
    view = finder.findRequiredView(source, R.id.iv_select2, "field 'mIvSelect2'");
    target.mIvSelect2 = finder.castView(view, R.id.iv_select2, "field 'mIvSelect2'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder'");
    target.mBtnOrder = finder.castView(view, R.id.btn_order, "field 'mBtnOrder'");
    view = finder.findRequiredView(source, R.id.llyt_book_item, "field 'mLlytItem'");
    target.mLlytItem = finder.castView(view, R.id.llyt_book_item, "field 'mLlytItem'");
    view = finder.findRequiredView(source, R.id.iv_book_item, "field 'mIvItem'");
    target.mIvItem = finder.castView(view, R.id.iv_book_item, "field 'mIvItem'");
    view = finder.findRequiredView(source, R.id.llyt_book_car, "field 'mLlytCar'");
    target.mLlytCar = finder.castView(view, R.id.llyt_book_car, "field 'mLlytCar'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car, "field 'mTvCar'");
    view = finder.findRequiredView(source, R.id.ll_paycard_sales, "field 'mLlytSales'");
    target.mLlytSales = finder.castView(view, R.id.ll_paycard_sales, "field 'mLlytSales'");
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'mTvSales'");
    target.mTvSales = finder.castView(view, R.id.tv_sales, "field 'mTvSales'");
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mLvSales'");
    target.mLvSales = finder.castView(view, R.id.lv_listview, "field 'mLvSales'");
    // iv_img backs mIv, the control that collapses the sales list back into its summary row.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv_img, "field 'mIv'");
  }

  /**
   * Releases every bound view reference. Activity code that reads one of these fields afterwards
   * gets null rather than a stale view, so reset must be kept in step with inject when a field is
   * added or removed.
   */
  @Override public void reset(T target) {
    target.mTvStorename = null;
    target.mTvItem = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvItemPrice = null;
    target.mTvWorkPrice = null;
    target.mTvItemWorkTime = null;
    target.mIvSelect1 = null;
    target.mIvSelect2 = null;
    target.mBtnOrder = null;
    target.mLlytItem = null;
    target.mIvItem = null;
    target.mLlytCar = null;
    target.mTvCar = null;
    target.mLlytSales = null;
    target.mTvSales = null;
    target.mLvSales = null;
    target.mIv = null;
  }
}
