/*
 * Binds StoreCouponActivity's mListView to the lv_history view through ButterKnife. inject fails
 * through findRequiredView if the layout lacks that view. reset clears the field so the activity
 * no longer holds the view.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreCouponActivity$$ViewInjector<T extends StoreCouponActivity> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_history, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.lv_history, "field 'mListView'");
  }

  @Override 
  public void reset(T target) {
    target.mListView = null;
  }
}
