/*
 * Binds RemarkActivity's text field and confirm button to views found by id in a source, failing
 * on a missing id; reset sets both fields back to null.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class RemarkActivity$$ViewInjector<T extends RemarkActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mEtRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_feedback, "field 'mEtRemark'"), R.id.et_feedback, "field 'mEtRemark'");
        target.mBtnConfirm = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'"), R.id.btn_confirm, "field 'mBtnConfirm'");
    }

    @Override
    public void reset(T target) {
        target.mEtRemark = null;
        target.mBtnConfirm = null;
    }
}
