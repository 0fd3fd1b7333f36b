/*
 * Binds five GroupInfoActivity views by id and attaches click listeners to three of them, each
 * listener receiving this injector and the target; reset clears the same five fields.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class GroupInfoActivity$$ViewInjector<T extends GroupInfoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for the three clickable views, so one lookup serves both the field cast
        // and the listener.
        View view;
        // findRequiredView fails if the layout lacks the id, and the description string names the
        // field and method in that failure.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
        target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
        view.setOnClickListener(new GroupInfoAvatarClickListener(this, target));
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.lv_listview, "field 'mListView'"), R.id.lv_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = finder.castView(view, R.id.button, "field 'mButton'");
        view.setOnClickListener(new GroupInfoButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_groupname, "field 'mLlGroupName' and method 'onClick'");
        target.mLlGroupName = finder.castView(view, R.id.ll_groupname, "field 'mLlGroupName'");
        view.setOnClickListener(new GroupInfoNameClickListener(this, target));
    }

    /**
     * Only the fields are nulled; listeners already set on the views stay attached.
     */
    @Override
    public void reset(T target) {
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mListView = null;
        target.mButton = null;
        target.mLlGroupName = null;
    }
}
