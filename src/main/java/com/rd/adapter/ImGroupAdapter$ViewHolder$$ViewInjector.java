/*
 * Wires ImGroupAdapter.ViewHolder to a group row: inject finds five required views in source by id
 * and reset nulls them all. llLayout, ivAvatar, tvContent and tvName are cast to their field
 * types, while ivSet is kept as a plain View. A missing id fails with an error naming the field.
 */
package com.rd.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

public class ImGroupAdapter$ViewHolder$$ViewInjector<T extends ImGroupAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.llLayout = finder.castView(finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'");
    // The iv_avatar view must be a SelectableRoundedImageView in the layout for this cast to hold.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.ivSet = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet'");
  }

  @Override
  public void reset(T target) {
    target.llLayout = null;
    target.ivAvatar = null;
    target.tvContent = null;
    target.tvName = null;
    target.ivSet = null;
  }
}
