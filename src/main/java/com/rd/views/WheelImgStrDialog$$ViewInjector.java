/*
 * ButterKnife.inject on a WheelImgStrDialog uses this class to look up wheelview_type, tv_cancle
 * and tv_complete and store them in wvPayType, mTvCancle and mTvComplete; reset sets the three
 * fields back to null.
 */
package com.rd.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.wheel.views.WheelView;

public class WheelImgStrDialog$$ViewInjector<T extends WheelImgStrDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // castView converts the found view to the WheelView field type; findRequiredView throws with
    // the field name if the id is absent.
    view = finder.findRequiredView(source, R.id.wheelview_type, "field 'wvPayType'");
    target.wvPayType = finder.castView(view, R.id.wheelview_type, "field 'wvPayType'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
  }

  @Override
  public void reset(T target) {
    target.wvPayType = null;
    target.mTvCancle = null;
    target.mTvComplete = null;
  }
}
