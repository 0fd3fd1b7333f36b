/*
 * Binds the views of MainOrderFragment's inflated layout to its fields and clears them again.
 * inject looks up nine views by resource id in the given source and casts each into its field.
 * reset sets the same nine fields back to null so the fragment stops holding the views.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MainOrderFragment$$ViewInjector<T extends MainOrderFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: ButterKnife's Finder fails with the quoted field description when an
   * id is absent, and castView converts the found View to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, R.id.tv_1, "field 'mTvOrder'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTvWork'");
    target.mTvWork = finder.castView(view, R.id.tv_2, "field 'mTvWork'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTvPay'");
    target.mTvPay = finder.castView(view, R.id.tv_3, "field 'mTvPay'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_4, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tv_5, "field 'mTvComplete'");
    view = finder.findRequiredView(source, R.id.vp_body, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_body, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.iv_cursor, "field 'mIvCursor'");
    target.mIvCursor = finder.castView(view, R.id.iv_cursor, "field 'mIvCursor'");
    view = finder.findRequiredView(source, R.id.iv_selectbg, "field 'mIvSelectBg'");
    target.mIvSelectBg = finder.castView(view, R.id.iv_selectbg, "field 'mIvSelectBg'");
    view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'");
    target.mLvSelectLv = finder.castView(view, R.id.lv_select, "field 'mLvSelectLv'");
  }

  /**
   * Must clear exactly the fields inject fills; a field added to one list needs adding to the
   * other.
   */
  @Override public void reset(T target) {
    target.mTvOrder = null;
    target.mTvWork = null;
    target.mTvPay = null;
    target.mTvComment = null;
    target.mTvComplete = null;
    target.mPager = null;
    target.mIvCursor = null;
    target.mIvSelectBg = null;
    target.mLvSelectLv = null;
  }
}
