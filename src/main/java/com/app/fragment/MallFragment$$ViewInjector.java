/*
 * Binds the list view with id lv_listview from the source into the target fragment's mListView
 * field, failing if it is absent, and clears that field again on reset.
 */
package com.app.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MallFragment$$ViewInjector<T extends com.app.fragment.MallFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
