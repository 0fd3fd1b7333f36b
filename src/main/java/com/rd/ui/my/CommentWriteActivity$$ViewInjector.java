/*
 * Binds the three views CommentWriteActivity uses to its fields when ButterKnife.inject runs, and
 * clears them again in reset. Each lookup goes through findRequiredView, so a layout lacking
 * et_input, ll_addlayout or btn_send makes injection fail rather than leave a null field. castView
 * then fits each view to its field's declared type.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CommentWriteActivity$$ViewInjector<T extends CommentWriteActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtComment'");
    target.mEtComment = finder.castView(view, R.id.et_input, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.ll_addlayout, "field 'mLlAddLayout'");
    target.mLlAddLayout = finder.castView(view, R.id.ll_addlayout, "field 'mLlAddLayout'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
    target.mBtnSend = finder.castView(view, R.id.btn_send, "field 'mBtnSend'");
  }

  @Override public void reset(T target) {
    target.mEtComment = null;
    target.mLlAddLayout = null;
    target.mBtnSend = null;
  }
}
