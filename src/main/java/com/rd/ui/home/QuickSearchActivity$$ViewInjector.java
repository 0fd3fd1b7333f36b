/*
 * Binds the eight views of QuickSearchActivity's search layout to its fields and clears them
 * again. inject finds each id in source as a required view, casts it to the field's type and
 * assigns it. reset nulls the same eight fields. The label passed with each lookup names the field
 * in ButterKnife's error when a view is absent or has the wrong type.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class QuickSearchActivity$$ViewInjector<T extends com.rd.ui.home.QuickSearchActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups fail at once if the layout lacks an id or gives a view that does not match the field.
   * These include the search box, the clear and back icons, the pull-to-refresh frame, its
   * load-more container and the store ListView.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'mEtKey'");
    target.mEtKey = finder.castView(view, R.id.et_key, "field 'mEtKey'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    // Here the id b_sure is cast to mTvSure's declared TextView type, so that view must be a
    // TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.b_sure, "field 'mTvSure'");
    target.mTvSure = finder.castView(view, R.id.b_sure, "field 'mTvSure'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvbg'");
    target.mIvbg = finder.castView(view, R.id.iv_img, "field 'mIvbg'");
    // Both the frame and the container must be present, because QuickSearchActivity builds its
    // Refresh helper from the pair right after injection.
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
    target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
    view = finder.findRequiredView(source, R.id.store_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.store_list, "field 'mListView'");
  }

  /**
   * Releases every reference that inject set, field for field.
   */
  @Override public void reset(T target) {
    target.mIvBack = null;
    target.mEtKey = null;
    target.mIvDelete = null;
    target.mTvSure = null;
    target.mIvbg = null;
    target.mPtrFrameLayout = null;
    target.mPtrContainer = null;
    target.mListView = null;
  }
}
