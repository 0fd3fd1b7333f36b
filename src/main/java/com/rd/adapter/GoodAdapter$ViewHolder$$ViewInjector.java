/*
 * Wires GoodAdapter.ViewHolder to a goods row: inject looks up eight required views in source by
 * id, casts each to its field's type and assigns it, and reset sets the same eight fields back to
 * null. Because every lookup is required, a layout lacking any of these ids fails with an error
 * naming the field rather than leaving a null behind.
 */
package com.rd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class GoodAdapter$ViewHolder$$ViewInjector<T extends GoodAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.layout = finder.castView(finder.findRequiredView(source, R.id.llyt_good, "field 'layout'"), R.id.llyt_good, "field 'layout'");
    target.img = finder.castView(finder.findRequiredView(source, R.id.iv_img, "field 'img'"), R.id.iv_img, "field 'img'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'name'"), R.id.tv_name, "field 'name'");
    target.star = finder.castView(finder.findRequiredView(source, R.id.rb_star, "field 'star'"), R.id.rb_star, "field 'star'");
    target.distance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'distance'"), R.id.tv_distance, "field 'distance'");
    target.price = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'price'"), R.id.tv_price, "field 'price'");
    target.stock = finder.castView(finder.findRequiredView(source, R.id.tv_stock, "field 'stock'"), R.id.tv_stock, "field 'stock'");
    target.store = finder.castView(finder.findRequiredView(source, R.id.iv_store, "field 'store'"), R.id.iv_store, "field 'store'");
  }

  /**
   * Drops every view reference that inject took, so the holder no longer points at the row's
   * views.
   */
  @Override
  public void reset(T target) {
    target.layout = null;
    target.img = null;
    target.name = null;
    target.star = null;
    target.distance = null;
    target.price = null;
    target.stock = null;
    target.store = null;
  }
}
