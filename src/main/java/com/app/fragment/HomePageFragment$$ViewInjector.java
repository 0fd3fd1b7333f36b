/*
 * Binds thirty views of a home page fragment for ButterKnife. inject looks up each layout id in
 * the given source, casts the view to the declared type of the matching field and stores it on the
 * target. reset sets the same fields back to null, so the fragment keeps no reference to a
 * discarded view hierarchy. The two methods must list the same fields in step, or a field would
 * keep its old view after reset.
 */
package com.app.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * The type bound lets one injector serve HomePageFragment and any subclass, because it only writes
 * fields declared on HomePageFragment; those fields are package-private, so this class must stay
 * in com.app.fragment.
 */
public class HomePageFragment$$ViewInjector<T extends HomePageFragment> implements ButterKnife.Injector<T> {

    /**
     * Each pair of lines does the same two things. First it finds a required view, which fails
     * with the quoted field description if the id is missing from the layout. Then it casts that
     * view to the field's type, which fails, naming the same field, if the layout holds a
     * different kind of view under that id.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; only the field assignment keeps each result.
        View view;
        // The description names the Java field, not the id, so an error for the tv_address view
        // reports mTvLoction.
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvLoction'");
        target.mTvLoction = finder.castView(view, R.id.tv_address, "field 'mTvLoction'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
        target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
        view = finder.findRequiredView(source, R.id.iv_online, "field 'mIvOnline'");
        target.mIvOnline = finder.castView(view, R.id.iv_online, "field 'mIvOnline'");
        view = finder.findRequiredView(source, R.id.iv_message, "field 'mIvMessage'");
        target.mIvMessage = finder.castView(view, R.id.iv_message, "field 'mIvMessage'");
        view = finder.findRequiredView(source, R.id.iv_weather, "field 'mIvWeather'");
        target.mIvWeather = finder.castView(view, R.id.iv_weather, "field 'mIvWeather'");
        view = finder.findRequiredView(source, R.id.tv_weather, "field 'mTvWeather'");
        target.mTvWeather = finder.castView(view, R.id.tv_weather, "field 'mTvWeather'");
        view = finder.findRequiredView(source, R.id.tv_temperture, "field 'mTvTempture'");
        target.mTvTempture = finder.castView(view, R.id.tv_temperture, "field 'mTvTempture'");
        // The car-type row is bound as a container; the fragment sets a click listener on it,
        // while the logo, brand, type, mileage and time views inside it get only text or images.
        view = finder.findRequiredView(source, R.id.llyt_car_type, "field 'mLLytCarType'");
        target.mLLytCarType = finder.castView(view, R.id.llyt_car_type, "field 'mLLytCarType'");
        view = finder.findRequiredView(source, R.id.iv_car_logo, "field 'mIvCarLogo'");
        target.mIvCarLogo = finder.castView(view, R.id.iv_car_logo, "field 'mIvCarLogo'");
        view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
        target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
        view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
        target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
        view = finder.findRequiredView(source, R.id.tv_kilometers, "field 'mTvKilometer'");
        target.mTvKilometer = finder.castView(view, R.id.tv_kilometers, "field 'mTvKilometer'");
        view = finder.findRequiredView(source, R.id.tv_car_time, "field 'mTvCarTime'");
        target.mTvCarTime = finder.castView(view, R.id.tv_car_time, "field 'mTvCarTime'");
        view = finder.findRequiredView(source, R.id.iv_changecar, "field 'mIvChange'");
        target.mIvChange = finder.castView(view, R.id.iv_changecar, "field 'mIvChange'");
        view = finder.findRequiredView(source, R.id.tv_wash_car, "field 'mTvWashCar'");
        target.mTvWashCar = finder.castView(view, R.id.tv_wash_car, "field 'mTvWashCar'");
        view = finder.findRequiredView(source, R.id.tv_beauty_car, "field 'mTvBeautyCar'");
        target.mTvBeautyCar = finder.castView(view, R.id.tv_beauty_car, "field 'mTvBeautyCar'");
        view = finder.findRequiredView(source, R.id.tv_maintain_car, "field 'mTvMaintainCar'");
        target.mTvMaintainCar = finder.castView(view, R.id.tv_maintain_car, "field 'mTvMaintainCar'");
        view = finder.findRequiredView(source, R.id.tv_tyre, "field 'mTvTyre'");
        target.mTvTyre = finder.castView(view, R.id.tv_tyre, "field 'mTvTyre'");
        view = finder.findRequiredView(source, R.id.llyt_car, "field 'mLlytCar'");
        target.mLlytCar = finder.castView(view, R.id.llyt_car, "field 'mLlytCar'");
        view = finder.findRequiredView(source, R.id.llyt_online, "field 'mLlytOnline'");
        target.mLlytOnline = finder.castView(view, R.id.llyt_online, "field 'mLlytOnline'");
        view = finder.findRequiredView(source, R.id.llyt_ggk, "field 'mLlytGgk'");
        target.mLlytGgk = finder.castView(view, R.id.llyt_ggk, "field 'mLlytGgk'");
        view = finder.findRequiredView(source, R.id.llyt_yhq, "field 'mLlytYhq'");
        target.mLlytYhq = finder.castView(view, R.id.llyt_yhq, "field 'mLlytYhq'");
        view = finder.findRequiredView(source, R.id.llyt_dzp, "field 'mLlytDzp'");
        target.mLlytDzp = finder.castView(view, R.id.llyt_dzp, "field 'mLlytDzp'");
        // The banner pager and its dot container are bound here; the fragment builds its
        // auto-scroll banner from both in initViews, so they must be filled before that.
        view = finder.findRequiredView(source, R.id.vp_viewpage, "field 'mImageVp'");
        target.mImageVp = finder.castView(view, R.id.vp_viewpage, "field 'mImageVp'");
        view = finder.findRequiredView(source, R.id.ll_point, "field 'mPointContainLi'");
        target.mPointContainLi = finder.castView(view, R.id.ll_point, "field 'mPointContainLi'");
        view = finder.findRequiredView(source, R.id.llyt_maintain, "field 'mLlytMainTain'");
        target.mLlytMainTain = finder.castView(view, R.id.llyt_maintain, "field 'mLlytMainTain'");
        // The smart and big maintenance rows are bound next to their text views; in the fragment
        // only the text views get click listeners.
        view = finder.findRequiredView(source, R.id.llyt_smart_maintain, "field 'mLlytSmartMaintain'");
        target.mLlytSmartMaintain = finder.castView(view, R.id.llyt_smart_maintain, "field 'mLlytSmartMaintain'");
        view = finder.findRequiredView(source, R.id.tv_smart_maintain, "field 'mTvSmartMaintain'");
        target.mTvSmartMaintain = finder.castView(view, R.id.tv_smart_maintain, "field 'mTvSmartMaintain'");
        view = finder.findRequiredView(source, R.id.llyt_big_maintain, "field 'mLlytBigMaintain'");
        target.mLlytBigMaintain = finder.castView(view, R.id.llyt_big_maintain, "field 'mLlytBigMaintain'");
        view = finder.findRequiredView(source, R.id.tv_big_maintain, "field 'mTvBigMaintain'");
        target.mTvBigMaintain = finder.castView(view, R.id.tv_big_maintain, "field 'mTvBigMaintain'");
    }

    /**
     * Nulls all thirty fields that inject fills, one for one; after this any use of them in the
     * fragment throws NullPointerException until inject runs again.
     */
    @Override
    public void reset(T target) {
        target.mTvLoction = null;
        target.mTvSearch = null;
        target.mIvOnline = null;
        target.mIvMessage = null;
        target.mIvWeather = null;
        target.mTvWeather = null;
        target.mTvTempture = null;
        target.mLLytCarType = null;
        target.mIvCarLogo = null;
        target.mTvCarBrand = null;
        target.mTvCarType = null;
        target.mTvKilometer = null;
        target.mTvCarTime = null;
        target.mIvChange = null;
        target.mTvWashCar = null;
        target.mTvBeautyCar = null;
        target.mTvMaintainCar = null;
        target.mTvTyre = null;
        target.mLlytCar = null;
        target.mLlytOnline = null;
        target.mLlytGgk = null;
        target.mLlytYhq = null;
        target.mLlytDzp = null;
        target.mImageVp = null;
        target.mPointContainLi = null;
        target.mLlytMainTain = null;
        target.mLlytSmartMaintain = null;
        target.mTvSmartMaintain = null;
        target.mLlytBigMaintain = null;
        target.mTvBigMaintain = null;
    }
}
