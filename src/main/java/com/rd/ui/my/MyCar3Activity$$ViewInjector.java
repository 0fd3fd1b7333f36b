/*
 * Binds 27 layout views of MyCar3Activity to its package-visible fields and later releases them.
 * ButterKnife.inject(activity) reaches this class through the "$$ViewInjector" suffix and calls
 * inject. inject looks up each id under the given source through the Finder and casts the view to
 * the field's widget type; reset sets the same fields back to null. Both methods must list the
 * same fields, and each id here must match the @InjectView annotation on the field in the
 * activity. Adding, renaming or retyping a view field therefore means editing all three places
 * together.
 */
package com.rd.ui.my;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * The bound T extends MyCar3Activity lets one injector serve the activity and any subclass.
 * Because it assigns fields directly rather than through setters, none of the bound fields in the
 * activity can be private.
 */
public class MyCar3Activity$$ViewInjector<T extends MyCar3Activity> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        // Every lookup uses findRequiredView, so a missing id makes ButterKnife throw with the
        // quoted field text in its message instead of leaving the field null. castView then
        // reports a wrong widget type using the same id and text. Each assignment stands alone, so
        // the order of these lines does not matter.
        target.mRelvCar = (android.widget.RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.llyt_car, "field 'mRelvCar'"), R.id.llyt_car, "field 'mRelvCar'");
        target.mLlytCar = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_num, "field 'mLlytCar'"), R.id.ll_car_num, "field 'mLlytCar'");
        target.mTvTittleCarNum = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_my_car2_carnum, "field 'mTvTittleCarNum'"), R.id.tv_my_car2_carnum, "field 'mTvTittleCarNum'");
        target.mTvCarNum = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'"), R.id.tv_car_num, "field 'mTvCarNum'");
        target.mTvCarPrimary = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.is_primary, "field 'mTvCarPrimary'"), R.id.is_primary, "field 'mTvCarPrimary'");
        target.mEtDriverNumber = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.et_car_driver_number, "field 'mEtDriverNumber'"), R.id.et_car_driver_number, "field 'mEtDriverNumber'");
        target.mEtCarFrame = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.et_carframe, "field 'mEtCarFrame'"), R.id.et_carframe, "field 'mEtCarFrame'");
        target.mLlCarBrand = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand'"), R.id.ll_car_brand, "field 'mLlCarBrand'");
        target.mTvTittleCarBrand = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'"), R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'");
        target.mTvCarBrand = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_carbrand, "field 'mTvCarBrand'"), R.id.tv_carbrand, "field 'mTvCarBrand'");
        target.mLlCarXi = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_xi, "field 'mLlCarXi'"), R.id.ll_car_xi, "field 'mLlCarXi'");
        target.mTvTittleCarXi = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_my_car2_carxi, "field 'mTvTittleCarXi'"), R.id.tv_my_car2_carxi, "field 'mTvTittleCarXi'");
        target.mTvCarXi = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_xi, "field 'mTvCarXi'"), R.id.tv_car_xi, "field 'mTvCarXi'");
        target.mLlCarType = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType'"), R.id.ll_car_type, "field 'mLlCarType'");
        target.mTvCarType = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'"), R.id.tv_car_type, "field 'mTvCarType'");
        target.mTvTittleCarType = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_my_car2_type, "field 'mTvTittleCarType'"), R.id.tv_my_car2_type, "field 'mTvTittleCarType'");
        target.mLlCarBuyTime = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_buytime, "field 'mLlCarBuyTime'"), R.id.ll_car_buytime, "field 'mLlCarBuyTime'");
        target.mTvCarBuyTime = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_buytime, "field 'mTvCarBuyTime'"), R.id.tv_car_buytime, "field 'mTvCarBuyTime'");
        // The EditText stored in mEtCar_Driver comes from tv_car_kilmetor. The activity fills this
        // field with the latest kilometer value and reads it back when building the mileage it
        // saves, so this id and field must stay paired as written.
        target.mEtCar_Driver = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.tv_car_kilmetor, "field 'mEtCar_Driver'"), R.id.tv_car_kilmetor, "field 'mEtCar_Driver'");
        target.mTvKm = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_km, "field 'mTvKm'"), R.id.tv_km, "field 'mTvKm'");
        target.mLlCarInsurance = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_insurance, "field 'mLlCarInsurance'"), R.id.ll_car_insurance, "field 'mLlCarInsurance'");
        target.mTvTittleCarInsurance = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'"), R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'");
        target.mTvCarInsurance = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_insurance, "field 'mTvCarInsurance'"), R.id.tv_car_insurance, "field 'mTvCarInsurance'");
        target.mEtCompany = (android.widget.EditText) finder.castView(finder.findRequiredView(source, R.id.et_insurance_company, "field 'mEtCompany'"), R.id.et_insurance_company, "field 'mEtCompany'");
        target.mButSure = (android.widget.Button) finder.castView(finder.findRequiredView(source, R.id.but_car_sure, "field 'mButSure'"), R.id.but_car_sure, "field 'mButSure'");
        target.mIvSelectBg = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_storeselectbg, "field 'mIvSelectBg'"), R.id.iv_storeselectbg, "field 'mIvSelectBg'");
        target.mLvSelectLv = (android.widget.ListView) finder.castView(finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'"), R.id.lv_select, "field 'mLvSelectLv'");
    }

    /**
     * Nulls each field injected above so the activity no longer holds the view hierarchy. Any
     * later code that touches these fields gets null, so this must only run once the views are no
     * longer used.
     */
    @Override
    public void reset(T target) {
        target.mRelvCar = null;
        target.mLlytCar = null;
        target.mTvTittleCarNum = null;
        target.mTvCarNum = null;
        target.mTvCarPrimary = null;
        target.mEtDriverNumber = null;
        target.mEtCarFrame = null;
        target.mLlCarBrand = null;
        target.mTvTittleCarBrand = null;
        target.mTvCarBrand = null;
        target.mLlCarXi = null;
        target.mTvTittleCarXi = null;
        target.mTvCarXi = null;
        target.mLlCarType = null;
        target.mTvCarType = null;
        target.mTvTittleCarType = null;
        target.mLlCarBuyTime = null;
        target.mTvCarBuyTime = null;
        target.mEtCar_Driver = null;
        target.mTvKm = null;
        target.mLlCarInsurance = null;
        target.mTvTittleCarInsurance = null;
        target.mTvCarInsurance = null;
        target.mEtCompany = null;
        target.mButSure = null;
        target.mIvSelectBg = null;
        target.mLvSelectLv = null;
    }
}
