/*
 * Binds six views of a MyStoreFragment2 layout to the fragment's fields, and later clears them.
 * inject finds each id as a required view, casts it to the field's declared type and assigns it.
 * reset nulls the same six fields so the fragment stops holding those views.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MyStoreFragment2$$ViewInjector<T extends com.app.fragment.MyStoreFragment2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source,
    // and castView reports the same description if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.llyt_card, "field 'mLlytCard'");
    target.mLlytCard = finder.castView(view, R.id.llyt_card, "field 'mLlytCard'");
    view = finder.findRequiredView(source, R.id.lv_card, "field 'mLvCard'");
    target.mLvCard = finder.castView(view, R.id.lv_card, "field 'mLvCard'");
    view = finder.findRequiredView(source, R.id.llyt_transaction, "field 'mLlytTransaction'");
    target.mLlytTransaction = finder.castView(view, R.id.llyt_transaction, "field 'mLlytTransaction'");
    view = finder.findRequiredView(source, R.id.lv_transaction, "field 'mLvTransaction'");
    target.mLvTransaction = finder.castView(view, R.id.lv_transaction, "field 'mLvTransaction'");
    view = finder.findRequiredView(source, R.id.llyt_collection, "field 'mLlytCollection'");
    target.mLlytCollection = finder.castView(view, R.id.llyt_collection, "field 'mLlytCollection'");
    view = finder.findRequiredView(source, R.id.lv_collection, "field 'mLvCollection'");
    target.mLvCollection = finder.castView(view, R.id.lv_collection, "field 'mLvCollection'");
  }

  /**
   * Mirrors inject field for field, so any binding added there needs a matching null here.
   */
  @Override public void reset(T target) {
    target.mLlytCard = null;
    target.mLvCard = null;
    target.mLlytTransaction = null;
    target.mLvTransaction = null;
    target.mLlytCollection = null;
    target.mLvCollection = null;
  }
}
