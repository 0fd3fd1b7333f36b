/*
 * Submits feedback only when the input is non-empty; an empty field shows a prompt instead. Text
 * made only of spaces counts as non-empty and is sent.
 */
package com.rd.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;

/**
 * 提交建议的监听。
 */
class FeedBackSendListener implements View.OnClickListener {
    
    final FeedBackActivity activity;

    FeedBackSendListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.mEtFeedback.getText().toString())) {
            ToastUtils.showShortToast(activity.context, "请输入反馈内容");
        } else {
            activity.submitFeedback();
        }
    }

}
