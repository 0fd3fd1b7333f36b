/*
 * Binds the ListView with id lv_history into StoreGoodFragment.mListView on inject and clears that
 * field on reset; findRequiredView throws when the view is missing.
 */
package com.app.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreGoodFragment$$ViewInjector<T extends StoreGoodFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_history, "field 'mListView'"), R.id.lv_history, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
