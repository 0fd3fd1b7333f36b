/*
 * Binds six views of an inflated layout onto an OnlineFragment's package-visible fields, and
 * clears them again. inject looks up each id as a required view, then castView converts it to the
 * field's declared type; the quoted field name is passed along so a failed lookup or cast can name
 * the field. reset nulls the same six fields so the fragment stops holding its old views.
 */
package com.app.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class OnlineFragment$$ViewInjector<T extends OnlineFragment> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is immediately followed by its cast, so a missing or mistyped view fails on that
     * field before any later field is touched.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_body, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.vp_body, "field 'mPager'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'mIvbg'");
        target.mIvbg = finder.castView(view, R.id.iv_img, "field 'mIvbg'");
        view = finder.findRequiredView(source, R.id.tv_vp_left, "field 'mTvLeft'");
        target.mTvLeft = finder.castView(view, R.id.tv_vp_left, "field 'mTvLeft'");
        view = finder.findRequiredView(source, R.id.tv_vp_right, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tv_vp_right, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'");
        target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    }

    /**
     * Must cover exactly the fields set in inject; a field left out here would keep a reference to
     * a destroyed view.
     */
    @Override public void reset(T target) {
        target.mPager = null;
        target.mIvbg = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mIvSearch = null;
        target.mIvAdd = null;
    }
}
