/*
 * Binds the list view and the pull-to-refresh frame from the layout into mListview and
 * mPtrFrameLayout on inject, with findRequiredView failing if either id is missing, and sets both
 * fields to null on reset.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CarModelActivity$$ViewInjector<T extends CarModelActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.lv_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
  }

  @Override public void reset(T target) {
    target.mListview = null;
    target.mPtrFrameLayout = null;
  }
}
