/*
 * Binds the list view and the pull-to-refresh frame of the sales staff screen on inject, and sets
 * both back to null on reset. Each lookup is required and fails with the field name if the view is
 * absent.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SalesListActivity$$ViewInjector<T extends SalesListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.lv_listview, "field 'mListview'");
    // The frame is cast to PtrClassicFrameLayout, matching the declared type of the field.
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
  }

  @Override public void reset(T target) {
    target.mListview = null;
    target.mPtrFrameLayout = null;
  }
}
