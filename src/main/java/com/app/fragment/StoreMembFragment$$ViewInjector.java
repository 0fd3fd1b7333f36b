/*
 * ButterKnife injector that binds the required recyclerview view to
 * StoreMembFragment.mRecyclerView. inject fails, citing the field text, if that id is missing, and
 * reset nulls the field.
 */
package com.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreMembFragment$$ViewInjector<T extends StoreMembFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
