/*
 * Wires GroupMembAdapter.ViewHolder to a member row: inject finds the name text, avatar, manager
 * label and delete icon by id in source and casts each to its field type, and reset nulls all
 * four. A missing id fails with an error naming the field.
 */
package com.rd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

public class GroupMembAdapter$ViewHolder$$ViewInjector<T extends GroupMembAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    // The avatar is cast to SelectableRoundedImageView, so the iv_avatar view in the layout must
    // be of that type.
    target.ivAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
    target.tvManager = finder.castView(finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager'"), R.id.tv_manager, "field 'tvManager'");
    target.ivDelete = finder.castView(finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void reset(T target) {
    target.tvName = null;
    target.ivAvatar = null;
    target.tvManager = null;
    target.ivDelete = null;
  }
}
