/*
 * ButterKnife.inject on a RemoveDialog uses this class to find tv_cancle, tv_confirm and
 * tv_content in the dialog's content view and store them in mCancle, mSure and mContent; reset
 * sets those three fields back to null.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class RemoveDialog$$ViewInjector<T extends RemoveDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, if the id is absent, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mCancle'");
    target.mCancle = finder.castView(view, R.id.tv_cancle, "field 'mCancle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mSure'");
    target.mSure = finder.castView(view, R.id.tv_confirm, "field 'mSure'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
  }

  @Override
  public void reset(T target) {
    target.mCancle = null;
    target.mSure = null;
    target.mContent = null;
  }
}
