/*
 * Binds the view fields of MyStoreFragment to views in its inflated layout, and clears them again.
 * inject looks up each layout ID in source through the Finder and casts the result to the field's
 * type. reset nulls the same fifteen fields so the fragment stops holding those views.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MyStoreFragment$$ViewInjector<T extends com.app.fragment.MyStoreFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is a required one, so a layout without one of these IDs makes ButterKnife throw.
   * The quoted field name is only used in that error message. The casts target the field types
   * declared in MyStoreFragment, so a view of another class fails at this step.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for every field; each find is immediately followed by its cast into
    // the target field.
    view = finder.findRequiredView(source, R.id.rlty_content, "field 'mRelyContent'");
    target.mRelyContent = finder.castView(view, R.id.rlty_content, "field 'mRelyContent'");
    view = finder.findRequiredView(source, R.id.vp_viewpage, "field 'mImageVp'");
    target.mImageVp = finder.castView(view, R.id.vp_viewpage, "field 'mImageVp'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'mPointContainLi'");
    target.mPointContainLi = finder.castView(view, R.id.ll_point, "field 'mPointContainLi'");
    view = finder.findRequiredView(source, R.id.rl_vpparent, "field 'mVpParent'");
    target.mVpParent = finder.castView(view, R.id.rl_vpparent, "field 'mVpParent'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_add1, "field 'mTvAddress1'");
    target.mTvAddress1 = finder.castView(view, R.id.tv_add1, "field 'mTvAddress1'");
    view = finder.findRequiredView(source, R.id.tv_takeme, "field 'mTvTake'");
    target.mTvTake = finder.castView(view, R.id.tv_takeme, "field 'mTvTake'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'mTvShop'");
    target.mTvShop = finder.castView(view, R.id.tv_shop, "field 'mTvShop'");
    view = finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
    target.mTvItem = finder.castView(view, R.id.tv_item, "field 'mTvItem'");
    view = finder.findRequiredView(source, R.id.tv_good, "field 'mTvGood'");
    target.mTvGood = finder.castView(view, R.id.tv_good, "field 'mTvGood'");
    view = finder.findRequiredView(source, R.id.tv_memb, "field 'mTvMemb'");
    target.mTvMemb = finder.castView(view, R.id.tv_memb, "field 'mTvMemb'");
    view = finder.findRequiredView(source, R.id.vp_body, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_body, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.iv_cursor, "field 'mIvCursor'");
    target.mIvCursor = finder.castView(view, R.id.iv_cursor, "field 'mIvCursor'");
    view = finder.findRequiredView(source, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
    target.mIvSelectBg = finder.castView(view, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
    view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'");
    target.mLvSelectLv = finder.castView(view, R.id.lv_select, "field 'mLvSelectLv'");
  }

  /**
   * Must list exactly the fields set in inject. A field left out here would keep its view alive
   * after the fragment's view is gone.
   */
  @Override public void reset(T target) {
    target.mRelyContent = null;
    target.mImageVp = null;
    target.mPointContainLi = null;
    target.mVpParent = null;
    target.mTvStoreName = null;
    target.mTvAddress1 = null;
    target.mTvTake = null;
    target.mTvShop = null;
    target.mTvItem = null;
    target.mTvGood = null;
    target.mTvMemb = null;
    target.mPager = null;
    target.mIvCursor = null;
    target.mIvSelectBg = null;
    target.mLvSelectLv = null;
  }
}
