/*
 * Binds the five views of CardDailog's card layout onto its package-visible fields, and clears
 * them again in reset. ButterKnife.inject on the dialog finds this class by its name and calls
 * inject with the dialog as the source.
 */
package com.rd.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CardDailog$$ViewInjector<T extends CardDailog> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the quoted field name if the id is absent
   * from the inflated layout. castView then fails if the found view is not the field's declared
   * LinearLayout or TextView type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_titlelayout, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_titlelayout, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_storename, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'");
    target.mTvDeadline = finder.castView(view, R.id.tv_deadline, "field 'mTvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_price, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.ll_addlayout, "field 'mLlAddLayout'");
    target.mLlAddLayout = finder.castView(view, R.id.ll_addlayout, "field 'mLlAddLayout'");
  }

  @Override public void reset(T target) {
    target.mLlTitle = null;
    target.mTvStoreName = null;
    target.mTvDeadline = null;
    target.mTvMoney = null;
    target.mLlAddLayout = null;
  }
}
