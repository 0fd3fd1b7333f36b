/*
 * Submits the comment only when it is at most 64 chars long; longer text shows a notice instead.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.ToastUtils;

/**
 * 评论内容最大长度检查
 */
class CommentLengthCheckListener implements View.OnClickListener {
    
    final CommentWriteActivity activity;

    CommentLengthCheckListener(CommentWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 检查评论长度
        if (activity.mEtComment.getText().toString().length() > 64) {
            ToastUtils.showShortToast(activity.context, "评论内容不能超过64个字符");
        } else {
            activity.submitComment();
        }
    }
        
}
