/*
 * Binds TechListActivity's list view and pull-to-refresh frame by id from the source; reset clears
 * both fields.
 */
package com.rd.ui.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class TechListActivity$$ViewInjector<T extends com.rd.ui.mall.TechListActivity> implements ButterKnife.Injector<T> {
  /**
   * Both lookups are required. If lv_listview or ptr_frame is missing from the inflated layout,
   * binding stops with an error that names the field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.lv_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
  }

  /**
   * After reset the activity no longer holds either view.
   */
  @Override public void reset(T target) {
    target.mListview = null;
    target.mPtrFrameLayout = null;
  }
}
