/*
 * Binds the scroll view, the two contact lists with their header layouts and icons, and the
 * pull-to-refresh frame of OnlineContactFragment. inject resolves each required id from source
 * with the Finder and casts the view to the field type. The Finder fails on a missing view and
 * names the field in its message. reset sets the same eight fields to null, so the fragment no
 * longer references the destroyed view tree.
 */
package com.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.UnscrollableListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OnlineContactFragment$$ViewInjector<T extends OnlineContactFragment> implements ButterKnife.Injector<T> {
  /**
   * Ids are resolved in a fixed order. If one is absent, the exception ends injection and the
   * fields after it stay unassigned.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
	view = finder.findRequiredView(source, R.id.sv_layout, "field 'mScrollView'");
	target.mScrollView = finder.castView(view, R.id.sv_layout, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.lv_friend, "field 'mLvFriend'");
    target.mLvFriend = finder.castView(view, R.id.lv_friend, "field 'mLvFriend'");
    view = finder.findRequiredView(source, R.id.ll_friend, "field 'mLlFriend'");
    target.mLlFriend = finder.castView(view, R.id.ll_friend, "field 'mLlFriend'");
    view = finder.findRequiredView(source, R.id.iv_friend, "field 'mIvFriend'");
    target.mIvFriend = finder.castView(view, R.id.iv_friend, "field 'mIvFriend'");
    view = finder.findRequiredView(source, R.id.lv_group, "field 'mLvGroup'");
    target.mLvGroup = finder.castView(view, R.id.lv_group, "field 'mLvGroup'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'mLlGroup'");
    target.mLlGroup = finder.castView(view, R.id.ll_group, "field 'mLlGroup'");
    view = finder.findRequiredView(source, R.id.iv_group, "field 'mIvGroup'");
    target.mIvGroup = finder.castView(view, R.id.iv_group, "field 'mIvGroup'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
  }

  /**
   * Mirrors inject field for field, so a binding added there needs its null assignment here too.
   */
  @Override public void reset(T target) {
	target.mScrollView = null;
    target.mLvFriend = null;
    target.mLlFriend = null;
    target.mIvFriend = null;
    target.mLvGroup = null;
    target.mLlGroup = null;
    target.mIvGroup = null;
    target.mPtrFrameLayout = null;
  }
}
