/*
 * Shows a message dialog with a single confirm button. The constructor stores the message and the
 * cancel flag. onCreate inflates the layout and applies the flag to both back-press and
 * outside-touch cancelling. It then injects the views, fills in the message and wires the confirm
 * button to ActivityDialogDismissListener.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.ui.BaseActivity;

public class ActivityDialog extends Dialog {

    @InjectView(R.id.tv_coupons_dialog_detail)
    TextView mContent;

    @InjectView(R.id.tv_coupons_dialog_confirm)
    TextView mSure;

    private BaseActivity activity;

    private boolean cancelable = false;
    private String message;

    public ActivityDialog(Context context, boolean cancelable,String message) {
        super(context, R.style.dim_dialog);
        this.cancelable = cancelable;
        this.message = message;
        // The context is cast to BaseActivity, so the dialog must be created from one; any other
        // Context throws ClassCastException here.
        activity = (BaseActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.coupons_dialog);
        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable);
        ButterKnife.inject(this);
        mContent.setText(message);
        mSure.setText("确定");
        mSure.setOnClickListener(new ActivityDialogDismissListener(this));
    }
}
