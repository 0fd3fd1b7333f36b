/*
 * Binds CartItemAdapter.ViewHolder to its row: inject finds the required tv_name view in source,
 * casts it to TextView and stores it in tvName, and reset clears that reference again.
 */
package com.rd.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CartItemAdapter$ViewHolder$$ViewInjector<T extends CartItemAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void reset(T target) {
    target.tvName = null;
  }
}
