/*
 * Binds one store row's image, name, address and phone icon from the row view into the holder's
 * fields, and reset nulls them.
 */
package com.rd.ui.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class TechListActivity$ImTechAdapter$ViewHolder$$ViewInjector<T extends TechListActivity.ImTechAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in techlist_item or binding fails and names the field. The iv_tel id binds
   * to ivPhone, so that id and its field have different names.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_tel, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_tel, "field 'ivPhone'");
  }

  /**
   * Clears all four fields so the holder drops its references to the row's views.
   */
  @Override public void reset(T target) {
    target.ivImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivPhone = null;
  }
}
