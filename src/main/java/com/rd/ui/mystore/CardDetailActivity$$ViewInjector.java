/*
 * Binds the eight view fields of a card detail screen from its layout. inject looks up each id in
 * the given source, casts the view to the field's declared type and stores it on the target. reset
 * sets the same eight fields back to null. inject must run after the layout is set, and reset
 * undoes exactly what inject assigned.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CardDetailActivity$$ViewInjector<T extends CardDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here with a message
   * that names the field, instead of leaving a null field to fail later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_titlelayout, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_titlelayout, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_storename, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'");
    target.mTvDeadline = finder.castView(view, R.id.tv_deadline, "field 'mTvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_price, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.ll_addlayout, "field 'mLlAddLayout'");
    target.mLlAddLayout = finder.castView(view, R.id.ll_addlayout, "field 'mLlAddLayout'");
    view = finder.findRequiredView(source, R.id.tv_card_item_cardname, "field 'mTvCardName'");
    target.mTvCardName = finder.castView(view, R.id.tv_card_item_cardname, "field 'mTvCardName'");
    view = finder.findRequiredView(source, R.id.tv_card_item_recharge, "field 'mTvRecharge'");
    target.mTvRecharge = finder.castView(view, R.id.tv_card_item_recharge, "field 'mTvRecharge'");
    view = finder.findRequiredView(source, R.id.tv_card_item_cardnumber, "field 'mTvCardno'");
    target.mTvCardno = finder.castView(view, R.id.tv_card_item_cardnumber, "field 'mTvCardno'");
  }

  @Override public void reset(T target) {
    target.mLlTitle = null;
    target.mTvStoreName = null;
    target.mTvDeadline = null;
    target.mTvMoney = null;
    target.mLlAddLayout = null;
    target.mTvCardName = null;
    target.mTvRecharge = null;
    target.mTvCardno = null;
  }
}
