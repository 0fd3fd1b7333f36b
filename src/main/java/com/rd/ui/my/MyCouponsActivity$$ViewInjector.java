/*
 * Binds the pull-to-refresh frame ptr_frame and the list lv_listview into MyCouponsActivity's
 * fields and nulls both in reset. If either id is missing or holds the wrong view type, inject
 * fails with that field's description.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.rd.customer.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyCouponsActivity$$ViewInjector<T extends com.rd.ui.my.MyCouponsActivity> implements Injector<T>
{

	@Override
	public void inject(Finder finder, T target, Object source)
	{
		target.mPtrFrameLayout = finder.castView((View)finder.findRequiredView(source, R.id.ptr_frame, "field 'mPtrFrameLayout'"),R.id.ptr_frame,"field 'mPtrFrameLayout'");
		target.mListView = finder.castView((View)finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'"),R.id.lv_listview,"field 'mListView'");
	}

	@Override
	public void reset(T target)
	{
		target.mPtrFrameLayout = null;
		target.mListView = null;
	}

}
