/*
 * Binds the four view fields of the activity to views looked up by id in the given source, and
 * clears them again in reset so the target no longer holds those views.
 */
package com.rd.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class ServiceAndGoodActivity$$ViewInjector<T extends ServiceAndGoodActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails, naming the field from its description string, when an id is absent,
    // so the layout must contain all four ids.
    view = (View) finder.findRequiredView(source, R.id.vp_body, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp_body, "field 'mPager'");
    view = (View) finder.findRequiredView(source, R.id.tv_vp_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_vp_left, "field 'mTvLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_vp_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_vp_right, "field 'mTvRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
  }

  @Override
  public void reset(T target) {
    target.mPager = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mIvBack = null;
  }
}
