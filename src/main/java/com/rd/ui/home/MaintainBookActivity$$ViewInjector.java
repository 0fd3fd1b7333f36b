/*
 * Copies the booking screen's views from a layout source into the ten view fields of
 * MaintainBookActivity, and clears them again. inject resolves each id with ButterKnife's required
 * lookup, which fails with an error naming the field when the id is missing. castView then assigns
 * the view as the field's declared type. reset nulls the same fields, so inject and reset must
 * list the same set; a field bound here but left out of reset would keep its view referenced.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MaintainBookActivity$$ViewInjector<T extends MaintainBookActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object handed to ButterKnife.inject, here the activity itself, so its content
   * view must already be set or every lookup fails.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStorename'");
    target.mTvStorename = finder.castView(view, R.id.tv_storename, "field 'mTvStorename'");
    view = finder.findRequiredView(source, R.id.llyt_book_item, "field 'mLlytItem'");
    target.mLlytItem = finder.castView(view, R.id.llyt_book_item, "field 'mLlytItem'");
    view = finder.findRequiredView(source, R.id.llyt_book_car, "field 'mLlytCar'");
    target.mLlytCar = finder.castView(view, R.id.llyt_book_car, "field 'mLlytCar'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car, "field 'mTvCar'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'mIvCar'");
    target.mIvCar = finder.castView(view, R.id.iv_car, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_itemprice, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_itemprice, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.llyt_time, "field 'mLlytTime'");
    target.mLlytTime = finder.castView(view, R.id.llyt_time, "field 'mLlytTime'");
    view = finder.findRequiredView(source, R.id.tv_worktime, "field 'mTvItemWorkTime'");
    target.mTvItemWorkTime = finder.castView(view, R.id.tv_worktime, "field 'mTvItemWorkTime'");
    // The btn_order view becomes mButSure, the submit button that the activity wires to its
    // booking listener.
    view = finder.findRequiredView(source, R.id.btn_order, "field 'mButSure'");
    target.mButSure = finder.castView(view, R.id.btn_order, "field 'mButSure'");
  }

  @Override public void reset(T target) {
    target.mTvStorename = null;
    target.mLlytItem = null;
    target.mLlytCar = null;
    target.mTvCar = null;
    target.mIvCar = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mLlytTime = null;
    target.mTvItemWorkTime = null;
    target.mButSure = null;
  }
}
