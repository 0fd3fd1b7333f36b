/*
 * Binds GoodDetailDialog's color container, plus and minus buttons, quantity text, product image
 * and amount text, and nulls all six in reset. ButterKnife.inject calls inject with the dialog as
 * the source once its content view is set.
 */
package com.rd.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class GoodDetailDialog$$ViewInjector<T extends GoodDetailDialog> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws, naming the quoted field, when an id is missing. castView then checks
   * the view against the field's LinearLayout, ImageView or TextView type and fails on a mismatch.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llyt_good_color, "field 'mLlytColor'");
    target.mLlytColor = finder.castView(view, R.id.llyt_good_color, "field 'mLlytColor'");
    view = finder.findRequiredView(source, R.id.tv_good_add, "field 'tvGoodAdd'");
    target.tvGoodAdd = finder.castView(view, R.id.tv_good_add, "field 'tvGoodAdd'");
    view = finder.findRequiredView(source, R.id.tv_good_num, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_good_num, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_good_jian, "field 'tvGoodJian'");
    target.tvGoodJian = finder.castView(view, R.id.tv_good_jian, "field 'tvGoodJian'");
    view = finder.findRequiredView(source, R.id.iv_good_img, "field 'ivGood'");
    target.ivGood = finder.castView(view, R.id.iv_good_img, "field 'ivGood'");
    view = finder.findRequiredView(source, R.id.tv_good_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_good_amount, "field 'tvAmount'");
  }

  @Override public void reset(T target) {
    target.mLlytColor = null;
    target.tvGoodAdd = null;
    target.tvNumber = null;
    target.tvGoodJian = null;
    target.ivGood = null;
    target.tvAmount = null;
  }
}
