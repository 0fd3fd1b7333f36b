/*
 * ButterKnife injector for ActivityDialog. inject looks up the detail and confirm views in the
 * source and casts them into mContent and mSure; the lookup fails if either view is absent. reset
 * clears both fields back to null.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class ActivityDialog$$ViewInjector<T extends ActivityDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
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
