/*
 * Binds the fragment's four view fields from a layout: inject looks up each view by id in the
 * source and casts it to its field's type, and reset sets the same fields back to null so the
 * fragment drops its view references.
 */
package com.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreGoodFragment2$$ViewInjector<T extends StoreGoodFragment2> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field's description is handed to the lookup for use in its error when the id is not
    // found.
    view = finder.findRequiredView(source, R.id.tv_nogood, "field 'mTvNoGood'");
    target.mTvNoGood = (TextView) finder.castView(view, R.id.tv_nogood, "field 'mTvNoGood'");
    view = finder.findRequiredView(source, R.id.rl_layout, "field 'mRlLayout'");
    target.mRlLayout = (RelativeLayout) finder.castView(view, R.id.rl_layout, "field 'mRlLayout'");
    view = finder.findRequiredView(source, R.id.rv_sort, "field 'mRvLeft'");
    target.mRvLeft = (RecyclerView) finder.castView(view, R.id.rv_sort, "field 'mRvLeft'");
    view = finder.findRequiredView(source, R.id.rv_good, "field 'mRvRight'");
    target.mRvRight = (RecyclerView) finder.castView(view, R.id.rv_good, "field 'mRvRight'");
  }

  @Override public void reset(T target) {
    target.mTvNoGood = null;
    target.mRlLayout = null;
    target.mRvLeft = null;
    target.mRvRight = null;
  }
}
