/*
 * Binds the pull-to-refresh frame, its load-more container and the result list of an inflated
 * layout onto a SearchServiceGoodFragment's fields. inject looks up each required id and casts it
 * to the field's type, passing the field name for error messages. reset nulls the same three
 * fields.
 */
package com.app.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class SearchServiceGoodFragment$$ViewInjector<T extends SearchServiceGoodFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
        target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
        view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
        target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
        view = finder.findRequiredView(source, R.id.lv_history, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_history, "field 'mListView'");
    }

    /**
     * Clears exactly the fields set by inject, so no stale views stay reachable after reset.
     */
    @Override public void reset(T target) {
        target.mPtrFrameLayout = null;
        target.mPtrContainer = null;
        target.mListView = null;
    }
}
