/*
 * Binds the add-car screen's views to the activity's fields and clears them again. inject looks up
 * each id in the source, casts the view to the field's declared type and stores it on the target.
 * reset sets the same 24 fields back to null. The string passed with each lookup names the field,
 * so a missing or mistyped view can be reported against it.
 */
package com.rd.ui.my;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class AddCar2Activity$$ViewInjector<T extends AddCar2Activity>
		implements ButterKnife.Injector<T> {

	/**
	 * findRequiredView fails when the id is absent from the source, so every one of these ids must
	 * exist in the layout being bound. Fields are set in order, so a failure leaves the earlier
	 * ones already assigned.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {

		// Title labels (mTvTittle...) are bound separately from the value views they head, for
		// example this one and mTvCarNum below.
		target.mTvTittleCarNum = finder.castView(
				finder.findRequiredView(source, R.id.tv_my_car2_carnum,
						"field 'mTvTittleCarNum'"), R.id.tv_my_car2_carnum,
				"field 'mTvTittleCarNum'");

		target.mTvCarNum = finder.castView(
				finder.findRequiredView(source, R.id.tv_car_num,
						"field 'mTvCarNum'"), R.id.tv_car_num,
				"field 'mTvCarNum'");

		target.mTvCarPrimary = finder.castView(
				finder.findRequiredView(source, R.id.is_primary,
						"field 'mTvCarPrimary'"), R.id.is_primary,
				"field 'mTvCarPrimary'");

		// These inputs, plus mEtCar_Driver and mEtCompany, are cast to EditText; the activity
		// reads their text when saving.
		target.mEtDriverNumber = finder.castView(
				finder.findRequiredView(source, R.id.et_car_driver_number,
						"field 'mEtDriverNumber'"), R.id.et_car_driver_number,
				"field 'mEtDriverNumber'");

		target.mEtCarFrame = finder.castView(
				finder.findRequiredView(source, R.id.et_carframe,
						"field 'mEtCarFrame'"), R.id.et_carframe,
				"field 'mEtCarFrame'");

		// Brand, series, type, buy time and insurance each bind a clickable row (mLl...) and the
		// value text inside it. All of them except buy time also bind a title label.
		target.mLlCarBrand = finder.castView(
				finder.findRequiredView(source, R.id.ll_car_brand,
						"field 'mLlCarBrand'"), R.id.ll_car_brand,
				"field 'mLlCarBrand'");

		target.mTvTittleCarBrand = finder.castView(finder.findRequiredView(
				source, R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'"),
				R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'");

		target.mTvCarBrand = finder.castView(
				finder.findRequiredView(source, R.id.tv_carbrand,
						"field 'mTvCarBrand'"), R.id.tv_carbrand,
				"field 'mTvCarBrand'");

		target.mLlCarXi = finder.castView(
				finder.findRequiredView(source, R.id.ll_car_xi,
						"field 'mLlCarXi'"), R.id.ll_car_xi, "field 'mLlCarXi'");

		target.mTvCarXi = finder.castView(
				finder.findRequiredView(source, R.id.tv_car_xi,
						"field 'mTvCarXi'"), R.id.tv_car_xi, "field 'mTvCarXi'");

		target.mTvTittleCarXi = finder.castView(
				finder.findRequiredView(source, R.id.tv_my_car2_carxi,
						"field 'mTvTittleCarXi'"), R.id.tv_my_car2_carxi,
				"field 'mTvTittleCarXi'");

		target.mLlCarType = finder.castView(
				finder.findRequiredView(source, R.id.ll_car_type,
						"field 'mLlCarType'"), R.id.ll_car_type,
				"field 'mLlCarType'");

		target.mTvCarType = finder.castView(
				finder.findRequiredView(source, R.id.tv_car_type,
						"field 'mTvCarType'"), R.id.tv_car_type,
				"field 'mTvCarType'");

		target.mTvTittleCarType = finder.castView(
				finder.findRequiredView(source, R.id.tv_my_car2_type,
						"field 'mTvTittleCarType'"), R.id.tv_my_car2_type,
				"field 'mTvTittleCarType'");

		target.mLlCarBuyTime = finder.castView(
				finder.findRequiredView(source, R.id.ll_car_buytime,
						"field 'mLlCarBuyTime'"), R.id.ll_car_buytime,
				"field 'mLlCarBuyTime'");

		target.mTvCarBuyTime = finder.castView(
				finder.findRequiredView(source, R.id.tv_car_buytime,
						"field 'mTvCarBuyTime'"), R.id.tv_car_buytime,
				"field 'mTvCarBuyTime'");

		// mEtCar_Driver takes the view with id tv_car_kilmetor, and castView needs that view to be
		// an EditText despite the tv_ prefix.
		target.mEtCar_Driver = finder.castView(
				finder.findRequiredView(source, R.id.tv_car_kilmetor,
						"field 'mEtCar_Driver'"), R.id.tv_car_kilmetor,
				"field 'mEtCar_Driver'");

		target.mLlCarInsurance = finder.castView(
				finder.findRequiredView(source, R.id.ll_car_insurance,
						"field 'mLlCarInsurance'"), R.id.ll_car_insurance,
				"field 'mLlCarInsurance'");

		target.mTvTittleCarInsurance = finder.castView(finder.findRequiredView(
				source, R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'"),
				R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'");

		target.mTvCarInsurance = finder.castView(
				finder.findRequiredView(source, R.id.tv_car_insurance,
						"field 'mTvCarInsurance'"), R.id.tv_car_insurance,
				"field 'mTvCarInsurance'");

		target.mEtCompany = finder.castView(
				finder.findRequiredView(source, R.id.et_insurance_company,
						"field 'mEtCompany'"), R.id.et_insurance_company,
				"field 'mEtCompany'");

		target.mButSure = finder.castView(
				finder.findRequiredView(source, R.id.but_car_sure,
						"field 'mButSure'"), R.id.but_car_sure,
				"field 'mButSure'");

		// iv_storeselectbg and lv_select are bound even though the activity hides both at start.
		target.mIvSelectBg = finder.castView(
				finder.findRequiredView(source, R.id.iv_storeselectbg,
						"field 'mIvSelectBg'"), R.id.iv_storeselectbg,
				"field 'mIvSelectBg'");

		target.mLvSelectLv = finder.castView(
				finder.findRequiredView(source, R.id.lv_select,
						"field 'mLvSelectLv'"), R.id.lv_select,
				"field 'mLvSelectLv'");
	}

	/**
	 * reset drops every reference set by inject, field for field, so the target no longer holds
	 * the views.
	 */
	@Override
	public void reset(T target) {
		target.mTvTittleCarNum = null;
		target.mTvCarNum = null;
		target.mTvCarPrimary = null;
		target.mEtDriverNumber = null;
		target.mEtCarFrame = null;
		target.mLlCarBrand = null;
		target.mTvTittleCarBrand = null;
		target.mTvCarBrand = null;
		target.mLlCarXi = null;
		target.mTvCarXi = null;
		target.mTvTittleCarXi = null;
		target.mLlCarType = null;
		target.mTvCarType = null;
		target.mTvTittleCarType = null;
		target.mLlCarBuyTime = null;
		target.mTvCarBuyTime = null;
		target.mEtCar_Driver = null;
		target.mLlCarInsurance = null;
		target.mTvTittleCarInsurance = null;
		target.mTvCarInsurance = null;
		target.mEtCompany = null;
		target.mButSure = null;
		target.mIvSelectBg = null;
		target.mLvSelectLv = null;
	}
}
