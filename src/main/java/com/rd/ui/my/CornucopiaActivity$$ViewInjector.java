/*
 * Binds CornucopiaActivity's list view field to lv_listview during ButterKnife.inject and clears
 * it in reset. findRequiredView makes injection fail if the layout lacks that id.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CornucopiaActivity$$ViewInjector<T extends CornucopiaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
