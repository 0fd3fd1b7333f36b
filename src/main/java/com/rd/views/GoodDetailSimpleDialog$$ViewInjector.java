/*
 * Binds GoodDetailSimpleDialog's color, size and unit texts by id and clears them in reset.
 * findRequiredView throws, naming the quoted field, if any id is missing from the inflated layout,
 * and castView checks that each view is a TextView.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class GoodDetailSimpleDialog$$ViewInjector<T extends GoodDetailSimpleDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_color, "field 'mTvColor'");
    target.mTvColor = finder.castView(view, R.id.tv_color, "field 'mTvColor'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'mTvSize'");
    target.mTvSize = finder.castView(view, R.id.tv_size, "field 'mTvSize'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
  }

  @Override public void reset(T target) {
    target.mTvColor = null;
    target.mTvSize = null;
    target.mTvUnit = null;
  }
}
