/*
 * Binds CheckUpdataDailog's title, content, cancel and confirm texts and its divider view, and
 * nulls all five in reset. Views come from the dialog's content through findRequiredView, which
 * throws naming the field if an id is missing.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CheckUpdataDailog$$ViewInjector<T extends CheckUpdataDailog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    // The divider field is declared as a plain View, so the found view is assigned directly
    // without a castView type check.
    view = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mVLine = view;
  }

  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvCancle = null;
    target.mTvConfirm = null;
    target.mVLine = null;
  }
}
