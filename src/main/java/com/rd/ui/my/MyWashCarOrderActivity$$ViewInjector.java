/*
 * Binds the nine view fields of MyWashCarOrderActivity to views found in a given source, and
 * clears them again. Every lookup is required, so inject must run after the layout that holds
 * these ids is in place. reset undoes each assignment that inject made.
 */
package com.rd.ui.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class MyWashCarOrderActivity$$ViewInjector<T extends MyWashCarOrderActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each line finds the view by id in source, casts it to the field's type and stores it on
        // target. The quoted field name labels the error raised when the id is absent. tv_1
        // through tv_5 map in order to the five tab labels that selectTab indexes 0 to 4.
        target.mTvOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'mTvOrder'"), R.id.tv_1, "field 'mTvOrder'");
        target.mTvWork = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'mTvWork'"), R.id.tv_2, "field 'mTvWork'");
        target.mTvPay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'mTvPay'"), R.id.tv_3, "field 'mTvPay'");
        target.mTvComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_4, "field 'mTvComment'"), R.id.tv_4, "field 'mTvComment'");
        target.mTvComplete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_5, "field 'mTvComplete'"), R.id.tv_5, "field 'mTvComplete'");
        target.mPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_body, "field 'mPager'"), R.id.vp_body, "field 'mPager'");
        target.mIvCursor = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_cursor, "field 'mIvCursor'"), R.id.iv_cursor, "field 'mIvCursor'");
        target.mIvSelectBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_selectbg, "field 'mIvSelectBg'"), R.id.iv_selectbg, "field 'mIvSelectBg'");
        target.mLvSelectLv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'"), R.id.lv_select, "field 'mLvSelectLv'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field lets the target drop its view references; using one afterwards
        // throws NullPointerException.
        target.mTvOrder = null;
        target.mTvWork = null;
        target.mTvPay = null;
        target.mTvComment = null;
        target.mTvComplete = null;
        target.mPager = null;
        target.mIvCursor = null;
        target.mIvSelectBg = null;
        target.mLvSelectLv = null;
    }
}
