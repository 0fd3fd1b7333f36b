/*
 * Closes the comment screen after the remark request returns. On success it sets a result with
 * COMMENT_STATUS true and opens either the wash order list or the main page, depending on
 * autoWorkCar; both carry the car number and tab 4. It then finishes and dismisses the loading
 * dialog. On failure it only dismisses the dialog and stays on the screen.
 */
package com.rd.ui.my;

import android.content.Intent;

import com.rd.netdata.result.IntResult;
import com.rd.request.AddRemarkRequest;
import com.rd.ui.home.MainActivity;
import com.rd.util.ToastUtils;

/**
 * 提交评论的回调。
 */
class CommentSubmitCallback implements AddRemarkRequest.AddRemarkListener {
    
    final CommentWriteActivity activity;

    CommentSubmitCallback(CommentWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
    
    @Override
    public void onSuccess(IntResult result) {
        ToastUtils.showShortToast(activity.context, "评论成功");
        Intent intent = new Intent();
        intent.putExtra("COMMENT_STATUS", true);
        // The result is set before finish so the calling screen receives it.
        activity.setResult(0x03f6, intent);
        if (activity.autoWorkCar) {
            Intent intent1 = new Intent(activity.context,MyWashCarOrderActivity.class);
            intent1.putExtra("SELECT", 4);
            intent1.putExtra("CARNO", activity.carNo);
            activity.startActivity(intent1);
        } else {
            Intent intent2 = new Intent(activity.context,MainActivity.class);
            intent2.putExtra("MAIN_PAGE", "2");
            intent2.putExtra("CARNO", activity.carNo);
            intent2.putExtra("SElECT", 4);
            activity.startActivity(intent2);
        }
        activity.finish();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
    
}
