/*
 * Binds mGridView to the gv_gridview view, which must exist in the layout, and reset clears that
 * field back to null.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class CarBelongActivity$$ViewInjector<T extends com.rd.ui.my.CarBelongActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.gv_gridview, "field 'mGridView'");
		target.mGridView = finder.castView(view, R.id.gv_gridview, "field 'mGridView'");
	}
	@Override public void reset(T target) {
		target.mGridView = null;
	}
}
