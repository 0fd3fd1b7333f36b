/*
 * Binds CouponsDialog's detail text and confirm button by id and clears both in reset.
 * findRequiredView throws, naming the field, when the layout lacks either id, and castView checks
 * that each view is a TextView.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CouponsDialog$$ViewInjector<T extends CouponsDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupons_dialog_detail, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_coupons_dialog_detail, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.tv_coupons_dialog_confirm, "field 'mSure'");
    target.mSure = finder.castView(view, R.id.tv_coupons_dialog_confirm, "field 'mSure'");
  }

  @Override public void reset(T target) {
    target.mContent = null;
    target.mSure = null;
  }
}
