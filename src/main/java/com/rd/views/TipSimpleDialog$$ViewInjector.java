/*
 * ButterKnife.inject on a TipSimpleDialog uses this class to find tv_content and tv_confirm,
 * throwing with the field name if either is missing, and store them in mTvContent and mTvConfirm;
 * reset nulls both fields.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class TipSimpleDialog$$ViewInjector<T extends TipSimpleDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
  }

  @Override
  public void reset(T target) {
    target.mTvContent = null;
    target.mTvConfirm = null;
  }
}
