/*
 * Binds the avatar image, group-name field and confirm button of CreateGroupActivity by resource
 * id during ButterKnife injection, failing if the layout lacks any of them, and nulls the three
 * fields on reset.
 */
package com.rd.ui.online;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

public class CreateGroupActivity$$ViewInjector<T extends CreateGroupActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is cast to SelectableRoundedImageView, so iv_avatar in the layout must have that
    // type or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'");
    target.mAvatar = (SelectableRoundedImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
  }

  @Override public void reset(T target) {
    target.mAvatar = null;
    target.mEtName = null;
    target.mBtnConfirm = null;
  }
}
