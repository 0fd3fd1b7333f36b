/*
 * Binds the four SearchFriendsActivity views by id when ButterKnife injects it, and nulls the same
 * four fields in reset.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class SearchFriendsActivity$$ViewInjector<T extends SearchFriendsActivity> implements ButterKnife.Injector<T> {
    /**
     * No listeners are attached here; SearchFriendsActivity sets them in initListener.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given description if the layout lacks that id; castView
        // then casts the found view to the field's type.
        target.mEtSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_key, "field 'mEtSearch'"), R.id.et_key, "field 'mEtSearch'");
        target.mIvDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'"), R.id.iv_delete, "field 'mIvDelete'");
        target.mBtnCancle = finder.castView((View) finder.findRequiredView(source, R.id.b_cancel, "field 'mBtnCancle'"), R.id.b_cancel, "field 'mBtnCancle'");
        target.mLvFriend = finder.castView((View) finder.findRequiredView(source, R.id.lv_friend, "field 'mLvFriend'"), R.id.lv_friend, "field 'mLvFriend'");
    }

    @Override
    public void reset(T target) {
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mBtnCancle = null;
        target.mLvFriend = null;
    }
}
