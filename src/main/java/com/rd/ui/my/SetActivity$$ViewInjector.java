/*
 * Binds SetActivity's five settings rows and its logout label to views found by id in a source;
 * reset nulls all six fields.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class SetActivity$$ViewInjector<T extends SetActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a missing id fails with the quoted field name. The found
        // view is cast to the field's declared type, so a layout view of any other type fails the
        // cast.
        target.mLlAboutUs = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs'"), R.id.ll_about_us, "field 'mLlAboutUs'");
        target.mLlVersion = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_version, "field 'mLlVersion'"), R.id.ll_version, "field 'mLlVersion'");
        target.mLlFeedback = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback'"), R.id.ll_feedback, "field 'mLlFeedback'");
        target.mLlPraise = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_praise, "field 'mLlPraise'"), R.id.ll_praise, "field 'mLlPraise'");
        target.mLlWipeCache = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_wipe_cache, "field 'mLlWipeCache'"), R.id.ll_wipe_cache, "field 'mLlWipeCache'");
        // b_logout is cast to TextView, the declared type of mBtnLogout.
        target.mBtnLogout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.b_logout, "field 'mBtnLogout'"), R.id.b_logout, "field 'mBtnLogout'");
    }

    @Override
    public void reset(T target) {
        target.mLlAboutUs = null;
        target.mLlVersion = null;
        target.mLlFeedback = null;
        target.mLlPraise = null;
        target.mLlWipeCache = null;
        target.mBtnLogout = null;
    }
}
