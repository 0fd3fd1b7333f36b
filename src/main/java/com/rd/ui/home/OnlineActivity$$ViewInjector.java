/*
 * Binds the messaging screen's seven views into OnlineActivity's fields and releases them. inject
 * fetches each id with ButterKnife's required lookup, failing with the field name if one is
 * absent, and castView assigns it as the field's type. reset nulls the same seven fields, so the
 * two lists must stay matched.
 */
package com.rd.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class OnlineActivity$$ViewInjector<T extends OnlineActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id layout becomes mLlytSearche, the row the activity uses to open friend
    // search.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLlytSearche'");
    target.mLlytSearche = finder.castView(view, R.id.layout, "field 'mLlytSearche'");
    view = finder.findRequiredView(source, R.id.vp_body, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_body, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvbg'");
    target.mIvbg = finder.castView(view, R.id.iv_img, "field 'mIvbg'");
    view = finder.findRequiredView(source, R.id.tv_vp_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_vp_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_vp_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_vp_right, "field 'mTvRight'");
    // The iv_search view is the one stored as mIvBack.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_search, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
  }

  @Override public void reset(T target) {
    target.mLlytSearche = null;
    target.mPager = null;
    target.mIvbg = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mIvBack = null;
    target.mIvAdd = null;
  }
}
