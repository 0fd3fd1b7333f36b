/*
 * Binds the seven views of the receiving-address screen to AddressReceiveActivity's fields. Each
 * inject step finds the view by id in the source, requires it to exist and casts it to the field's
 * type, while reset sets every bound field back to null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class AddressReceiveActivity$$ViewInjector<T extends AddressReceiveActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'mLlLayout'");
    target.mLlLayout = finder.castView(view, R.id.ll_layout, "field 'mLlLayout'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    // The layout id tv_settle binds to the field mTvCalc, so renaming either side means keeping
    // this pairing and the field's @InjectView annotation in step.
    view = finder.findRequiredView(source, R.id.tv_settle, "field 'mTvCalc'");
    target.mTvCalc = finder.castView(view, R.id.tv_settle, "field 'mTvCalc'");
  }

  @Override public void reset(T target) {
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mLlLayout = null;
    target.mTvTotal = null;
    target.mTvType = null;
    target.mTvCalc = null;
  }
}
