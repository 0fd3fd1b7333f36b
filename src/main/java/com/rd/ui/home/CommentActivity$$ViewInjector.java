/*
 * Binds CommentActivity's five view fields (the comment list, the filter mask and filter list, and
 * the pull-to-refresh frame with its load-more container) by resource id, and nulls them in reset.
 * Each lookup uses findRequiredView, which fails with the quoted field name if the id is missing
 * from the inflated layout, followed by castView to the field type.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

public class CommentActivity$$ViewInjector<T extends com.rd.ui.home.CommentActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lv_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.iv_selectbg, "field 'mIvSelect'");
        target.mIvSelect = finder.castView(view, R.id.iv_selectbg, "field 'mIvSelect'");
        view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelect'");
        target.mLvSelect = finder.castView(view, R.id.lv_select, "field 'mLvSelect'");
        // The frame and container are library types from the cube ptr package, so the casts check
        // against those classes.
        view = finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'");
        target.mPtrFrameLayout = finder.castView(view, R.id.ptr_frame, "field 'mPtrFrameLayout'");
        view = finder.findRequiredView(source, R.id.ptr_container, "field 'mPtrContainer'");
        target.mPtrContainer = finder.castView(view, R.id.ptr_container, "field 'mPtrContainer'");
    }

    @Override public void reset(T target) {
        target.mListView = null;
        target.mIvSelect = null;
        target.mLvSelect = null;
        target.mPtrFrameLayout = null;
        target.mPtrContainer = null;
    }
}
