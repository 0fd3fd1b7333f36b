/*
 * Binds the eleven views of the car form into MyCarActivity's fields and clears them again. inject
 * resolves each id under source through the finder and casts the view to the field's declared
 * type. reset sets the same eleven fields back to null.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.rd.customer.R;

public class MyCarActivity$$ViewInjector<T extends com.rd.ui.my.MyCarActivity> implements Injector<T>
{

	/**
	 * findRequiredView fails with the quoted field description when the id is absent from source,
	 * and castView fails with that description if the view is not of the field's type. Each field
	 * therefore ends up bound, or the call throws.
	 */
	@Override
	public void inject(Finder finder, T target, Object source)
	{
		target.mTvCarNum = finder.castView((View)finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'"),R.id.tv_car_num,"field 'mTvCarNum'");
		target.mLlCarBrand = finder.castView((View)finder.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand'"),R.id.ll_car_brand,"field 'mLlCarBrand'");
		target.mLlCarSeries = finder.castView((View)finder.findRequiredView(source, R.id.ll_car_series, "field 'mLlCarSeries'"),R.id.ll_car_series,"field 'mLlCarSeries'");
		target.mLlCarModel = finder.castView((View)finder.findRequiredView(source, R.id.ll_car_model, "field 'mLlCarModel'"),R.id.ll_car_model,"field 'mLlCarModel'");
		target.mLlInsureTime = finder.castView((View)finder.findRequiredView(source, R.id.ll_insure_time, "field 'mLlInsureTime'"),R.id.ll_insure_time,"field 'mLlInsureTime'");
		target.mTvCarBrand = finder.castView((View)finder.findRequiredView(source, R.id.tv_carbrand, "field 'mTvCarBrand'"),R.id.tv_carbrand,"field 'mTvCarBrand'");
		target.mTvCarSeries = finder.castView((View)finder.findRequiredView(source, R.id.tv_carseries, "field 'mTvCarSeries'"),R.id.tv_carseries,"field 'mTvCarSeries'");
		target.mTvCarModel = finder.castView((View)finder.findRequiredView(source, R.id.tv_carmodel, "field 'mTvCarModel'"),R.id.tv_carmodel,"field 'mTvCarModel'");
		// The frame-number field is bound to tv_carnum, an id separate from the tv_car_num used
		// for mTvCarNum above.
		target.mEtFrameNum = finder.castView((View)finder.findRequiredView(source, R.id.tv_carnum, "field 'mEtFrameNum'"),R.id.tv_carnum,"field 'mEtFrameNum'");
		target.mTvInsureTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_insure_time, "field 'mTvInsureTime'"),R.id.tv_insure_time,"field 'mTvInsureTime'");
		target.mEtKilometers = finder.castView((View)finder.findRequiredView(source, R.id.tv_kilometers, "field 'mEtKilometers'"),R.id.tv_kilometers,"field 'mEtKilometers'");
	}

	/**
	 * Must null exactly the fields that inject sets, so both lists have to change together when a
	 * field is added or removed.
	 */
	@Override
	public void reset(T target)
	{
		target.mTvCarNum = null;
		target.mLlCarBrand = null;
		target.mLlCarSeries = null;
		target.mLlCarModel = null;
		target.mLlInsureTime = null;
		target.mTvCarBrand = null;
		target.mTvCarSeries = null;
		target.mTvCarModel = null;
		target.mEtFrameNum = null;
		target.mTvInsureTime = null;
		target.mEtKilometers = null;
	}

}
