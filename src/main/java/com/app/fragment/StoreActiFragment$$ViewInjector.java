/*
 * Binds the RecyclerView with id recyclerview into StoreActiFragment.mRecyclerView on inject and
 * clears that field on reset; findRequiredView throws when the view is missing.
 */
package com.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreActiFragment$$ViewInjector<T extends StoreActiFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
  }
}
