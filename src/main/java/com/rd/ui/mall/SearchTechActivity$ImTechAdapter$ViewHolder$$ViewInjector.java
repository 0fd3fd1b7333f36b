/*
 * Binds a store row's image, name, address and phone icon to the fields of a
 * SearchTechActivity.ImTechAdapter.ViewHolder; reset nulls all four fields again.
 */
package com.rd.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.rd.customer.R;

public class SearchTechActivity$ImTechAdapter$ViewHolder$$ViewInjector<T extends SearchTechActivity.ImTechAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Ids are resolved inside the row view passed as the source, so each holder binds only the
    // views of its own row.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The phone field is bound from the iv_tel id, and a missing view stops injection with an
    // error naming it.
    view = finder.findRequiredView(source, R.id.iv_tel, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_tel, "field 'ivPhone'");
  }

  @Override public void reset(T target) {
    target.ivImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivPhone = null;
  }
}
