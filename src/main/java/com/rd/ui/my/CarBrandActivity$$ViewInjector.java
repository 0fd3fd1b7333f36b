/*
 * Binds the pinned-header list from the layout into the activity's mListView field on inject, and
 * sets that field back to null on reset.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CarBrandActivity$$ViewInjector<T extends CarBrandActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pinnedListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_pinnedListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
