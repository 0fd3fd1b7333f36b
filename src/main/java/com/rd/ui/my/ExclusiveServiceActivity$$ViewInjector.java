/*
 * Wires the views of the exclusive-service layout into the matching fields of an
 * ExclusiveServiceActivity, and clears them again. inject looks up each view by resource id under
 * source through the ButterKnife Finder. It casts the view to the field's declared type and stores
 * it on target. reset sets the same sixteen fields back to null. inject has to run after the
 * activity's layout is set, because every lookup is a required one. The activity's view fields
 * stay null until inject runs.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;
import com.rd.widget.VideoImageView;

/**
 * The injector sits in the activity's package, which lets it write the activity's package-private
 * view fields directly.
 */
public class ExclusiveServiceActivity$$ViewInjector<T extends com.rd.ui.my.ExclusiveServiceActivity>
    implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        // Each line finds a required view and casts it. The field description is passed to both
        // calls so the Finder can name the field in its error when the view is missing or has
        // another type.
        target.mLlytContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llyt_content, "field 'mLlytContent'"), R.id.llyt_content, "field 'mLlytContent'");
        target.mLlytInfo = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.llyt_myself_info, "field 'mLlytInfo'"), R.id.llyt_myself_info, "field 'mLlytInfo'");
        target.mIvPhoto = (SelectableRoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvPhoto'"), R.id.iv_avatar, "field 'mIvPhoto'");
        target.mIvBg = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_img, "field 'mIvBg'"), R.id.iv_img, "field 'mIvBg'");
        // The id bg_img is bound as the widget-package VideoImageView, so the layout must declare
        // that view type or the cast fails.
        target.mIvBg2 = (VideoImageView)finder.castView((View)finder.findRequiredView(source, R.id.bg_img, "field 'mIvBg2'"), R.id.bg_img, "field 'mIvBg2'");
        target.mTvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mIvCode = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_2dcode, "field 'mIvCode'"), R.id.iv_2dcode, "field 'mIvCode'");
        target.mTvRemark = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
        target.mTvWorkno = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_workno, "field 'mTvWorkno'"), R.id.tv_workno, "field 'mTvWorkno'");
        target.mTvStore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'"), R.id.tv_store, "field 'mTvStore'");
        target.mTvAdress = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_adress, "field 'mTvAdress'"), R.id.tv_adress, "field 'mTvAdress'");
        target.mTvEnter = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_entertime, "field 'mTvEnter'"), R.id.tv_entertime, "field 'mTvEnter'");
        target.mLlytMessage = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llyt_message, "field 'mLlytMessage'"), R.id.llyt_message, "field 'mLlytMessage'");
        target.mLlytTel = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llyt_tel, "field 'mLlytTel'"), R.id.llyt_tel, "field 'mLlytTel'");
        target.mLvSelectLv = (ListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_select, "field 'mLvSelectLv'"), R.id.lv_select, "field 'mLvSelectLv'");
        target.mIvSelectBg = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_storeselectbg, "field 'mIvSelectBg'"), R.id.iv_storeselectbg, "field 'mIvSelectBg'");
    }

    /**
     * Drops the view references that inject set, in the same order, so the activity no longer
     * holds the views after it is reset.
     */
    @Override
    public void reset(T target) {
        target.mLlytContent = null;
        target.mLlytInfo = null;
        target.mIvPhoto = null;
        target.mIvBg = null;
        target.mIvBg2 = null;
        target.mTvName = null;
        target.mIvCode = null;
        target.mTvRemark = null;
        target.mTvWorkno = null;
        target.mTvStore = null;
        target.mTvAdress = null;
        target.mTvEnter = null;
        target.mLlytMessage = null;
        target.mLlytTel = null;
        target.mLvSelectLv = null;
        target.mIvSelectBg = null;
    }
}
