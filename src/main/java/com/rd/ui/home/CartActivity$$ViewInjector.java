/*
 * Binds the eight view fields of CartActivity to views looked up by resource id in the given
 * source, and nulls them again on reset. Each lookup goes through findRequiredView, whose label
 * string names the field in the error the finder raises when an id is missing. castView then
 * checks that the view has the field's type.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CartActivity$$ViewInjector<T extends CartActivity> implements ButterKnife.Injector<T> {
  /**
   * The target's fields must already be declared with these exact types; a layout without any of
   * these ids fails here rather than later with a null field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mPtrFrameLayout = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'"), R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'"), R.id.lv_listview, "field 'mListView'");
    target.mLlAllSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_select, "field 'mLlAllSelect'"), R.id.ll_select, "field 'mLlAllSelect'");
    target.mIvAllSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'mIvAllSelect'"), R.id.iv_select, "field 'mIvAllSelect'");
    target.mTvSettle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_settle, "field 'mTvSettle'"), R.id.tv_settle, "field 'mTvSettle'");
    target.mLlytTotal = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_cart_total, "field 'mLlytTotal'"), R.id.llyt_cart_total, "field 'mLlytTotal'");
    target.mTvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'"), R.id.tv_total, "field 'mTvTotal'");
    target.mTvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
  }

  /**
   * Clears the same eight fields that inject sets, so the activity keeps no view references after
   * a reset; the two field sets must stay in step.
   */
  @Override public void reset(T target) {
    target.mPtrFrameLayout = null;
    target.mListView = null;
    target.mLlAllSelect = null;
    target.mIvAllSelect = null;
    target.mTvSettle = null;
    target.mLlytTotal = null;
    target.mTvTotal = null;
    target.mTvType = null;
  }
}
