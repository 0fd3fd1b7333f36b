/*
 * Binds the five GoodDetailActivity views by resource id and clears them again. inject looks up
 * each required view through the ButterKnife finder and casts it to the field's type. reset nulls
 * the same fields.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.verticalviewpager.VerticalViewPager;

public class GoodDetailActivity$$ViewInjector<T extends GoodDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * The description string passed with each id names the field in the error raised when that
   * required view is absent from the source.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mTvAdd = finder.castView((View) finder.findRequiredView(source, R.id.tv_addtocart, "field 'mTvAdd'"), R.id.tv_addtocart, "field 'mTvAdd'");
    target.mTvBuy = finder.castView((View) finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'"), R.id.tv_buy, "field 'mTvBuy'");
    target.mIvBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
    target.mIvCart = finder.castView((View) finder.findRequiredView(source, R.id.iv_cart, "field 'mIvCart'"), R.id.iv_cart, "field 'mIvCart'");
    target.verticalViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_vertical, "field 'verticalViewPager'"), R.id.vp_vertical, "field 'verticalViewPager'");
  }

  /**
   * Must cover every field that inject sets, so that no view reference is left behind after reset.
   */
  @Override public void reset(T target) {
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.mIvBack = null;
    target.mIvCart = null;
    target.verticalViewPager = null;
  }
}
