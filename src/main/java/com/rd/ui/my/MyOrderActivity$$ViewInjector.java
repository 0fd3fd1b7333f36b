/*
 * Binds the nine views of the order screen into a MyOrderActivity: the five tab labels, the pager,
 * the tab cursor image, and the background and list of the car picker. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails during inject.
 */
package com.rd.ui.my;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MyOrderActivity$$ViewInjector<T extends com.rd.ui.my.MyOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is found by id in source and cast to its declared type, with the field name given
   * for the error message if the view is absent or of the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mTvOrder = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'mTvOrder'"), R.id.tv_1, "field 'mTvOrder'");
    target.mTvWork = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'mTvWork'"), R.id.tv_2, "field 'mTvWork'");
    target.mTvPay = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'mTvPay'"), R.id.tv_3, "field 'mTvPay'");
    target.mTvComment = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'mTvComment'"), R.id.tv_4, "field 'mTvComment'");
    target.mTvComplete = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_5, "field 'mTvComplete'"), R.id.tv_5, "field 'mTvComplete'");
    target.mPager = (android.support.v4.view.ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_body, "field 'mPager'"), R.id.vp_body, "field 'mPager'");
    target.mIvCursor = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_cursor, "field 'mIvCursor'"), R.id.iv_cursor, "field 'mIvCursor'");
    target.mIvSelectBg = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_selectbg, "field 'mIvSelectBg'"), R.id.iv_selectbg, "field 'mIvSelectBg'");
    target.mLvSelectLv = (android.widget.ListView) finder.castView(finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'"), R.id.lv_select, "field 'mLvSelectLv'");
  }

  /**
   * Nulls all nine fields so the activity stops holding on to its views.
   */
  @Override public void reset(T target) {
    target.mTvOrder = null;
    target.mTvWork = null;
    target.mTvPay = null;
    target.mTvComment = null;
    target.mTvComplete = null;
    target.mPager = null;
    target.mIvCursor = null;
    target.mIvSelectBg = null;
    target.mLvSelectLv = null;
  }
}
