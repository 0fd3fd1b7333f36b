/*
 * Binds the activity's injected view fields to views in its layout, and clears them again. inject
 * looks up each id in the source with findRequiredView, casts the found view to the field's
 * declared type with castView, and stores it on the target. reset sets the same fields back to
 * null. inject must run after the layout is set, because each lookup is required and fails with an
 * exception when its id is missing. StoreDetailActivity2.initView calls ButterKnife.inject(this)
 * right after setContentView.
 */
package com.rd.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class StoreDetailActivity2$$ViewInjector<T extends com.rd.ui.home.StoreDetailActivity2> implements ButterKnife.Injector<T> {
  /**
   * For an activity injected with ButterKnife.inject(this), the source is the activity itself. The
   * single local view is reused for every lookup, and each find-and-cast pair stands alone, so
   * their order does not change the result.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the failure message. It must name the field, so that
    // a missing id in the store_detail layout points to the right member.
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.rl_vpparent, "field 'mVpParent'");
    target.mVpParent = finder.castView(view, R.id.rl_vpparent, "field 'mVpParent'");
    view = finder.findRequiredView(source, R.id.vp_viewpage, "field 'mImageVp'");
    target.mImageVp = finder.castView(view, R.id.vp_viewpage, "field 'mImageVp'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'mPointContainLi'");
    target.mPointContainLi = finder.castView(view, R.id.ll_point, "field 'mPointContainLi'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_body, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_body, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
    target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
    view = finder.findRequiredView(source, R.id.tv_add1, "field 'mTvAddress1'");
    target.mTvAddress1 = finder.castView(view, R.id.tv_add1, "field 'mTvAddress1'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
    target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
    // rb_star is bound to a RatingBar even though the field is named mTvStar. castView casts to
    // the field's declared type, so changing this view's type in the layout makes injection fail
    // here.
    view = finder.findRequiredView(source, R.id.rb_star, "field 'mTvStar'");
    target.mTvStar = finder.castView(view, R.id.rb_star, "field 'mTvStar'");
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
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvbg'");
    target.mIvbg = finder.castView(view, R.id.iv_img, "field 'mIvbg'");
    view = finder.findRequiredView(source, R.id.llyt_cart, "field 'mLlytCart'");
    target.mLlytCart = finder.castView(view, R.id.llyt_cart, "field 'mLlytCart'");
    view = finder.findRequiredView(source, R.id.tv_cartnum, "field 'mTvCartnum'");
    target.mTvCartnum = finder.castView(view, R.id.tv_cartnum, "field 'mTvCartnum'");
    view = finder.findRequiredView(source, R.id.tv_amounts, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amounts, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_remove_all, "field 'mTvRemoveAll'");
    target.mTvRemoveAll = finder.castView(view, R.id.tv_remove_all, "field 'mTvRemoveAll'");
    view = finder.findRequiredView(source, R.id.llyt_smart_maintain, "field 'mLlytSmartMaintain'");
    target.mLlytSmartMaintain = finder.castView(view, R.id.llyt_smart_maintain, "field 'mLlytSmartMaintain'");
    view = finder.findRequiredView(source, R.id.tv_smart_price, "field 'mTvSmartPrice'");
    target.mTvSmartPrice = finder.castView(view, R.id.tv_smart_price, "field 'mTvSmartPrice'");
    view = finder.findRequiredView(source, R.id.tv_smart_appointment, "field 'mTvSmartBtn'");
    target.mTvSmartBtn = finder.castView(view, R.id.tv_smart_appointment, "field 'mTvSmartBtn'");
    view = finder.findRequiredView(source, R.id.llyt_big_maintain, "field 'mLlytBigMaintain'");
    target.mLlytBigMaintain = finder.castView(view, R.id.llyt_big_maintain, "field 'mLlytBigMaintain'");
    view = finder.findRequiredView(source, R.id.tv_big_price, "field 'mTvBigPrice'");
    target.mTvBigPrice = finder.castView(view, R.id.tv_big_price, "field 'mTvBigPrice'");
    view = finder.findRequiredView(source, R.id.tv_big_appointment, "field 'mTvBigBtn'");
    target.mTvBigBtn = finder.castView(view, R.id.tv_big_appointment, "field 'mTvBigBtn'");
    // The toolbar views are bound last. Once inject returns, initToolbar can use every one of
    // them, including mCollapsingToolbarLayout, mAppBarLayout and mToolbar.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mTvToolbarTitle'");
    target.mTvToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mTvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.iv_back_title, "field 'mIvToolbarBack'");
    target.mIvToolbarBack = finder.castView(view, R.id.iv_back_title, "field 'mIvToolbarBack'");
    view = finder.findRequiredView(source, R.id.iv_call_title, "field 'mIvToolbarCall'");
    target.mIvToolbarCall = finder.castView(view, R.id.iv_call_title, "field 'mIvToolbarCall'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapse_toolbar, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appBarLayout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  /**
   * Drops the target's references to its views. After reset, any use of these fields throws
   * NullPointerException until inject runs again, so code that may run after reset has to check
   * for null.
   */
  @Override public void reset(T target) {
    target.mCoordinatorLayout = null;
    target.mVpParent = null;
    target.mImageVp = null;
    target.mPointContainLi = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.mTvStoreName = null;
    target.mIvCollection = null;
    target.mTvAddress1 = null;
    target.mTvDistance = null;
    target.mTvStar = null;
    target.mTvTake = null;
    target.mTvPrefName = null;
    target.mTvPrefPrice = null;
    target.mTvPrefOrigion = null;
    target.mTvPrefOrder = null;
    target.mIvbg = null;
    target.mLlytCart = null;
    target.mTvCartnum = null;
    target.mTvAmount = null;
    target.mTvRemoveAll = null;
    target.mLlytSmartMaintain = null;
    target.mTvSmartPrice = null;
    target.mTvSmartBtn = null;
    target.mLlytBigMaintain = null;
    target.mTvBigPrice = null;
    target.mTvBigBtn = null;
    target.mTvToolbarTitle = null;
    target.mIvToolbarBack = null;
    target.mIvToolbarCall = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
  }
}
