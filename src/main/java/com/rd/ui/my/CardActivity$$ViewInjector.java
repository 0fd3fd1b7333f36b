/*
 * Binds the card view from the layout into mCardView on inject, and sets that field back to null
 * on reset.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CardActivity$$ViewInjector<T extends CardActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardview, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.cardview, "field 'mCardView'");
  }

  @Override public void reset(T target) {
    target.mCardView = null;
  }
}
