/*
 * Binds the sixteen views of MyselfFragment's layout to its fields and clears them again. inject
 * looks up each view id in source through the ButterKnife Finder and casts it to the field's
 * declared type. reset sets the same sixteen fields back to null, so the fragment stops holding
 * views from that layout.
 */
package com.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

public class MyselfFragment$$ViewInjector<T extends MyselfFragment> implements ButterKnife.Injector<T> {
  /**
   * Every lookup here is required: if source has no view with the id, the Finder raises an error
   * naming the field from the quoted description instead of leaving the field null. castView then
   * converts the view to the field's type, so a layout id that points at a different widget class
   * also fails at this point rather than later in the fragment.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mLlytInfo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_myself_info, "field 'mLlytInfo'"), R.id.llyt_myself_info, "field 'mLlytInfo'");
    // The cast must be to SelectableRoundedImageView, because MyselfFragment calls setBorderColor
    // and setBorderWidthDP on mIvPhoto.
    target.mIvPhoto = (SelectableRoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvPhoto'"), R.id.iv_avatar, "field 'mIvPhoto'");
    target.mIvBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'mIvBg'"), R.id.iv_img, "field 'mIvBg'");
    target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mIvCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_2dcode, "field 'mIvCode'"), R.id.iv_2dcode, "field 'mIvCode'");
    target.mTvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
    target.mLlMyOrder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_order, "field 'mLlMyOrder'"), R.id.ll_my_order, "field 'mLlMyOrder'");
    target.mLlMyCar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_car, "field 'mLlMyCar'"), R.id.ll_my_car, "field 'mLlMyCar'");
    target.mLlCornucopia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_cornucopia, "field 'mLlCornucopia'"), R.id.ll_cornucopia, "field 'mLlCornucopia'");
    target.mLlMyMembershipCard = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_membership_card, "field 'mLlMyMembershipCard'"), R.id.ll_my_membership_card, "field 'mLlMyMembershipCard'");
    target.mLlMyShippingAdress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_shipping_adress, "field 'mLlMyShippingAdress'"), R.id.ll_my_shipping_adress, "field 'mLlMyShippingAdress'");
    target.mLlMyMessageCenter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_message_center, "field 'mLlMyMessageCenter'"), R.id.ll_message_center, "field 'mLlMyMessageCenter'");
    target.mLlShare = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_share, "field 'mLlShare'"), R.id.ll_my_share, "field 'mLlShare'");
    target.mLlCart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_cart, "field 'mLlCart'"), R.id.ll_my_cart, "field 'mLlCart'");
    target.mLlScan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_scan, "field 'mLlScan'"), R.id.ll_scan, "field 'mLlScan'");
    // A new binding added to inject should get a matching null assignment in reset, or the
    // fragment keeps that view after reset.
    target.mBtnLogout = (Button) finder.castView((View) finder.findRequiredView(source, R.id.b_logout, "field 'mBtnLogout'"), R.id.b_logout, "field 'mBtnLogout'");
  }

  /**
   * After reset every bound field is null, so setListeners or refreshUserInfo in the fragment
   * would dereference null until inject runs again on a new view.
   */
  @Override public void reset(T target) {
    target.mLlytInfo = null;
    target.mIvPhoto = null;
    target.mIvBg = null;
    target.mTvName = null;
    target.mIvCode = null;
    target.mTvRemark = null;
    target.mLlMyOrder = null;
    target.mLlMyCar = null;
    target.mLlCornucopia = null;
    target.mLlMyMembershipCard = null;
    target.mLlMyShippingAdress = null;
    target.mLlMyMessageCenter = null;
    target.mLlShare = null;
    target.mLlCart = null;
    target.mLlScan = null;
    target.mBtnLogout = null;
  }
}
