/*
 * Wires HeaderListAdapter.ViewHolder to a row: inject casts tv_content and iv_select to TextView
 * and ImageView and keeps v_line as a plain View with no cast, and reset nulls all three. Each
 * lookup is required and fails, naming the field, when its id is absent.
 */
package com.rd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class HeaderListAdapter$ViewHolder$$ViewInjector<T extends HeaderListAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.ivSelect = finder.castView(finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void reset(T target) {
    target.tvContent = null;
    target.ivSelect = null;
    target.vLine = null;
  }
}
