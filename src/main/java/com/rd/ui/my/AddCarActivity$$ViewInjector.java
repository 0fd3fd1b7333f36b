/*
 * Binds each view field of AddCarActivity to its view in the layout by id, and unbinds them again.
 * inject has to run after the layout is set, because every lookup needs the views to exist. For
 * each field it finds the view in source through the finder, then casts it to the field's declared
 * type. reset sets each of those fields back to null. The descriptive strings are passed along so
 * that a failed lookup or cast can name the field involved.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * The type bound T is the activity or a subclass, so the fields written below must be reachable
 * from this package; the package-private fields in AddCarActivity meet that.
 */
public class AddCarActivity$$ViewInjector<T extends com.rd.ui.my.AddCarActivity>implements ButterKnife.Injector<T> {
	/**
	 * source is where views are searched; when an activity is bound through
	 * ButterKnife.inject(this), target and source are the same activity. The pairs run in the
	 * order the fields are declared, and a failed lookup throws at that point, so any field after
	 * it stays unset.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws instead of returning null when the id is absent, so every one of
		// these ids must exist in the inflated layout.
		view = finder.findRequiredView(source, R.id.tv_my_car2_carnum, "field 'mTvTittleCarNum'");
		// castView converts to the type the field declares, here TextView; if the layout holds a
		// different widget under this id, the cast fails with the field named in the message.
		target.mTvTittleCarNum = finder.castView(view, R.id.tv_my_car2_carnum, "field 'mTvTittleCarNum'");
		view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
		target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
		view = finder.findRequiredView(source, R.id.ll_car_attribute, "field 'mLlCarAttribute'");
		target.mLlCarAttribute = finder.castView(view, R.id.ll_car_attribute, "field 'mLlCarAttribute'");
		view = finder.findRequiredView(source, R.id.tv_my_car2_carattribute, "field 'mTvTittleCarAttribute'");
		target.mTvTittleCarAttribute = finder.castView(view, R.id.tv_my_car2_carattribute, "field 'mTvTittleCarAttribute'");
		view = finder.findRequiredView(source, R.id.tv_car_attribute, "field 'mTvCarAttribute'");
		target.mTvCarAttribute = finder.castView(view, R.id.tv_car_attribute, "field 'mTvCarAttribute'");
		// The next four fields are EditText inputs whose text is read when the car is submitted.
		view = finder.findRequiredView(source, R.id.et_car_nuit, "field 'mEtCarNuit'");
		target.mEtCarNuit = finder.castView(view, R.id.et_car_nuit, "field 'mEtCarNuit'");
		view = finder.findRequiredView(source, R.id.et_car_driver_number, "field 'mEtDriverNumber'");
		target.mEtDriverNumber = finder.castView(view, R.id.et_car_driver_number, "field 'mEtDriverNumber'");
		view = finder.findRequiredView(source, R.id.et_engine_number, "field 'mEtEngineNumber'");
		target.mEtEngineNumber = finder.castView(view, R.id.et_engine_number, "field 'mEtEngineNumber'");
		view = finder.findRequiredView(source, R.id.et_carframe, "field 'mEtCarFrame'");
		target.mEtCarFrame = finder.castView(view, R.id.et_carframe, "field 'mEtCarFrame'");
		view = finder.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand'");
		target.mLlCarBrand = finder.castView(view, R.id.ll_car_brand, "field 'mLlCarBrand'");
		view = finder.findRequiredView(source, R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'");
		target.mTvTittleCarBrand = finder.castView(view, R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'");
		view = finder.findRequiredView(source, R.id.tv_carbrand, "field 'mTvCarBrand'");
		target.mTvCarBrand = finder.castView(view, R.id.tv_carbrand, "field 'mTvCarBrand'");
		view = finder.findRequiredView(source, R.id.ll_car_xi, "field 'mLlCarXi'");
		target.mLlCarXi = finder.castView(view, R.id.ll_car_xi, "field 'mLlCarXi'");
		view = finder.findRequiredView(source, R.id.tv_car_xi, "field 'mTvCarXi'");
		target.mTvCarXi = finder.castView(view, R.id.tv_car_xi, "field 'mTvCarXi'");
		view = finder.findRequiredView(source, R.id.tv_my_car2_carxi, "field 'mTvTittleCarXi'");
		target.mTvTittleCarXi = finder.castView(view, R.id.tv_my_car2_carxi, "field 'mTvTittleCarXi'");
		view = finder.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType'");
		target.mLlCarType = finder.castView(view, R.id.ll_car_type, "field 'mLlCarType'");
		view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
		target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
		view = finder.findRequiredView(source, R.id.ll_car_buytime, "field 'mLlCarBuyTime'");
		target.mLlCarBuyTime = finder.castView(view, R.id.ll_car_buytime, "field 'mLlCarBuyTime'");
		view = finder.findRequiredView(source, R.id.tv_car_buytime, "field 'mTvCarBuyTime'");
		target.mTvCarBuyTime = finder.castView(view, R.id.tv_car_buytime, "field 'mTvCarBuyTime'");
		// tv_car_service and tv_car_service_time are bound as plain TextViews with no enclosing
		// row layout, unlike the buy and check date rows.
		view = finder.findRequiredView(source, R.id.tv_car_service, "field 'mTvCarService'");
		target.mTvCarService = finder.castView(view, R.id.tv_car_service, "field 'mTvCarService'");
		view = finder.findRequiredView(source, R.id.tv_car_service_time, "field 'mTvCarServiceTime'");
		target.mTvCarServiceTime = finder.castView(view, R.id.tv_car_service_time, "field 'mTvCarServiceTime'");
		view = finder.findRequiredView(source, R.id.ll_car_check_time, "field 'mLlCarCheckTime'");
		target.mLlCarCheckTime = finder.castView(view, R.id.ll_car_check_time, "field 'mLlCarCheckTime'");
		view = finder.findRequiredView(source, R.id.tv_car_check_time, "field 'mTvCheckTime'");
		target.mTvCheckTime = finder.castView(view, R.id.tv_car_check_time, "field 'mTvCheckTime'");
		view = finder.findRequiredView(source, R.id.ll_car_insurance, "field 'mLlCarInsurance'");
		target.mLlCarInsurance = finder.castView(view, R.id.ll_car_insurance, "field 'mLlCarInsurance'");
		view = finder.findRequiredView(source, R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'");
		target.mTvTittleCarInsurance = finder.castView(view, R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'");
		view = finder.findRequiredView(source, R.id.tv_car_insurance, "field 'mTvCarInsurance'");
		target.mTvCarInsurance = finder.castView(view, R.id.tv_car_insurance, "field 'mTvCarInsurance'");
		view = finder.findRequiredView(source, R.id.et_insurance_company, "field 'mEtCompany'");
		target.mEtCompany = finder.castView(view, R.id.et_insurance_company, "field 'mEtCompany'");
		view = finder.findRequiredView(source, R.id.ll_car_tire, "field 'mLlCarTire'");
		target.mLlCarTire = finder.castView(view, R.id.ll_car_tire, "field 'mLlCarTire'");
		view = finder.findRequiredView(source, R.id.tv_car_tire, "field 'mTvCarTire'");
		target.mTvCarTire = finder.castView(view, R.id.tv_car_tire, "field 'mTvCarTire'");
		// The id et_trie_info is bound to mTvTireInfo, which is declared as an EditText; the cast
		// follows the declared type, not the name.
		view = finder.findRequiredView(source, R.id.et_trie_info, "field 'mTvTireInfo'");
		target.mTvTireInfo = finder.castView(view, R.id.et_trie_info, "field 'mTvTireInfo'");
		// mButSure is required here even though the activity hides it, so removing it from the
		// layout would make binding throw.
		view = finder.findRequiredView(source, R.id.but_car_sure, "field 'mButSure'");
		target.mButSure = finder.castView(view, R.id.but_car_sure, "field 'mButSure'");
		// The selection background and list are bound as well; the activity hides both when it
		// sets up its data.
		view = finder.findRequiredView(source, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
		target.mIvSelectBg = finder.castView(view, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
		view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'");
		target.mLvSelectLv = finder.castView(view, R.id.lv_select, "field 'mLvSelectLv'");
	}
	/**
	 * Clears each field bound in inject, in the same order, so the activity no longer refers to
	 * the views after unbinding; the views themselves are not touched.
	 */
	@Override public void reset(T target) {
		target.mTvTittleCarNum = null;
		target.mTvCarNum = null;
		target.mLlCarAttribute = null;
		target.mTvTittleCarAttribute = null;
		target.mTvCarAttribute = null;
		target.mEtCarNuit = null;
		target.mEtDriverNumber = null;
		target.mEtEngineNumber = null;
		target.mEtCarFrame = null;
		target.mLlCarBrand = null;
		target.mTvTittleCarBrand = null;
		target.mTvCarBrand = null;
		target.mLlCarXi = null;
		target.mTvCarXi = null;
		target.mTvTittleCarXi = null;
		target.mLlCarType = null;
		target.mTvCarType = null;
		target.mLlCarBuyTime = null;
		target.mTvCarBuyTime = null;
		target.mTvCarService = null;
		target.mTvCarServiceTime = null;
		target.mLlCarCheckTime = null;
		target.mTvCheckTime = null;
		target.mLlCarInsurance = null;
		target.mTvTittleCarInsurance = null;
		target.mTvCarInsurance = null;
		target.mEtCompany = null;
		target.mLlCarTire = null;
		target.mTvCarTire = null;
		target.mTvTireInfo = null;
		target.mButSure = null;
		target.mIvSelectBg = null;
		target.mLvSelectLv = null;
	}
}
