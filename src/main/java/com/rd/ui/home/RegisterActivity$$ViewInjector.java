/*
 * Binds RegisterActivity's annotated view fields to the views with matching resource ids, and
 * clears them again. inject looks up each id with findRequiredView, which fails with a message
 * naming the field if the view is absent. It then uses castView to convert the view to the field's
 * declared type. reset sets the same ten fields back to null. ButterKnife.inject(this) in the
 * activity's initView reaches this class, after setContentView, so the register layout must
 * already be inflated when inject runs.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  /**
   * For the activity, source is the activity itself, and the finder searches its window for each
   * id.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mTvCarBelong = finder.castView(finder.findRequiredView(source, R.id.tv_carbelong, "field 'mTvCarBelong'"), R.id.tv_carbelong, "field 'mTvCarBelong'");
    target.mIvAll = finder.castView(finder.findRequiredView(source, R.id.iv_all, "field 'mIvAll'"), R.id.iv_all, "field 'mIvAll'");
    target.mEtPlateNumber = finder.castView(finder.findRequiredView(source, R.id.et_plate_number, "field 'mEtPlateNumber'"), R.id.et_plate_number, "field 'mEtPlateNumber'");
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtCellphone = finder.castView(finder.findRequiredView(source, R.id.et_cellphone, "field 'mEtCellphone'"), R.id.et_cellphone, "field 'mEtCellphone'");
    // The quoted name must match the activity's field name exactly, EtCode included, so that a
    // failure message points to the right field.
    target.EtCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'EtCode'"), R.id.et_code, "field 'EtCode'");
    target.mTvGetCode = finder.castView(finder.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetCode'"), R.id.tv_getcode, "field 'mTvGetCode'");
    target.mEtPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'"), R.id.et_password, "field 'mEtPassword'");
    target.mBtnRegister = finder.castView(finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister'"), R.id.btn_register, "field 'mBtnRegister'");
    target.mTvTreaty = finder.castView(finder.findRequiredView(source, R.id.tv_treaty, "field 'mTvTreaty'"), R.id.tv_treaty, "field 'mTvTreaty'");
  }

  /**
   * Dropping the references lets the views be collected once the activity is finished with them;
   * the fields are unusable until inject runs again.
   */
  @Override public void reset(T target) {
    target.mTvCarBelong = null;
    target.mIvAll = null;
    target.mEtPlateNumber = null;
    target.mEtName = null;
    target.mEtCellphone = null;
    target.EtCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mBtnRegister = null;
    target.mTvTreaty = null;
  }
}
