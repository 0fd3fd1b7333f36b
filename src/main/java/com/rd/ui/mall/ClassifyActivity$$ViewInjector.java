/*
 * Binds the three views a ClassifyActivity needs to its fields by resource id. The reset method
 * sets the same three fields back to null.
 */
package com.rd.ui.mall;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.rd.customer.R;

public class ClassifyActivity$$ViewInjector<T extends ClassifyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops injection with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.gv_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gv_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.b_search, "field 'mBtnSearch'");
    target.mBtnSearch = finder.castView(view, R.id.b_search, "field 'mBtnSearch'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mGridView = null;
    target.mBtnSearch = null;
  }
}
