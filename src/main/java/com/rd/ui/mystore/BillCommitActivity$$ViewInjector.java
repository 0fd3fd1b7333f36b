/*
 * Binds the view with id listview into the mListView field of a BillCommitActivity on inject, and
 * clears that field to null on reset.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class BillCommitActivity$$ViewInjector<T extends BillCommitActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops injection with an error if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
