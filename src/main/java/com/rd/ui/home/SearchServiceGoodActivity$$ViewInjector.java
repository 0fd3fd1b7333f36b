/*
 * Binds SearchServiceGoodActivity's thirteen annotated view fields to views found by resource id
 * in the search_service_good layout, and clears them in reset. Each lookup goes through
 * findRequiredView, so a missing id stops injection with a message naming the field. castView then
 * converts the view to the field's type, which fails if the layout holds a different kind of view
 * under that id. Several ids differ from their field names, so the id, not the name, decides which
 * view a field receives.
 */
package com.rd.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.flowlayout.FlowLayout;

public class SearchServiceGoodActivity$$ViewInjector<T extends SearchServiceGoodActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mLlytType = finder.castView(finder.findRequiredView(source, R.id.llyt_type, "field 'mLlytType'"), R.id.llyt_type, "field 'mLlytType'");
    target.mIvBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
    // mTvSearch is bound to the b_sure view, which must be a TextView or a subclass.
    target.mTvSearch = finder.castView(finder.findRequiredView(source, R.id.b_sure, "field 'mTvSearch'"), R.id.b_sure, "field 'mTvSearch'");
    target.mTvTypeName = finder.castView(finder.findRequiredView(source, R.id.tv_type_name, "field 'mTvTypeName'"), R.id.tv_type_name, "field 'mTvTypeName'");
    target.mEtKey = finder.castView(finder.findRequiredView(source, R.id.et_key, "field 'mEtKey'"), R.id.et_key, "field 'mEtKey'");
    // mTvAllItem comes from tv_class_all.
    target.mTvAllItem = finder.castView(finder.findRequiredView(source, R.id.tv_class_all, "field 'mTvAllItem'"), R.id.tv_class_all, "field 'mTvAllItem'");
    // The view with id include_id must itself be a TabLayout, or the cast fails.
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.include_id, "field 'mTabLayout'"), R.id.include_id, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_body, "field 'mViewPager'"), R.id.vp_body, "field 'mViewPager'");
    target.mIvbg = finder.castView(finder.findRequiredView(source, R.id.iv_img, "field 'mIvbg'"), R.id.iv_img, "field 'mIvbg'");
    target.mLlytHistory = finder.castView(finder.findRequiredView(source, R.id.llyt_history, "field 'mLlytHistory'"), R.id.llyt_history, "field 'mLlytHistory'");
    target.mTvHistory = finder.castView(finder.findRequiredView(source, R.id.tv_history, "field 'mTvHistory'"), R.id.tv_history, "field 'mTvHistory'");
    target.mIvDeleteHistory = finder.castView(finder.findRequiredView(source, R.id.delete_history, "field 'mIvDeleteHistory'"), R.id.delete_history, "field 'mIvDeleteHistory'");
    // The flowlayout view must be the project's FlowLayout widget, since the activity calls
    // setOnTagClickListener and setAdapter on it.
    target.mLayoutFlow = finder.castView(finder.findRequiredView(source, R.id.flowlayout, "field 'mLayoutFlow'"), R.id.flowlayout, "field 'mLayoutFlow'");
  }

  /**
   * Nulls the same thirteen fields that inject set, so none of them should be used after this
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.mLlytType = null;
    target.mIvBack = null;
    target.mTvSearch = null;
    target.mTvTypeName = null;
    target.mEtKey = null;
    target.mTvAllItem = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvbg = null;
    target.mLlytHistory = null;
    target.mTvHistory = null;
    target.mIvDeleteHistory = null;
    target.mLayoutFlow = null;
  }
}
