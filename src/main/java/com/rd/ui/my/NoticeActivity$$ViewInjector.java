/*
 * Binds NoticeActivity's list view, pull-to-refresh frame and load-more container to views found
 * by id in a source, and nulls all three fields in reset.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class NoticeActivity$$ViewInjector<T extends NoticeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each required lookup finds the view by id, casts it to the field's type and stores it on
        // target; a missing id makes the lookup fail with the quoted field name.
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'"), R.id.lv_listview, "field 'mListView'");
        target.mPtrFrameLayout = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'"), R.id.ptr_frame, "field 'mPtrFrameLayout'");
        target.mPtrContainer = (LoadMoreListViewContainer) finder.castView((View) finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'"), R.id.ptr_container, "field 'mPtrContainer'");
    }

    @Override
    public void reset(T target) {
        // After reset, any code that touches these fields sees null.
        target.mListView = null;
        target.mPtrFrameLayout = null;
        target.mPtrContainer = null;
    }
}
