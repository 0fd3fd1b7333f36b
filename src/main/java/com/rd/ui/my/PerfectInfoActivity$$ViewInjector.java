/*
 * Binds the view fields of PerfectInfoActivity to views found by layout id, and clears them again.
 * inject finds each id under source through the Finder, casts the view to the field's declared
 * type and stores it on target. reset sets the same fields back to null. Both methods cover the
 * same fields, so a view field added to the activity must be added to both: to inject with its id
 * and description, and to reset as a null assignment.
 */
package com.rd.ui.my;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * Implements ButterKnife.Injector for PerfectInfoActivity or any subclass T. It writes straight to
 * the activity's package-private fields, which only works because this class sits in the same
 * package.
 */
public class PerfectInfoActivity$$ViewInjector<T extends com.rd.ui.my.PerfectInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. If source holds no view with the id, findRequiredView fails with an
   * error that carries the quoted field description. castView fails the same way when the view
   * found is not of the field's type. The first failure ends injection, so fields later in the
   * list stay unset. Here source is the activity itself, passed through ButterKnife.inject(this).
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View is reused for every pair of calls; it only carries the found view from
    // findRequiredView to castView.
    View view;
    // Each field takes two calls: a lookup, then a cast into the field. The quoted string is used
    // only in error messages, so a wrong one misleads debugging but does not change binding.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = finder.castView(view, R.id.tv_birthday, "field 'mTvBirthday'");
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'mLlBirthday'");
    target.mLlBirthday = finder.castView(view, R.id.ll_birthday, "field 'mLlBirthday'");
    view = finder.findRequiredView(source, R.id.iv_male, "field 'mIvMale'");
    target.mIvMale = finder.castView(view, R.id.iv_male, "field 'mIvMale'");
    view = finder.findRequiredView(source, R.id.ll_male, "field 'mLlMale'");
    target.mLlMale = finder.castView(view, R.id.ll_male, "field 'mLlMale'");
    view = finder.findRequiredView(source, R.id.iv_female, "field 'mIvFemale'");
    target.mIvFemale = finder.castView(view, R.id.iv_female, "field 'mIvFemale'");
    view = finder.findRequiredView(source, R.id.ll_female, "field 'mLlFemale'");
    target.mLlFemale = finder.castView(view, R.id.ll_female, "field 'mLlFemale'");
    // Ids do not always match field names. tv_perfect_info_carnum feeds mTvTittleCarNum, the
    // starred label, while tv_car_num feeds mTvCarNum, the plate value itself. Keep the pairs
    // together when renaming.
    view = finder.findRequiredView(source, R.id.tv_perfect_info_carnum, "field 'mTvTittleCarNum'");
    target.mTvTittleCarNum = finder.castView(view, R.id.tv_perfect_info_carnum, "field 'mTvTittleCarNum'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
    target.mTvCarNum = finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
    view = finder.findRequiredView(source, R.id.tv_perfect_info_carbrand, "field 'mTvTittleBrand'");
    target.mTvTittleBrand = finder.castView(view, R.id.tv_perfect_info_carbrand, "field 'mTvTittleBrand'");
    // is_primary is bound like any other text view. The activity attaches its own click listener
    // to this view.
    view = finder.findRequiredView(source, R.id.is_primary, "field 'mTvCarPrimary'");
    target.mTvCarPrimary = finder.castView(view, R.id.is_primary, "field 'mTvCarPrimary'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand'");
    target.mTvBrand = finder.castView(view, R.id.tv_brand, "field 'mTvBrand'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'mLlBrand'");
    target.mLlBrand = finder.castView(view, R.id.ll_brand, "field 'mLlBrand'");
    view = finder.findRequiredView(source, R.id.tv_car_series, "field 'mTvSeriesTitile'");
    target.mTvSeriesTitile = finder.castView(view, R.id.tv_car_series, "field 'mTvSeriesTitile'");
    view = finder.findRequiredView(source, R.id.tv_series, "field 'mTvSeries'");
    target.mTvSeries = finder.castView(view, R.id.tv_series, "field 'mTvSeries'");
    view = finder.findRequiredView(source, R.id.ll_series, "field 'mLlSeries'");
    target.mLlSeries = finder.castView(view, R.id.ll_series, "field 'mLlSeries'");
    view = finder.findRequiredView(source, R.id.tv_car_model, "field 'mTvModelTitile'");
    target.mTvModelTitile = finder.castView(view, R.id.tv_car_model, "field 'mTvModelTitile'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'mTvModel'");
    target.mTvModel = finder.castView(view, R.id.tv_model, "field 'mTvModel'");
    view = finder.findRequiredView(source, R.id.ll_model, "field 'mLlModel'");
    target.mLlModel = finder.castView(view, R.id.ll_model, "field 'mLlModel'");
    // et_identity feeds mEtDriver, while et_car_driver further down feeds mEtCar_Driver. These are
    // two different inputs despite the similar names, and swapping them would send values in the
    // wrong request slots.
    view = finder.findRequiredView(source, R.id.et_identity, "field 'mEtDriver'");
    target.mEtDriver = finder.castView(view, R.id.et_identity, "field 'mEtDriver'");
    view = finder.findRequiredView(source, R.id.et_work, "field 'mEtWork'");
    target.mEtWork = finder.castView(view, R.id.et_work, "field 'mEtWork'");
    view = finder.findRequiredView(source, R.id.et_weixin, "field 'mEtWeiXin'");
    target.mEtWeiXin = finder.castView(view, R.id.et_weixin, "field 'mEtWeiXin'");
    view = finder.findRequiredView(source, R.id.ll_address1, "field 'mLlAdress1'");
    target.mLlAdress1 = finder.castView(view, R.id.ll_address1, "field 'mLlAdress1'");
    view = finder.findRequiredView(source, R.id.tv_province1, "field 'mTvAdress1'");
    target.mTvAdress1 = finder.castView(view, R.id.tv_province1, "field 'mTvAdress1'");
    view = finder.findRequiredView(source, R.id.ll_address2, "field 'mLlAdress2'");
    target.mLlAdress2 = finder.castView(view, R.id.ll_address2, "field 'mLlAdress2'");
    view = finder.findRequiredView(source, R.id.tv_province2, "field 'mTvAdress2'");
    target.mTvAdress2 = finder.castView(view, R.id.tv_province2, "field 'mTvAdress2'");
    view = finder.findRequiredView(source, R.id.ll_address3, "field 'mLlAdress3'");
    target.mLlAdress3 = finder.castView(view, R.id.ll_address3, "field 'mLlAdress3'");
    view = finder.findRequiredView(source, R.id.tv_province3, "field 'mTvAdress3'");
    target.mTvAdress3 = finder.castView(view, R.id.tv_province3, "field 'mTvAdress3'");
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'mEtDetail_Adress'");
    target.mEtDetail_Adress = finder.castView(view, R.id.et_detail_address, "field 'mEtDetail_Adress'");
    // lv_listview becomes mLvSales, the single list the activity reuses for every address level.
    // iv_img becomes mIv, which hides that list when clicked.
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mLvSales'");
    target.mLvSales = finder.castView(view, R.id.lv_listview, "field 'mLvSales'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv_img, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.et_car_driver, "field 'mEtCar_Driver'");
    target.mEtCar_Driver = finder.castView(view, R.id.et_car_driver, "field 'mEtCar_Driver'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'mLl_Time'");
    target.mLl_Time = finder.castView(view, R.id.ll_time, "field 'mLl_Time'");
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'mTv_time_Title'");
    target.mTv_time_Title = finder.castView(view, R.id.tv_time_title, "field 'mTv_time_Title'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTv_time'");
    target.mTv_time = finder.castView(view, R.id.tv_time, "field 'mTv_time'");
    view = finder.findRequiredView(source, R.id.tv_car_driver_title, "field 'mTvDriverTitile'");
    target.mTvDriverTitile = finder.castView(view, R.id.tv_car_driver_title, "field 'mTvDriverTitile'");
    view = finder.findRequiredView(source, R.id.et_car_driver_number, "field 'mEt_Driver_Number'");
    target.mEt_Driver_Number = finder.castView(view, R.id.et_car_driver_number, "field 'mEt_Driver_Number'");
    view = finder.findRequiredView(source, R.id.et_carframe, "field 'mEt_Carframe'");
    target.mEt_Carframe = finder.castView(view, R.id.et_carframe, "field 'mEt_Carframe'");
    view = finder.findRequiredView(source, R.id.ll_insurance_company, "field 'mLl_Insruance_Company'");
    target.mLl_Insruance_Company = finder.castView(view, R.id.ll_insurance_company, "field 'mLl_Insruance_Company'");
    view = finder.findRequiredView(source, R.id.et_insurance_company, "field 'mEt_Insruance_Company'");
    target.mEt_Insruance_Company = finder.castView(view, R.id.et_insurance_company, "field 'mEt_Insruance_Company'");
    view = finder.findRequiredView(source, R.id.ll_insure_time, "field 'mLl_Insure_Time'");
    target.mLl_Insure_Time = finder.castView(view, R.id.ll_insure_time, "field 'mLl_Insure_Time'");
    view = finder.findRequiredView(source, R.id.tv_insure_time, "field 'mTv_Insure_Time'");
    target.mTv_Insure_Time = finder.castView(view, R.id.tv_insure_time, "field 'mTv_Insure_Time'");
  }

  /**
   * Nulls each field that inject set, so the activity no longer holds references into the view
   * tree. It does not remove listeners or change view state. Calling it twice, or before inject,
   * only writes null over null.
   */
  @Override public void reset(T target) {
    target.mEtName = null;
    target.mTvBirthday = null;
    target.mLlBirthday = null;
    target.mIvMale = null;
    target.mLlMale = null;
    target.mIvFemale = null;
    target.mLlFemale = null;
    target.mTvTittleCarNum = null;
    target.mTvCarNum = null;
    target.mTvTittleBrand = null;
    target.mTvCarPrimary = null;
    target.mTvBrand = null;
    target.mLlBrand = null;
    target.mTvSeriesTitile = null;
    target.mTvSeries = null;
    target.mLlSeries = null;
    target.mTvModelTitile = null;
    target.mTvModel = null;
    target.mLlModel = null;
    target.mEtDriver = null;
    target.mEtWork = null;
    target.mEtWeiXin = null;
    target.mLlAdress1 = null;
    target.mTvAdress1 = null;
    target.mLlAdress2 = null;
    target.mTvAdress2 = null;
    target.mLlAdress3 = null;
    target.mTvAdress3 = null;
    target.mEtDetail_Adress = null;
    target.mLvSales = null;
    target.mIv = null;
    target.mEtCar_Driver = null;
    target.mLl_Time = null;
    target.mTv_time_Title = null;
    target.mTv_time = null;
    target.mTvDriverTitile = null;
    target.mEt_Driver_Number = null;
    target.mEt_Carframe = null;
    target.mLl_Insruance_Company = null;
    target.mEt_Insruance_Company = null;
    target.mLl_Insure_Time = null;
    target.mTv_Insure_Time = null;
  }
}
