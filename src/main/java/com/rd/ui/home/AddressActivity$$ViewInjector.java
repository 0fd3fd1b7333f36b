/*
 * Binds AddressActivity's list view: inject looks up R.id.lv_listview in the source, requires it
 * to exist and casts it into mListView, and reset sets that field back to null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class AddressActivity$$ViewInjector<T extends AddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
