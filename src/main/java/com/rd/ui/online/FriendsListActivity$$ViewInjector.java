/*
 * Binds FriendsListActivity's pull-to-refresh frame, load-more container and list view from the
 * layout by id, and clears those three fields again in reset.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class FriendsListActivity$$ViewInjector<T extends com.rd.ui.online.FriendsListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required and cast to its field's declared type. The quoted field
   * name only appears in the error message when the id is missing or the cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
    target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
  }

  /**
   * Drops the view references so the activity no longer holds the views.
   */
  @Override public void reset(T target) {
    target.mPtrFrameLayout = null;
    target.mPtrContainer = null;
    target.mListView = null;
  }
}
