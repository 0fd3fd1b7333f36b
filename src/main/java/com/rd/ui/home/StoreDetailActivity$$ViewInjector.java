/*
 * Binds StoreDetailActivity's twenty-two view fields to views found in the source by resource id,
 * and clears them again. inject looks up each id with findRequiredView, casts the view to the
 * field's type with castView and assigns it to target; reset sets the same fields back to null.
 * The quoted field names only label error messages, so each should name the field its line
 * assigns.
 */
package com.rd.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreDetailActivity$$ViewInjector<T extends com.rd.ui.home.StoreDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is independent of the others, so their order does not matter, but a required id
   * missing from the inflated layout stops injection with an exception at that line, leaving later
   * fields unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; castView then fails
    // if the view's class does not fit the field type, so vp_viewpage must be a ViewPager in the
    // layout.
    view = finder.findRequiredView(source, R.id.vp_viewpage, "field 'mImageVp'");
    target.mImageVp = finder.castView(view, R.id.vp_viewpage, "field 'mImageVp'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'mPointContainLi'");
    target.mPointContainLi = finder.castView(view, R.id.ll_point, "field 'mPointContainLi'");
    view = finder.findRequiredView(source, R.id.rl_vpparent, "field 'mVpParent'");
    target.mVpParent = finder.castView(view, R.id.rl_vpparent, "field 'mVpParent'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.iv_call, "field 'mIvCall'");
    target.mIvCall = finder.castView(view, R.id.iv_call, "field 'mIvCall'");
    view = finder.findRequiredView(source, R.id.tv_add1, "field 'mTvAddress1'");
    target.mTvAddress1 = finder.castView(view, R.id.tv_add1, "field 'mTvAddress1'");
    view = finder.findRequiredView(source, R.id.tv_takeme, "field 'mTvTake'");
    target.mTvTake = finder.castView(view, R.id.tv_takeme, "field 'mTvTake'");
    view = finder.findRequiredView(source, R.id.tv_pref_name, "field 'mTvPrefName'");
    target.mTvPrefName = finder.castView(view, R.id.tv_pref_name, "field 'mTvPrefName'");
    view = finder.findRequiredView(source, R.id.tv_pref_price, "field 'mTvPrefPrice'");
    target.mTvPrefPrice = finder.castView(view, R.id.tv_pref_price, "field 'mTvPrefPrice'");
    view = finder.findRequiredView(source, R.id.tv_pref_origion, "field 'mTvPrefOrigion'");
    target.mTvPrefOrigion = finder.castView(view, R.id.tv_pref_origion, "field 'mTvPrefOrigion'");
    view = finder.findRequiredView(source, R.id.tv_pref_order, "field 'mTvPrefOrder'");
    target.mTvPrefOrder = finder.castView(view, R.id.tv_pref_order, "field 'mTvPrefOrder'");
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
    view = finder.findRequiredView(source, R.id.llyt_cart, "field 'mLlytCart'");
    target.mLlytCart = finder.castView(view, R.id.llyt_cart, "field 'mLlytCart'");
    view = finder.findRequiredView(source, R.id.tv_cartnum, "field 'mTvCartnum'");
    target.mTvCartnum = finder.castView(view, R.id.tv_cartnum, "field 'mTvCartnum'");
    view = finder.findRequiredView(source, R.id.tv_amounts, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amounts, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_remove_all, "field 'mTvRemoveAll'");
    target.mTvRemoveAll = finder.castView(view, R.id.tv_remove_all, "field 'mTvRemoveAll'");
  }

  /**
   * Nulls every field inject set, in the same order, so the activity keeps no view references
   * afterwards; pointIndicator and other unbound fields are left alone.
   */
  @Override public void reset(T target) {
    target.mImageVp = null;
    target.mPointContainLi = null;
    target.mVpParent = null;
    target.mTvStoreName = null;
    target.mIvBack = null;
    target.mIvCall = null;
    target.mTvAddress1 = null;
    target.mTvTake = null;
    target.mTvPrefName = null;
    target.mTvPrefPrice = null;
    target.mTvPrefOrigion = null;
    target.mTvPrefOrder = null;
    target.mTvShop = null;
    target.mTvItem = null;
    target.mTvGood = null;
    target.mTvMemb = null;
    target.mPager = null;
    target.mIvCursor = null;
    target.mLlytCart = null;
    target.mTvCartnum = null;
    target.mTvAmount = null;
    target.mTvRemoveAll = null;
  }
}
