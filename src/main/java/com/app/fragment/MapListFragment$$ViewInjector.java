/*
 * Binds the fragment's eight view fields to views in an inflated layout, and clears them again.
 * ButterKnife.inject passes in the fragment and its root view. Each field is found by id, cast to
 * the field's type and assigned. reset sets every field back to null, so the fragment holds no
 * views once its view is gone.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MapListFragment$$ViewInjector<T extends MapListFragment> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id instead of returning null, and the quoted field
        // name goes into that error message. castView then casts the view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.lv_list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.ll_near, "field 'mLlNear'");
        target.mLlNear = finder.castView(view, R.id.ll_near, "field 'mLlNear'");
        view = finder.findRequiredView(source, R.id.ll_item, "field 'mLlItem'");
        target.mLlItem = finder.castView(view, R.id.ll_item, "field 'mLlItem'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'mLlPrice'");
        target.mLlPrice = finder.castView(view, R.id.ll_price, "field 'mLlPrice'");
        view = finder.findRequiredView(source, R.id.iv_selectbg, "field 'mIvSelectbg'");
        target.mIvSelectbg = finder.castView(view, R.id.iv_selectbg, "field 'mIvSelectbg'");
        view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelect'");
        target.mLvSelect = finder.castView(view, R.id.lv_select, "field 'mLvSelect'");
        view = finder.findRequiredView(source, R.id.lv_select2, "field 'mLvSelect2'");
        target.mLvSelect2 = finder.castView(view, R.id.lv_select2, "field 'mLvSelect2'");
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
        target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
    }

    /**
     * The fragment's onDestroyView calls this through ButterKnife.reset, so the fields nulled here
     * have to stay the same as the ones inject assigns.
     */
    @Override public void reset(T target) {
        target.mListView = null;
        target.mLlNear = null;
        target.mLlItem = null;
        target.mLlPrice = null;
        target.mIvSelectbg = null;
        target.mLvSelect = null;
        target.mLvSelect2 = null;
        target.mPtrFrameLayout = null;
    }
}
