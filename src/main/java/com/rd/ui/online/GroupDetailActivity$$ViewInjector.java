/*
 * Binds GroupDetailActivity's six views by id: the member grid, the toggle, the name field, the
 * avatar row and image, and the delete button. reset clears the same six fields.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class GroupDetailActivity$$ViewInjector<T extends com.rd.ui.online.GroupDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, and each view is cast to its field's declared type. A layout that
   * lacks an id, or holds a different view type under it, fails here with the quoted field name in
   * the message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_groupmemb, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gv_groupmemb, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.toggle, "field 'mToggle'");
    target.mToggle = finder.castView(view, R.id.toggle, "field 'mToggle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.ll_changeavatar, "field 'mLlChangeAvatar'");
    target.mLlChangeAvatar = finder.castView(view, R.id.ll_changeavatar, "field 'mLlChangeAvatar'");
    view = finder.findRequiredView(source, R.id.iv_changeavatar, "field 'mIvChangeAvatar'");
    target.mIvChangeAvatar = finder.castView(view, R.id.iv_changeavatar, "field 'mIvChangeAvatar'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
  }

  /**
   * Leaves the activity without view references; a later inject call binds them again.
   */
  @Override public void reset(T target) {
    target.mGridView = null;
    target.mToggle = null;
    target.mEtName = null;
    target.mLlChangeAvatar = null;
    target.mIvChangeAvatar = null;
    target.mBtnDelete = null;
  }
}
