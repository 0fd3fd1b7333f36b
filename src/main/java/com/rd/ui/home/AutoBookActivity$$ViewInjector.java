/*
 * Binds the eight views of the booking screen to AutoBookActivity's fields. Each inject step finds
 * the view by id in the source, requires it to exist and casts it to the field's type, while reset
 * sets every bound field back to null.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class AutoBookActivity$$ViewInjector<T extends AutoBookActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_storename, "field 'mTvStorename'");
    target.mTvStorename = finder.castView(view, R.id.tv_storename, "field 'mTvStorename'");
    // The id llyt_book_item fills mLlytItem, the row that initListener makes clickable for
    // choosing the item.
    view = finder.findRequiredView(source, R.id.llyt_book_item, "field 'mLlytItem'");
    target.mLlytItem = finder.castView(view, R.id.llyt_book_item, "field 'mLlytItem'");
    view = finder.findRequiredView(source, R.id.tv_item, "field 'mTvItem'");
    target.mTvItem = finder.castView(view, R.id.tv_item, "field 'mTvItem'");
    view = finder.findRequiredView(source, R.id.iv_book_item, "field 'mIvItem'");
    target.mIvItem = finder.castView(view, R.id.iv_book_item, "field 'mIvItem'");
    view = finder.findRequiredView(source, R.id.llyt_book_car, "field 'mLlytCar'");
    target.mLlytCar = finder.castView(view, R.id.llyt_book_car, "field 'mLlytCar'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'mTvCar'");
    target.mTvCar = finder.castView(view, R.id.tv_car, "field 'mTvCar'");
    // The id iv_arrow fills mIvCar, the arrow that initData hides when there are fewer than two
    // plates.
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvCar'");
    target.mIvCar = finder.castView(view, R.id.iv_arrow, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder'");
    target.mBtnOrder = finder.castView(view, R.id.btn_order, "field 'mBtnOrder'");
  }

  /**
   * Once reset runs, each field is null until inject is called again.
   */
  @Override public void reset(T target) {
    target.mTvStorename = null;
    target.mLlytItem = null;
    target.mTvItem = null;
    target.mIvItem = null;
    target.mLlytCar = null;
    target.mTvCar = null;
    target.mIvCar = null;
    target.mBtnOrder = null;
  }
}
