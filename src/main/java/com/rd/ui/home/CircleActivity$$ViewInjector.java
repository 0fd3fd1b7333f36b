/*
 * Binds the nine view fields of CircleActivity to views looked up by resource id in the inflated
 * layout, and clears them again in reset. ButterKnife calls inject when the activity is injected,
 * so the layout must already be set. Each view goes through findRequiredView, which fails with the
 * quoted field description when the id is absent, and then through castView to the field's
 * declared type. reset sets all nine fields to null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.LuckyPanView;

public class CircleActivity$$ViewInjector<T extends com.rd.ui.home.CircleActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup, and each field receives the cast
        // result rather than the raw view.
        View view;
        view = finder.findRequiredView(source, R.id.iv_coupons_close, "field 'mIvClose'");
        target.mIvClose = finder.castView(view, R.id.iv_coupons_close, "field 'mIvClose'");
        view = finder.findRequiredView(source, R.id.iv_light, "field 'mIvLight'");
        target.mIvLight = finder.castView(view, R.id.iv_light, "field 'mIvLight'");
        view = finder.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'");
        target.mIvPoint = finder.castView(view, R.id.iv_point, "field 'mIvPoint'");
        view = finder.findRequiredView(source, R.id.iv_circletext, "field 'mIvText'");
        target.mIvText = finder.castView(view, R.id.iv_circletext, "field 'mIvText'");
        view = finder.findRequiredView(source, R.id.tv_coupons_rule_one, "field 'mRuleOne'");
        target.mRuleOne = finder.castView(view, R.id.tv_coupons_rule_one, "field 'mRuleOne'");
        view = finder.findRequiredView(source, R.id.tv_coupons_rule_four, "field 'mRuleFour'");
        target.mRuleFour = finder.castView(view, R.id.tv_coupons_rule_four, "field 'mRuleFour'");
        view = finder.findRequiredView(source, R.id.tv_details, "field 'mTvDetails'");
        target.mTvDetails = finder.castView(view, R.id.tv_details, "field 'mTvDetails'");
        // The wheel is a custom LuckyPanView, so castView must produce that type rather than a
        // plain ImageView.
        view = finder.findRequiredView(source, R.id.id_luckypan, "field 'mLuckView'");
        target.mLuckView = finder.castView(view, R.id.id_luckypan, "field 'mLuckView'");
        view = finder.findRequiredView(source, R.id.iv_replace, "field 'mIvReplace'");
        target.mIvReplace = finder.castView(view, R.id.iv_replace, "field 'mIvReplace'");
    }

    @Override public void reset(T target) {
        target.mIvClose = null;
        target.mIvLight = null;
        target.mIvPoint = null;
        target.mIvText = null;
        target.mRuleOne = null;
        target.mRuleFour = null;
        target.mTvDetails = null;
        target.mLuckView = null;
        target.mIvReplace = null;
    }
}
