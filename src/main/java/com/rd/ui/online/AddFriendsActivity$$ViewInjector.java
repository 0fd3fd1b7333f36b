/*
 * Binds the six search-screen views of AddFriendsActivity by resource id when ButterKnife injects
 * the activity, and clears them on reset. Each view is looked up with findRequiredView and then
 * cast to the field's declared type. A layout that lacks any of these ids therefore fails at
 * injection, and the quoted field description appears in that failure's message.
 */
package com.rd.ui.online;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class AddFriendsActivity$$ViewInjector<T extends AddFriendsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_searchtext, "field 'mEtText'");
    target.mEtText = (EditText) finder.castView(view, R.id.et_searchtext, "field 'mEtText'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'mLlSex'");
    target.mLlSex = (LinearLayout) finder.castView(view, R.id.ll_sex, "field 'mLlSex'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
    target.mTvSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
    view = finder.findRequiredView(source, R.id.ll_species, "field 'mLlSpecies'");
    target.mLlSpecies = (LinearLayout) finder.castView(view, R.id.ll_species, "field 'mLlSpecies'");
    view = finder.findRequiredView(source, R.id.tv_species, "field 'mTvSpecies'");
    target.mTvSpecies = (TextView) finder.castView(view, R.id.tv_species, "field 'mTvSpecies'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
    target.mBtnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
  }

  /**
   * Nulls every injected field so the activity no longer holds its views; the fields stay unusable
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.mEtText = null;
    target.mLlSex = null;
    target.mTvSex = null;
    target.mLlSpecies = null;
    target.mTvSpecies = null;
    target.mBtnSearch = null;
  }
}
