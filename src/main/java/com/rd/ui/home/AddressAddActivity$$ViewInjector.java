/*
 * Binds the six views of the add-address form to AddressAddActivity's fields. Each inject step
 * finds the view by id in the source, fails when it is absent and casts it to the field's type,
 * while reset sets every bound field back to null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class AddressAddActivity$$ViewInjector<T extends AddressAddActivity> implements ButterKnife.Injector<T> {
  /**
   * The text argument names the field, so a missing view can be reported against it; source is the
   * object whose view tree is searched.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view = finder.findRequiredView(source, R.id.ll_region, "field 'mLlRegion'");
    target.mLlRegion = finder.castView(view, R.id.ll_region, "field 'mLlRegion'");
  }

  /**
   * After reset, every bound field is null, so the activity must not touch them until inject runs
   * again.
   */
  @Override public void reset(T target) {
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtAddress = null;
    target.mBtnConfirm = null;
    target.mLlRegion = null;
  }
}
