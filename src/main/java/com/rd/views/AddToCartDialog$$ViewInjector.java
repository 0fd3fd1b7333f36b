/*
 * ButterKnife injector for AddToCartDialog. inject finds five required views in the source and
 * casts each into its field: the pinned-header list, cart count, total amount, clear-all text and
 * cart layout. This lets onCreate use them right after ButterKnife.inject, and a missing id makes
 * the lookup fail. reset sets all five fields back to null.
 */
package com.rd.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.pinnedheaderlistview.PinnedHeaderListView;

public class AddToCartDialog$$ViewInjector<T extends AddToCartDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.lv_list, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.tv_cartnum, "field 'mTvCartnum'");
    target.mTvCartnum = finder.castView(view, R.id.tv_cartnum, "field 'mTvCartnum'");
    view = finder.findRequiredView(source, R.id.tv_amounts, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_amounts, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_remove_all, "field 'mTvClear'");
    target.mTvClear = finder.castView(view, R.id.tv_remove_all, "field 'mTvClear'");
    view = finder.findRequiredView(source, R.id.llyt_cart, "field 'mLlyt'");
    target.mLlyt = finder.castView(view, R.id.llyt_cart, "field 'mLlyt'");
  }

  @Override public void reset(T target) {
    target.mLv = null;
    target.mTvCartnum = null;
    target.mTvPrice = null;
    target.mTvClear = null;
    target.mLlyt = null;
  }
}
