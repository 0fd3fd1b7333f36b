/*
 * Binds the eight header and grid views of MyselfNewFragment from an inflated layout, then clears
 * them again. inject looks up each id in source through the Finder and casts the view to the
 * field's declared type. The Finder fails on a missing view and uses the quoted field name in its
 * message. reset sets the same eight fields to null, so the fragment stops holding the views.
 */
package com.app.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.VideoImageView;

public class MyselfNewFragment$$ViewInjector<T extends MyselfNewFragment> implements ButterKnife.Injector<T> {
  /**
   * Each id is looked up and cast in two steps through the shared local view. If a layout lacks
   * any of these ids, the exception ends injection at that point and the fields after it stay
   * unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llyt_myself_info, "field 'mLlytInfo'");
    target.mLlytInfo = finder.castView(view, R.id.llyt_myself_info, "field 'mLlytInfo'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_avatar, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvBg'");
    target.mIvBg = finder.castView(view, R.id.iv_img, "field 'mIvBg'");
    view = finder.findRequiredView(source, R.id.bg_img, "field 'mIvBg2'");
    target.mIvBg2 = finder.castView(view, R.id.bg_img, "field 'mIvBg2'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.iv_2dcode, "field 'mIvCode'");
    target.mIvCode = finder.castView(view, R.id.iv_2dcode, "field 'mIvCode'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");


    view = finder.findRequiredView(source, R.id.gv_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gv_gridview, "field 'mGridView'");
  }

  /**
   * Must list the same fields that inject assigns, so a binding added above needs a matching null
   * here.
   */
  @Override public void reset(T target) {
    target.mLlytInfo = null;
    target.mIvPhoto = null;
    target.mIvBg = null;
    target.mIvBg2 = null;
    target.mTvName = null;
    target.mIvCode = null;
    target.mTvRemark = null;
    target.mGridView = null;
  }
}
