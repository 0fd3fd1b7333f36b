/*
 * Binds the twelve view fields of the card purchase and recharge screen. inject finds each
 * required id in the source and casts it to the type of the matching field, and reset sets all
 * twelve back to null.
 */
package com.rd.ui.mystore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class PayCardActivity$$ViewInjector<T extends PayCardActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so an absent id or a view of the wrong type stops here with an error
   * that names the field. The cast follows the field type, so tv_price becomes an EditText here,
   * although the card detail screen binds the same id name as a TextView in its own layout.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // The confirm button is held as a TextView, the field's declared type, so any TextView
    // subclass in the layout passes the cast.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnSure'");
    target.mBtnSure = finder.castView(view, R.id.btn_confirm, "field 'mBtnSure'");
    view = finder.findRequiredView(source, R.id.ll_paycard_type, "field 'mLlytType'");
    target.mLlytType = finder.castView(view, R.id.ll_paycard_type, "field 'mLlytType'");
    view = finder.findRequiredView(source, R.id.tv_paycard_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_paycard_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_paycard_jiantou, "field 'mIvJianTou'");
    target.mIvJianTou = finder.castView(view, R.id.iv_paycard_jiantou, "field 'mIvJianTou'");
    view = finder.findRequiredView(source, R.id.ll_paycard_sales, "field 'mLlytSales'");
    target.mLlytSales = finder.castView(view, R.id.ll_paycard_sales, "field 'mLlytSales'");
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'mTvSales'");
    target.mTvSales = finder.castView(view, R.id.tv_sales, "field 'mTvSales'");
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mLvSales'");
    target.mLvSales = finder.castView(view, R.id.lv_listview, "field 'mLvSales'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv_img, "field 'mIv'");
  }

  /**
   * Clears exactly the fields that inject assigned, so the target keeps no references to these
   * views after reset.
   */
  @Override public void reset(T target) {
    target.mTvType = null;
    target.mTvName = null;
    target.mTvNumber = null;
    target.mTvPrice = null;
    target.mBtnSure = null;
    target.mLlytType = null;
    target.mTvTitle = null;
    target.mIvJianTou = null;
    target.mLlytSales = null;
    target.mTvSales = null;
    target.mLvSales = null;
    target.mIv = null;
  }
}
