/*
 * Binds MainSearchActivity's fourteen view fields to views in its inflated layout by resource id,
 * and clears them again. inject looks up each id through the Finder in source, casts the view to
 * the field's type and stores it on the target. reset sets the same fields back to null. inject
 * must run after the layout is set so that every id resolves.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.flowlayout.FlowLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

/**
 * Typed to the activity so that it can write the activity's package-private view fields directly.
 */
public class MainSearchActivity$$ViewInjector<T extends com.rd.ui.home.MainSearchActivity>
    implements
        ButterKnife.Injector<T> {
    /**
     * Fields are assigned in the order written. If one lookup throws, the method stops and the
     * fields assigned before it stay set.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from the inflated layout; the quoted
        // field name is used in that error. castView fails the same way when the view has another
        // type. Must run after setContentView, as in initView.
        target.mLlytType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_type, "field 'mLlytType'"), R.id.llyt_type, "field 'mLlytType'");
        target.mIvBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'"), R.id.iv_back, "field 'mIvBack'");
        // The search button field is bound to the id b_sure, not to an id that matches the field
        // name.
        target.mTvSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.b_sure, "field 'mTvSearch'"), R.id.b_sure, "field 'mTvSearch'");
        target.mTvTypeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_name, "field 'mTvTypeName'"), R.id.tv_type_name, "field 'mTvTypeName'");
        target.mEtKey = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_key, "field 'mEtKey'"), R.id.et_key, "field 'mEtKey'");
        target.mIvDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'"), R.id.iv_delete, "field 'mIvDelete'");
        // mIvbg takes the view whose id is iv_img.
        target.mIvbg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'mIvbg'"), R.id.iv_img, "field 'mIvbg'");
        // The pull frame bound here and the load-more container on the next line are both passed
        // to the Refresh helper in initView, so both must be bound before it is built.
        target.mPtrFrameLayout = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'"), R.id.ptr_frame, "field 'mPtrFrameLayout'");
        target.mPtrContainer = (LoadMoreListViewContainer) finder.castView((View) finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'"), R.id.ptr_container, "field 'mPtrContainer'");
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.search_list, "field 'mListView'"), R.id.search_list, "field 'mListView'");
        target.mLlytHistory = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_history, "field 'mLlytHistory'"), R.id.llyt_history, "field 'mLlytHistory'");
        target.mTvHistory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_history, "field 'mTvHistory'"), R.id.tv_history, "field 'mTvHistory'");
        target.mIvDeleteHistory = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.delete_history, "field 'mIvDeleteHistory'"), R.id.delete_history, "field 'mIvDeleteHistory'");
        target.mLayoutFlow = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout, "field 'mLayoutFlow'"), R.id.flowlayout, "field 'mLayoutFlow'");
    }

    /**
     * Drops every reference that inject set, so each of these fields reads null afterwards.
     */
    @Override
    public void reset(T target) {
        target.mLlytType = null;
        target.mIvBack = null;
        target.mTvSearch = null;
        target.mTvTypeName = null;
        target.mEtKey = null;
        target.mIvDelete = null;
        target.mIvbg = null;
        target.mPtrFrameLayout = null;
        target.mPtrContainer = null;
        target.mListView = null;
        target.mLlytHistory = null;
        target.mTvHistory = null;
        target.mIvDeleteHistory = null;
        target.mLayoutFlow = null;
    }
}
