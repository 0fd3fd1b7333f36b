package com.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.changecity.MyGridView;

/** A class injector for com.app.fragment.GoodFragment */
public class GoodFragment$$ViewInjector<T extends com.app.fragment.GoodFragment> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_film_window, "field 'mTvFilmWindow'");
    target.mTvFilmWindow = finder.castView(view,R.id.tv_film_window,"field 'mTvFilmWindow'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_film_body, "field 'mTvFilmBody'");
    target.mTvFilmBody = finder.castView(view,R.id.tv_film_body,"field 'mTvFilmBody'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_fast_protection_engine, "field 'mTvFastEngine'");
    target.mTvFastEngine = finder.castView(view,R.id.tv_fast_protection_engine,"field 'mTvFastEngine'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_fast_protection_chassis, "field 'mTvFastChassis'");
    target.mTvFastChassis = finder.castView(view,R.id.tv_fast_protection_chassis,"field 'mTvFastChassis'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_fast_electronic_equipment, "field 'mTvFastEquipment'");
    target.mTvFastEquipment = finder.castView(view,R.id.tv_fast_electronic_equipment,"field 'mTvFastEquipment'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_fastprotection_accessories, "field 'mTvFastAccessories'");
    target.mTvFastAccessories = finder.castView(view,R.id.tv_fastprotection_accessories,"field 'mTvFastAccessories'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_tyre, "field 'mTvTyre'");
    target.mTvTyre = finder.castView(view,R.id.tv_tyre,"field 'mTvTyre'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.tv_tyre_hub, "field 'mTvTyreHub'");
    target.mTvTyreHub = finder.castView(view,R.id.tv_tyre_hub,"field 'mTvTyreHub'");

    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.gv_service, "field 'mGvService'");
    target.mGvService = finder.castView(view,R.id.gv_service,"field 'mGvService'");
  }

  /**
   * This clears all nine bound fields. A field added to inject must also be nulled here, or it
   * keeps the old view.
   */
  public void reset(T target) {
    target.mTvFilmWindow = null;
    target.mTvFilmBody = null;
    target.mTvFastEngine = null;
    target.mTvFastChassis = null;
    target.mTvFastEquipment = null;
    target.mTvFastAccessories = null;
    target.mTvTyre = null;
    target.mTvTyreHub = null;
    target.mGvService = null;
  }
}
