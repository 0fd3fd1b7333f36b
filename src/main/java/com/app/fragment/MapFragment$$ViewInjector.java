/*
 * Binds the fragment's map view, its two horizontal lists and its location icon from the inflated
 * layout into package-private fields, and clears them again. inject runs from createView. Each
 * lookup is required, so a missing id fails at injection instead of leaving a null field.
 */
package com.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MapFragment$$ViewInjector<T extends MapFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.mv_bmapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.mv_bmapView, "field 'mMapView'");
        view = (View) finder.findRequiredView(source, R.id.rv_item, "field 'mRvLevel1'");
        target.mRvLevel1 = finder.castView(view, R.id.rv_item, "field 'mRvLevel1'");
        view = (View) finder.findRequiredView(source, R.id.rv_item2, "field 'mRvLevel2'");
        target.mRvLevel2 = finder.castView(view, R.id.rv_item2, "field 'mRvLevel2'");
        view = (View) finder.findRequiredView(source, R.id.iv_location, "field 'mIvLocation'");
        target.mIvLocation = finder.castView(view, R.id.iv_location, "field 'mIvLocation'");
    }

    /**
     * Nulls every bound field so the fragment keeps no references to a discarded view hierarchy.
     */
    @Override
    public void reset(T target) {
        target.mMapView = null;
        target.mRvLevel1 = null;
        target.mRvLevel2 = null;
        target.mIvLocation = null;
    }
}
