/*
 * Binds the single EditText et_input into MyCarDetailActivity's mEtInput and nulls it again in
 * reset; findRequiredView fails if the id is absent.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.rd.customer.R;

public class MyCarDetailActivity$$ViewInjector<T extends com.rd.ui.my.MyCarDetailActivity> implements Injector<T>
{

	@Override
	public void inject(Finder finder, T target, Object source)
	{
		target.mEtInput = finder.castView((View)finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"),R.id.et_input,"field 'mEtInput'");
	}

	@Override
	public void reset(T target)
	{
		target.mEtInput = null;
	}

}
