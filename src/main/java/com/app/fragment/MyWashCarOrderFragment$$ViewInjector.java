/*
 * Binds the pull-to-refresh frame, its load-more container and the order ListView of a
 * MyWashCarOrderFragment layout to the fragment's fields. inject casts each required view to the
 * field's type, and reset nulls all three.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MyWashCarOrderFragment$$ViewInjector<T extends com.app.fragment.MyWashCarOrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
    target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_history, "field 'mListView'");
  }

  /**
   * Clears exactly the three fields set in inject.
   */
  @Override public void reset(T target) {
    target.mPtrFrameLayout = null;
    target.mPtrContainer = null;
    target.mListView = null;
  }
}
