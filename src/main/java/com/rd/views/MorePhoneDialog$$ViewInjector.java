/*
 * Binds MorePhoneDialog's phone list container and cancel button by id, and nulls both in reset.
 * findRequiredView throws, naming the field, if an id is missing, and castView checks the view
 * type.
 */
package com.rd.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MorePhoneDialog$$ViewInjector<T extends MorePhoneDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llyt, "field 'mLlyt'");
    target.mLlyt = finder.castView(view, R.id.llyt, "field 'mLlyt'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
  }

  @Override public void reset(T target) {
    target.mLlyt = null;
    target.mTvCancle = null;
  }
}
