/*
 * Checks the edited signature before sending it. Blank text and text equal to the current remark
 * each show a toast and stop; anything else goes to submitRemark.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;

class RemarkClickListener implements View.OnClickListener {
    private final RemarkActivity activity;


    RemarkClickListener(RemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // StringUtils.isBlank rejects input that is empty or only whitespace.
        if (StringUtils.isBlank(activity.mEtRemark.getText().toString())) {
            ToastUtils.showShortToast(activity.context, "请输入签名");
            return;
        }

        // The comparison uses exact String.equals, so a change in case or an added trailing space
        // still counts as new text.
        if (activity.remark.equals(activity.mEtRemark.getText().toString())) {
            ToastUtils.showShortToast(activity.context, "与原签名相同");
            return;
        }

        activity.submitRemark();
    }
}
