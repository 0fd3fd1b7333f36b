/*
 * ButterKnife injector for StoreItemFragment2. inject looks up four required views by id in source
 * and assigns them to the fragment's fields. The first three are cast to their field types. reset
 * nulls all four fields so the fragment stops holding views it no longer shows.
 */
package com.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreItemFragment2$$ViewInjector<T extends StoreItemFragment2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing the quoted field text, if the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.rv_sort, "field 'mRvLeft'");
    target.mRvLeft = finder.castView(view, R.id.rv_sort, "field 'mRvLeft'");
    view = finder.findRequiredView(source, R.id.rv_item, "field 'mRvRight'");
    target.mRvRight = finder.castView(view, R.id.rv_item, "field 'mRvRight'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'mRlLayout'");
    target.mRlLayout = finder.castView(view, R.id.rl_layout, "field 'mRlLayout'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    // mVLine is declared as a plain View, so it is assigned without a cast.
    target.mVLine = view;
  }

  @Override public void reset(T target) {
    target.mRvLeft = null;
    target.mRvRight = null;
    target.mRlLayout = null;
    target.mVLine = null;
  }
}
