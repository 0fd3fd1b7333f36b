/*
 * ButterKnife.inject on a TipListViewDialog uses this class to store tv_content in mTvContent, the
 * lv_list ListView in mLv and the llyt_cancle LinearLayout in mLlytCancle; reset nulls all three.
 */
package com.rd.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class TipListViewDialog$$ViewInjector<T extends TipListViewDialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView throws, naming the field, when the id is absent, so tip_listview must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.lv_list, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.llyt_cancle, "field 'mLlytCancle'");
    target.mLlytCancle = finder.castView(view, R.id.llyt_cancle, "field 'mLlytCancle'");
  }

  @Override
  public void reset(T target) {
    target.mTvContent = null;
    target.mLv = null;
    target.mLlytCancle = null;
  }
}
