/*
 * Wires the login layout's views into eleven fields of a LoginActivity, and nulls them again on
 * reset. Each field is found by resource id under source through the ButterKnife Finder and cast
 * to its declared type. The field description goes with each lookup so the Finder can name the
 * field in an error. inject must follow setContentView, since every view is required. Until inject
 * runs, the activity's input, button and toggle fields are null.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

/**
 * Placed in the activity's package so it can assign the activity's package-private view fields.
 */
public class LoginActivity$$ViewInjector<T extends com.rd.ui.my.LoginActivity>
    implements ButterKnife.Injector<T>
{
    /**
     * The password field comes from et_password, and the two delete icons come from
     * iv_delete_phone and iv_delete_pwd. The field names differ from the ids, so both must change
     * together.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        target.mLlPhone = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone'"), R.id.ll_phone, "field 'mLlPhone'");
        target.mLlCode = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_code, "field 'mLlCode'"), R.id.ll_code, "field 'mLlCode'");
        target.mEtPhone = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mEtPwd = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_password, "field 'mEtPwd'"), R.id.et_password, "field 'mEtPwd'");
        target.mTvGetCode = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetCode'"), R.id.tv_getcode, "field 'mTvGetCode'");
        target.mIvPhone = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_delete_phone, "field 'mIvPhone'"), R.id.iv_delete_phone, "field 'mIvPhone'");
        target.mIvPwd = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_delete_pwd, "field 'mIvPwd'"), R.id.iv_delete_pwd, "field 'mIvPwd'");
        target.mBtnLogin = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'"), R.id.btn_login, "field 'mBtnLogin'");
        target.mIvAgree = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree'"), R.id.iv_agree, "field 'mIvAgree'");
        target.mTvTreaty = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_treaty, "field 'mTvTreaty'"), R.id.tv_treaty, "field 'mTvTreaty'");
        target.mBtnCancle = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle'"), R.id.btn_cancle, "field 'mBtnCancle'");
    }

    /**
     * Clears every reference inject assigned, so the views are no longer held after reset.
     */
    @Override
    public void reset(T target) {
        target.mLlPhone = null;
        target.mLlCode = null;
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mTvGetCode = null;
        target.mIvPhone = null;
        target.mIvPwd = null;
        target.mBtnLogin = null;
        target.mIvAgree = null;
        target.mTvTreaty = null;
        target.mBtnCancle = null;
    }
}
