/*
 * Binds the single list view of the footprint screen on inject, failing with a message that names
 * the field if the view is absent, and sets it back to null on reset.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class FootprintActivity$$ViewInjector<T extends FootprintActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
