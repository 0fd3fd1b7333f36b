/*
 * Binds the list view, the pull-to-refresh frame and the load-more container from the layout into
 * mListview, mPtrFrameLayout and mPtrContainer on inject, with findRequiredView failing if any of
 * the three ids is missing. reset sets all three fields back to null.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CarSeriesActivity$$ViewInjector<T extends CarSeriesActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.lv_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
    target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
  }

  @Override public void reset(T target) {
    target.mListview = null;
    target.mPtrFrameLayout = null;
    target.mPtrContainer = null;
  }
}
