/*
 * Binds EditDialog's input field and its cancel and confirm buttons by id, and nulls them in
 * reset. Each id goes through findRequiredView, which throws naming the field if it is missing,
 * then castView, which checks the view against the field's EditText or TextView type.
 */
package com.rd.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class EditDialog$$ViewInjector<T extends EditDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
  }

  @Override public void reset(T target) {
    target.mEtName = null;
    target.mTvCancle = null;
    target.mTvConfirm = null;
  }
}
