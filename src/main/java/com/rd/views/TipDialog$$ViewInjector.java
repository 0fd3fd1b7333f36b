/*
 * ButterKnife.inject on a TipDialog uses this class to look up tv_content, tv_cancle and
 * tv_confirm and store them in mTvContent, mTvCancle and mTvConfirm; reset sets those fields back
 * to null.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class TipDialog$$ViewInjector<T extends TipDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
  }

  @Override
  public void reset(T target) {
    target.mTvContent = null;
    target.mTvCancle = null;
    target.mTvConfirm = null;
  }
}
