/*
 * Binds the seven views a SearchActivity uses: a delete icon, a cancel button, the key input, two
 * list views, and a pull-to-refresh frame with its load-more container. The inject method finds
 * each id in the given source, casts the view to the field's type and assigns it. The reset method
 * sets every one of those fields back to null, so the activity keeps no reference to the old
 * views.
 */
package com.rd.ui.mall;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain all seven ids; a missing one stops
    // injection with an error that names the quoted field.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.b_cancel, "field 'mBCancel'");
    target.mBCancel = finder.castView(view, R.id.b_cancel, "field 'mBCancel'");
    view = finder.findRequiredView(source, R.id.et_key, "field 'mEtKey'");
    target.mEtKey = finder.castView(view, R.id.et_key, "field 'mEtKey'");
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.lv_searchlv, "field 'mLvSearch'");
    target.mLvSearch = finder.castView(view, R.id.lv_searchlv, "field 'mLvSearch'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
    target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
  }

  /**
   * Clears exactly the fields that inject set, so the two methods must be kept in step when a
   * bound view is added or removed.
   */
  @Override public void reset(T target) {
    target.mIvDelete = null;
    target.mBCancel = null;
    target.mEtKey = null;
    target.mListView = null;
    target.mLvSearch = null;
    target.mPtrFrameLayout = null;
    target.mPtrContainer = null;
  }
}
