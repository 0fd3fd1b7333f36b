/*
 * Binds the three views of the order list layout into a MyOrder2Activity by resource id and clears
 * them again. Each lookup goes through findRequiredView, so a layout lacking any of the ids fails
 * during inject rather than leaving a field null.
 */
package com.rd.ui.my;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MyOrder2Activity$$ViewInjector<T extends com.rd.ui.my.MyOrder2Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mListView = (android.widget.ListView) finder.castView(finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'"), R.id.lv_listview, "field 'mListView'");
    target.mPtrFrameLayout = (in.srain.cube.views.ptr.PtrFrameLayout) finder.castView(finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'"), R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrContainer = (in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer) finder.castView(finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'"), R.id.ptr_container, "field 'mPtrContainer'");
  }

  /**
   * Nulls every injected field so the activity stops holding on to its views.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mPtrFrameLayout = null;
    target.mPtrContainer = null;
  }
}
