/*
 * Binds each view field of MyCar2Activity to its view in the inflated layout, and can unbind them
 * again. inject works through a fixed list of pairs. For each pair it looks up the view by
 * resource ID with findRequiredView, casts it with castView to the field's declared type, and
 * stores it straight into the activity's field. reset sets those same fields back to null, in the
 * same order, so the activity keeps no reference to the old views. The target's fields are
 * package-private, which is why this class sits in the same package as the activity.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * The type is bound to T extends MyCar2Activity so the injector can assign the activity's fields
 * directly. ButterKnife finds this class by taking the activity's class name and adding the
 * $$ViewInjector suffix.
 */
public class MyCar2Activity$$ViewInjector<T extends MyCar2Activity>
        implements ButterKnife.Injector<T> {
    /**
     * Runs from ButterKnife.inject, so the layout must already be set. initView calls
     * setContentView just before inject.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each value is only needed between the find
        // call and the cast that follows it.
        View view;
        // findRequiredView throws when the ID is not in the layout, so a layout missing any of
        // these IDs fails here rather than later through a null field. The quoted field name is
        // used only in that error message.
        view = finder.findRequiredView(source, R.id.llyt_car, "field 'mRelvCar'");
        // castView checks the widget type. If the layout holds a different kind of view under this
        // ID, inject fails with an error naming the field instead of leaving a wrongly typed
        // reference.
        target.mRelvCar = (RelativeLayout) finder.castView(view, R.id.llyt_car, "field 'mRelvCar'");
        view = finder.findRequiredView(source, R.id.tv_my_car2_carnum, "field 'mTvTittleCarNum'");
        target.mTvTittleCarNum = (TextView) finder.castView(view, R.id.tv_my_car2_carnum, "field 'mTvTittleCarNum'");
        view = finder.findRequiredView(source, R.id.tv_car_num, "field 'mTvCarNum'");
        target.mTvCarNum = (TextView) finder.castView(view, R.id.tv_car_num, "field 'mTvCarNum'");
        view = finder.findRequiredView(source, R.id.ll_car_attribute, "field 'mLlCarAttribute'");
        target.mLlCarAttribute = (LinearLayout) finder.castView(view, R.id.ll_car_attribute, "field 'mLlCarAttribute'");
        view = finder.findRequiredView(source, R.id.tv_my_car2_carattribute, "field 'mTvTittleCarAttribute'");
        target.mTvTittleCarAttribute = (TextView) finder.castView(view, R.id.tv_my_car2_carattribute, "field 'mTvTittleCarAttribute'");
        view = finder.findRequiredView(source, R.id.tv_car_attribute, "field 'mTvCarAttribute'");
        target.mTvCarAttribute = (TextView) finder.castView(view, R.id.tv_car_attribute, "field 'mTvCarAttribute'");
        // These input fields are cast to EditText, so the layout must hold editable widgets under
        // these IDs, not plain TextViews.
        view = finder.findRequiredView(source, R.id.et_car_nuit, "field 'mEtCarNuit'");
        target.mEtCarNuit = (EditText) finder.castView(view, R.id.et_car_nuit, "field 'mEtCarNuit'");
        view = finder.findRequiredView(source, R.id.et_car_driver_number, "field 'mEtDriverNumber'");
        target.mEtDriverNumber = (EditText) finder.castView(view, R.id.et_car_driver_number, "field 'mEtDriverNumber'");
        view = finder.findRequiredView(source, R.id.et_engine_number, "field 'mEtEngineNumber'");
        target.mEtEngineNumber = (EditText) finder.castView(view, R.id.et_engine_number, "field 'mEtEngineNumber'");
        view = finder.findRequiredView(source, R.id.et_carframe, "field 'mEtCarFrame'");
        target.mEtCarFrame = (EditText) finder.castView(view, R.id.et_carframe, "field 'mEtCarFrame'");
        view = finder.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand'");
        target.mLlCarBrand = (LinearLayout) finder.castView(view, R.id.ll_car_brand, "field 'mLlCarBrand'");
        view = finder.findRequiredView(source, R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'");
        target.mTvTittleCarBrand = (TextView) finder.castView(view, R.id.tv_my_car2_carbrand, "field 'mTvTittleCarBrand'");
        view = finder.findRequiredView(source, R.id.tv_carbrand, "field 'mTvCarBrand'");
        target.mTvCarBrand = (TextView) finder.castView(view, R.id.tv_carbrand, "field 'mTvCarBrand'");
        view = finder.findRequiredView(source, R.id.ll_car_xi, "field 'mLlCarXi'");
        target.mLlCarXi = (LinearLayout) finder.castView(view, R.id.ll_car_xi, "field 'mLlCarXi'");
        view = finder.findRequiredView(source, R.id.tv_my_car2_carxi, "field 'mTvTittleCarXi'");
        target.mTvTittleCarXi = (TextView) finder.castView(view, R.id.tv_my_car2_carxi, "field 'mTvTittleCarXi'");
        view = finder.findRequiredView(source, R.id.tv_car_xi, "field 'mTvCarXi'");
        target.mTvCarXi = (TextView) finder.castView(view, R.id.tv_car_xi, "field 'mTvCarXi'");
        view = finder.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType'");
        target.mLlCarType = (LinearLayout) finder.castView(view, R.id.ll_car_type, "field 'mLlCarType'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
        target.mTvCarType = (TextView) finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
        view = finder.findRequiredView(source, R.id.ll_car_buytime, "field 'mLlCarBuyTime'");
        target.mLlCarBuyTime = (LinearLayout) finder.castView(view, R.id.ll_car_buytime, "field 'mLlCarBuyTime'");
        view = finder.findRequiredView(source, R.id.tv_car_buytime, "field 'mTvCarBuyTime'");
        target.mTvCarBuyTime = (TextView) finder.castView(view, R.id.tv_car_buytime, "field 'mTvCarBuyTime'");
        view = finder.findRequiredView(source, R.id.tv_car_service, "field 'mTvCarService'");
        target.mTvCarService = (TextView) finder.castView(view, R.id.tv_car_service, "field 'mTvCarService'");
        view = finder.findRequiredView(source, R.id.tv_car_service_time, "field 'mTvCarServiceTime'");
        target.mTvCarServiceTime = (TextView) finder.castView(view, R.id.tv_car_service_time, "field 'mTvCarServiceTime'");
        view = finder.findRequiredView(source, R.id.ll_car_check_time, "field 'mLlCarCheckTime'");
        target.mLlCarCheckTime = (LinearLayout) finder.castView(view, R.id.ll_car_check_time, "field 'mLlCarCheckTime'");
        view = finder.findRequiredView(source, R.id.tv_car_check_time, "field 'mTvCheckTime'");
        target.mTvCheckTime = (TextView) finder.castView(view, R.id.tv_car_check_time, "field 'mTvCheckTime'");
        view = finder.findRequiredView(source, R.id.ll_car_insurance, "field 'mLlCarInsurance'");
        target.mLlCarInsurance = (LinearLayout) finder.castView(view, R.id.ll_car_insurance, "field 'mLlCarInsurance'");
        view = finder.findRequiredView(source, R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'");
        target.mTvTittleCarInsurance = (TextView) finder.castView(view, R.id.tv_my_car2_carinsurance, "field 'mTvTittleCarInsurance'");
        view = finder.findRequiredView(source, R.id.tv_car_insurance, "field 'mTvCarInsurance'");
        target.mTvCarInsurance = (TextView) finder.castView(view, R.id.tv_car_insurance, "field 'mTvCarInsurance'");
        view = finder.findRequiredView(source, R.id.et_insurance_company, "field 'mEtCompany'");
        target.mEtCompany = (EditText) finder.castView(view, R.id.et_insurance_company, "field 'mEtCompany'");
        view = finder.findRequiredView(source, R.id.ll_car_tire, "field 'mLlCarTire'");
        target.mLlCarTire = (LinearLayout) finder.castView(view, R.id.ll_car_tire, "field 'mLlCarTire'");
        view = finder.findRequiredView(source, R.id.tv_car_tire, "field 'mTvCarTire'");
        target.mTvCarTire = (TextView) finder.castView(view, R.id.tv_car_tire, "field 'mTvCarTire'");
        // The ID is et_trie_info and the field is named mTvTireInfo, yet both this cast and the
        // activity's declaration use EditText. The declared type decides the cast, not the field
        // name.
        view = finder.findRequiredView(source, R.id.et_trie_info, "field 'mTvTireInfo'");
        target.mTvTireInfo = (EditText) finder.castView(view, R.id.et_trie_info, "field 'mTvTireInfo'");
        // mButSure is the only Button. The activity attaches its click listener in initListener,
        // which relies on this assignment having already run.
        view = finder.findRequiredView(source, R.id.but_car_sure, "field 'mButSure'");
        target.mButSure = (Button) finder.castView(view, R.id.but_car_sure, "field 'mButSure'");
        // The last two bindings are the dimming background and the car list of the selection
        // panel. The activity hides both in initData when there is at most one car, but the layout
        // must still contain them.
        view = finder.findRequiredView(source, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
        target.mIvSelectBg = (ImageView) finder.castView(view, R.id.iv_storeselectbg, "field 'mIvSelectBg'");
        view = finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'");
        target.mLvSelectLv = (ListView) finder.castView(view, R.id.lv_select, "field 'mLvSelectLv'");
    }

    /**
     * Clears every field that inject set. Afterwards, any method call on those fields in the
     * activity throws NullPointerException until inject runs again.
     */
    @Override
    public void reset(T target) {
        // The order mirrors inject, which makes it easy to check that a binding added there is
        // also cleared here.
        target.mRelvCar = null;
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
        target.mTvTittleCarXi = null;
        target.mTvCarXi = null;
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
