/*
 * ButterKnife.inject on a Tip2Dialog uses this class to find nine views by id in the dialog's
 * content view, cast each to its field's type and store it, so the dialog can use them right after
 * injecting. reset sets all nine fields back to null.
 */
package com.rd.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class Tip2Dialog$$ViewInjector<T extends Tip2Dialog> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView throws, naming the field, if its id is missing, so tip2_dialog must
    // contain every id listed here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.llyt_type, "field 'mLlyt'");
    target.mLlyt = finder.castView(view, R.id.llyt_type, "field 'mLlyt'");
    view = finder.findRequiredView(source, R.id.tv_zhifubao, "field 'mTvZhiFuBao'");
    target.mTvZhiFuBao = finder.castView(view, R.id.tv_zhifubao, "field 'mTvZhiFuBao'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'mTvWeiXin'");
    target.mTvWeiXin = finder.castView(view, R.id.tv_weixin, "field 'mTvWeiXin'");
    // mLine is a plain View field, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
    view = finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'");
    target.mTvStore = finder.castView(view, R.id.tv_store, "field 'mTvStore'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
  }

  @Override
  public void reset(T target) {
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlyt = null;
    target.mTvZhiFuBao = null;
    target.mTvWeiXin = null;
    target.mLine = null;
    target.mTvStore = null;
    target.mTvCancle = null;
    target.mTvConfirm = null;
  }
}
