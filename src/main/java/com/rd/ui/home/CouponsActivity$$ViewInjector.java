/*
 * Copies the views of an inflated coupons layout into the annotated view fields of a
 * CouponsActivity, and later clears them. inject finds each view by its resource id in the given
 * source, casts it to the field's type and assigns it. reset sets the same twelve fields back to
 * null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CouponsActivity$$ViewInjector<T extends com.rd.ui.home.CouponsActivity> implements ButterKnife.Injector<T> {
	/**
	 * Each pair of steps looks up one id and then casts the result to the declared field type,
	 * such as ImageView, Button, LinearLayout or TextView. The quoted field name is used only in
	 * the error text when the lookup or the cast fails. The order of the pairs has no effect,
	 * because each field is assigned on its own.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the id is absent from the inflated layout. Because of this,
		// inject must run after setContentView, as initView does.
		view = finder.findRequiredView(source, R.id.iv_coupons_close, "field 'mImClose'");
		target.mImClose = finder.castView(view, R.id.iv_coupons_close, "field 'mImClose'");
		view = finder.findRequiredView(source, R.id.but_coupons_look, "field 'mBtnLook'");
		target.mBtnLook = finder.castView(view, R.id.but_coupons_look, "field 'mBtnLook'");
		view = finder.findRequiredView(source, R.id.but_coupons_store, "field 'mBtnStore'");
		target.mBtnStore = finder.castView(view, R.id.but_coupons_store, "field 'mBtnStore'");
		view = finder.findRequiredView(source, R.id.ll_bglayout, "field 'mLlyt'");
		target.mLlyt = finder.castView(view, R.id.ll_bglayout, "field 'mLlyt'");
		view = finder.findRequiredView(source, R.id.tv_coupons_item_tiaojian, "field 'mTiaojian'");
		target.mTiaojian = finder.castView(view, R.id.tv_coupons_item_tiaojian, "field 'mTiaojian'");
		view = finder.findRequiredView(source, R.id.tv_coupons_item_price, "field 'mAmount'");
		target.mAmount = finder.castView(view, R.id.tv_coupons_item_price, "field 'mAmount'");
		view = finder.findRequiredView(source, R.id.tv_coupons_item_storename, "field 'mStorename'");
		target.mStorename = finder.castView(view, R.id.tv_coupons_item_storename, "field 'mStorename'");
		view = finder.findRequiredView(source, R.id.tv_coupons_item_timelimit, "field 'mTimelimit'");
		target.mTimelimit = finder.castView(view, R.id.tv_coupons_item_timelimit, "field 'mTimelimit'");
		view = finder.findRequiredView(source, R.id.but_coupons_item_sure, "field 'mSure'");
		target.mSure = finder.castView(view, R.id.but_coupons_item_sure, "field 'mSure'");
		view = finder.findRequiredView(source, R.id.tv_coupons_rule_one, "field 'mRuleOne'");
		target.mRuleOne = finder.castView(view, R.id.tv_coupons_rule_one, "field 'mRuleOne'");
		view = finder.findRequiredView(source, R.id.tv_coupons_rule_four, "field 'mRuleFour'");
		target.mRuleFour = finder.castView(view, R.id.tv_coupons_rule_four, "field 'mRuleFour'");
		// This is the details label, bound last. initView underlines it and initListener gives it
		// its own click listener, so it must be non-null before either of those runs.
		view = finder.findRequiredView(source, R.id.tv_details, "field 'mTvDetails'");
		target.mTvDetails = finder.castView(view, R.id.tv_details, "field 'mTvDetails'");
	}

	/**
	 * Clears exactly the twelve fields that inject assigns, so the activity no longer holds
	 * references to the views. Any field added to inject needs a matching line here.
	 */
	@Override public void reset(T target) {
		target.mImClose = null;
		target.mBtnLook = null;
		target.mBtnStore = null;
		target.mLlyt = null;
		target.mTiaojian = null;
		target.mAmount = null;
		target.mStorename = null;
		target.mTimelimit = null;
		target.mSure = null;
		target.mRuleOne = null;
		target.mRuleFour = null;
		target.mTvDetails = null;
	}
}
