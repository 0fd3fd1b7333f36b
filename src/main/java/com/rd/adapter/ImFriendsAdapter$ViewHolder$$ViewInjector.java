/*
 * Wires ImFriendsAdapter.ViewHolder to a contact row: inject finds six required views in source by
 * id, casts each to its field's type and assigns it, and reset nulls all six. A missing id fails
 * with an error naming the field.
 */
package com.rd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

public class ImFriendsAdapter$ViewHolder$$ViewInjector<T extends ImFriendsAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.llLayout = finder.castView(finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'");
    // ivAvatar is cast to SelectableRoundedImageView, so the layout's iv_avatar must be of that
    // type.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    // Here field names and ids differ: select is bound to iv_select and ivType to iv_contact_item.
    target.select = finder.castView(finder.findRequiredView(source, R.id.iv_select, "field 'select'"), R.id.iv_select, "field 'select'");
    target.ivType = finder.castView(finder.findRequiredView(source, R.id.iv_contact_item, "field 'ivType'"), R.id.iv_contact_item, "field 'ivType'");
  }

  @Override
  public void reset(T target) {
    target.llLayout = null;
    target.ivAvatar = null;
    target.tvContent = null;
    target.tvName = null;
    target.select = null;
    target.ivType = null;
  }
}
