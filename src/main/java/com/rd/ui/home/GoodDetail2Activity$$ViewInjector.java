/*
 * Binds each view field of GoodDetail2Activity to its view in the layout, and clears those fields
 * again. inject runs a fixed sequence of pairs: findRequiredView locates a view by resource id in
 * source, and castView converts it to the field's declared type. The quoted description in each
 * call, such as "field 'mTvGotoStore'", names the field in the error ButterKnife raises when the
 * view is absent or has the wrong type. reset sets the same fields to null.
 */
package com.rd.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * The bound on T lets one injector serve GoodDetail2Activity and any subclass of it, since only
 * the inherited fields are touched.
 */
public class GoodDetail2Activity$$ViewInjector<T extends com.rd.ui.home.GoodDetail2Activity> implements ButterKnife.Injector<T> {
  /**
   * The finder decides how source is searched (activity, view or dialog), so the same sequence
   * works whatever holds the layout; fields are filled in declaration order and the first failing
   * lookup stops the rest.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout without tv_store stops
    // injection here rather than leaving a null field for later clicks to hit.
    view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvGotoStore'");
        // castView checks the found view against the field type; a tv_store that is not a TextView
        // fails here with the field name in the message.
        target.mTvGotoStore = finder.castView(view, R.id.tv_store, "field 'mTvGotoStore'");
    view = finder.findRequiredView(source, R.id.tv_addtocart, "field 'mTvAddCart'");
        target.mTvAddCart = finder.castView(view, R.id.tv_addtocart, "field 'mTvAddCart'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'");
        target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ll_cart, "field 'mLlCart'");
        target.mLlCart = finder.castView(view, R.id.ll_cart, "field 'mLlCart'");
    view = finder.findRequiredView(source, R.id.tv_cartnum, "field 'mTvCartNum'");
        target.mTvCartNum = finder.castView(view, R.id.tv_cartnum, "field 'mTvCartNum'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
        target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    // The ViewPager type matters: the activity sets an adapter and a page listener on it, so a
    // plain view at this id fails the cast.
    view = finder.findRequiredView(source, R.id.vp_viewpage, "field 'mImageVp'");
        target.mImageVp = finder.castView(view, R.id.vp_viewpage, "field 'mImageVp'");
    view = finder.findRequiredView(source, R.id.ll_point, "field 'mPointContainLi'");
        target.mPointContainLi = finder.castView(view, R.id.ll_point, "field 'mPointContainLi'");
    view = finder.findRequiredView(source, R.id.rl_vpparent, "field 'mVpParent'");
        target.mVpParent = finder.castView(view, R.id.rl_vpparent, "field 'mVpParent'");
    view = finder.findRequiredView(source, R.id.tv_goodname, "field 'mTvGoodName'");
        target.mTvGoodName = finder.castView(view, R.id.tv_goodname, "field 'mTvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvGoodPrice'");
        target.mTvGoodPrice = finder.castView(view, R.id.tv_price, "field 'mTvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_origion, "field 'mTvGoodOrigion'");
        target.mTvGoodOrigion = finder.castView(view, R.id.tv_origion, "field 'mTvGoodOrigion'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'mLlSelect'");
        target.mLlSelect = finder.castView(view, R.id.ll_select, "field 'mLlSelect'");
    view = finder.findRequiredView(source, R.id.tv_commentnum, "field 'mTvCommentNum'");
        target.mTvCommentNum = finder.castView(view, R.id.tv_commentnum, "field 'mTvCommentNum'");
    view = finder.findRequiredView(source, R.id.tv_goodcomment, "field 'mTvGoodComment'");
        target.mTvGoodComment = finder.castView(view, R.id.tv_goodcomment, "field 'mTvGoodComment'");
    view = finder.findRequiredView(source, R.id.tv_middlecomment, "field 'mTvMiddleComment'");
        target.mTvMiddleComment = finder.castView(view, R.id.tv_middlecomment, "field 'mTvMiddleComment'");
    view = finder.findRequiredView(source, R.id.tv_badcomment, "field 'mTvBadComment'");
        target.mTvBadComment = finder.castView(view, R.id.tv_badcomment, "field 'mTvBadComment'");
    view = finder.findRequiredView(source, R.id.ll_commment, "field 'mLlComment'");
        target.mLlComment = finder.castView(view, R.id.ll_commment, "field 'mLlComment'");
    // This row and btn_more below are bound to separate fields, though the activity gives both the
    // same click branch.
    view = finder.findRequiredView(source, R.id.llyt_good_detail_test_comment, "field 'mLlGoodComment'");
        target.mLlGoodComment = finder.castView(view, R.id.llyt_good_detail_test_comment, "field 'mLlGoodComment'");
    view = finder.findRequiredView(source, R.id.iv_userimg, "field 'mIvUserImg'");
        target.mIvUserImg = finder.castView(view, R.id.iv_userimg, "field 'mIvUserImg'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName'");
        target.mTvUserName = finder.castView(view, R.id.tv_username, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.rb_userstar, "field 'mRbUserStar'");
        target.mRbUserStar = finder.castView(view, R.id.rb_userstar, "field 'mRbUserStar'");
    view = finder.findRequiredView(source, R.id.tv_usercontent, "field 'mTvUserContent'");
        target.mTvUserContent = finder.castView(view, R.id.tv_usercontent, "field 'mTvUserContent'");
    view = finder.findRequiredView(source, R.id.tv_usertime, "field 'mTvUserTime'");
        target.mTvUserTime = finder.castView(view, R.id.tv_usertime, "field 'mTvUserTime'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'mBtnFMore'");
        target.mBtnFMore = finder.castView(view, R.id.btn_more, "field 'mBtnFMore'");
    // The address line is bound last; the activity fills it from the store extra once data is
    // initialised.
    view = finder.findRequiredView(source, R.id.tv_small_addr, "field 'mTvSmallAddr'");
        target.mTvSmallAddr = finder.castView(view, R.id.tv_small_addr, "field 'mTvSmallAddr'");
  }

  /**
   * Drops every reference set by inject, so the views are no longer held through the target's
   * fields; any field read after this is null.
   */
  @Override public void reset(T target) {
    target.mTvGotoStore = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
    target.mIvBack = null;
    target.mLlCart = null;
    target.mTvCartNum = null;
    target.mIvShare = null;
    target.mImageVp = null;
    target.mPointContainLi = null;
    target.mVpParent = null;
    target.mTvGoodName = null;
    target.mTvGoodPrice = null;
    target.mTvGoodOrigion = null;
    target.mLlSelect = null;
    target.mTvCommentNum = null;
    target.mTvGoodComment = null;
    target.mTvMiddleComment = null;
    target.mTvBadComment = null;
    target.mLlComment = null;
    target.mLlGoodComment = null;
    target.mIvUserImg = null;
    target.mTvUserName = null;
    target.mRbUserStar = null;
    target.mTvUserContent = null;
    target.mTvUserTime = null;
    target.mBtnFMore = null;
    target.mTvSmallAddr = null;
  }
}
