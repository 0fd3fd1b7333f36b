/*
 * Binds each view field of a ServiceFragment to the view with the matching resource id inside a
 * root view, and can later set those same fields back to null. ButterKnife.inject(this, view) in
 * ServiceFragment.createView finds this injector through the target's class and calls inject with
 * the inflated layout as source. The fields set here must stay in step with the @InjectView
 * annotations in ServiceFragment, because each one is assigned directly by name.
 */
package com.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.changecity.MyGridView;

/**
 * T is bounded by ServiceFragment, so this injector can also bind a subclass of it. The fields it
 * writes are package-private in ServiceFragment, which is why this class has to sit in the same
 * package.
 */
public class ServiceFragment$$ViewInjector<T extends ServiceFragment > implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        target.mLlytFilm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_film, "field 'mLlytFilm'"),R.id.llyt_film, "field 'mLlytFilm'");
        target.mLlytFilmContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_film_content, "field 'mLlytFilmContent'"),R.id.llyt_film_content, "field 'mLlytFilmContent'");
        // The lookup goes by id, not by field name, so the id iv_down1 fills mIvFilm. Renaming a
        // field or an id therefore needs this line and the annotation changed together.
        target.mIvFilm = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_down1, "field 'mIvFilm'"),R.id.iv_down1, "field 'mIvFilm'");
        target.mTvFilmWindow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_film_window, "field 'mTvFilmWindow'"),R.id.tv_film_window, "field 'mTvFilmWindow'");
        target.mTvFilmBody = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_film_body, "field 'mTvFilmBody'"),R.id.tv_film_body, "field 'mTvFilmBody'");
        target.mLlytTyre = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_tyre, "field 'mLlytTyre'"),R.id.llyt_tyre, "field 'mLlytTyre'");
        target.mLlytTyreContent1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_tyre_content1, "field 'mLlytTyreContent1'"),R.id.llyt_tyre_content1, "field 'mLlytTyreContent1'");
        target.mLlytTyreContent2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_tyre_content2, "field 'mLlytTyreContent2'"),R.id.llyt_tyre_content2, "field 'mLlytTyreContent2'");
        target.mIvTyre = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_down2, "field 'mIvTyre'"),R.id.iv_down2, "field 'mIvTyre'");
        target.mTvTyre = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre, "field 'mTvTyre'"),R.id.tv_tyre, "field 'mTvTyre'");
        target.mTvTyreBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_balance, "field 'mTvTyreBalance'"),R.id.tv_tyre_balance, "field 'mTvTyreBalance'");
        target.mTvTyrePosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_position, "field 'mTvTyrePosition'"),R.id.tv_tyre_position, "field 'mTvTyrePosition'");
        target.mTvTyreNitrogen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_nitrogen, "field 'mTvTyreNitrogen'"),R.id.tv_tyre_nitrogen, "field 'mTvTyreNitrogen'");
        target.mTvTyreTire = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_tire, "field 'mTvTyreTire'"),R.id.tv_tyre_tire, "field 'mTvTyreTire'");
        target.mTvTyreHub = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_hub, "field 'mTvTyreHub'"),R.id.tv_tyre_hub, "field 'mTvTyreHub'");
        target.mTvTyreRepair = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_repair, "field 'mTvTyreRepair'"),R.id.tv_tyre_repair, "field 'mTvTyreRepair'");
        target.mTvChangeColor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tyre_change_color, "field 'mTvChangeColor'"),R.id.tv_tyre_change_color, "field 'mTvChangeColor'");

        target.mLlytPaint = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_paint, "field 'mLlytPaint'"),R.id.llyt_paint, "field 'mLlytPaint'");
        target.mLlytPaintContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_paint_content, "field 'mLlytPaintContent'"),R.id.llyt_paint_content, "field 'mLlytPaintContent'");
        target.mIvPaint = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_down3, "field 'mIvPaint'"),R.id.iv_down3, "field 'mIvPaint'");
        target.mTvPaintSheetMetal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_paint_sheet_metal, "field 'mTvPaintSheetMetal'"),R.id.tv_paint_sheet_metal, "field 'mTvPaintSheetMetal'");
        target.mTvPaint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_paint, "field 'mTvPaint'"),R.id.tv_paint, "field 'mTvPaint'");
        // The layout element for gv_service must really be a MyGridView. A plain GridView with
        // this id would make castView fail.
        target.mGvService = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_service, "field 'mGvService'"),R.id.gv_service, "field 'mGvService'");
        target.mGvMaintain = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_maintain, "field 'mGvMaintain'"),R.id.gv_maintain, "field 'mGvMaintain'");
    }

    @Override
    public void reset(T target) {
        target.mLlytFilm = null;
        target.mLlytFilmContent = null;
        target.mIvFilm = null;
        target.mTvFilmWindow = null;
        target.mTvFilmBody = null;
        target.mLlytTyre = null;
        target.mLlytTyreContent1 = null;
        target.mLlytTyreContent2 = null;
        target.mIvTyre = null;
        target.mTvTyre = null;
        target.mTvTyreBalance = null;
        target.mTvTyrePosition = null;
        target.mTvTyreNitrogen = null;
        target.mTvTyreTire = null;
        target.mTvTyreHub = null;
        target.mTvTyreRepair = null;
        target.mTvChangeColor = null;
        target.mLlytPaint = null;
        target.mLlytPaintContent = null;
        target.mIvPaint = null;
        target.mTvPaintSheetMetal = null;
        target.mTvPaint = null;
        target.mGvService = null;
        target.mGvMaintain = null;
    }
}
