/*
 * Two-button message dialog built on tip_dialog. onCreate shows message and attaches
 * TipCallListener to confirm and TipCloseListener to cancel. cancelable governs both back-key and
 * outside-touch cancelling.
 */
package com.rd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;

public class TipDialog extends Dialog {

    private boolean cancelable = false;
    private String message = "";
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.tv_cancle)
    TextView mTvCancle;
    @InjectView(R.id.tv_confirm)
    TextView mTvConfirm;
    String extraText;

    public TipDialog(Context context, boolean cancelable, String message) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.message = message;
    }

    /**
     * Same as the three-argument constructor but also keeps extraText, which stays null when the
     * other constructor is used.
     */
    public TipDialog(Context context, boolean cancelable, String message, String extraText) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.message = message;
        this.extraText = extraText;
    }

    /**
     * mTvConfirm is set only by ButterKnife.inject in onCreate, so this must be called after the
     * dialog is created, for example after show(). It then replaces the TipCallListener attached
     * there.
     */
    public void setConfirmListener(View.OnClickListener listener)
    {
        mTvConfirm.setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        mTvContent.setText(message);
        mTvConfirm.setOnClickListener(new TipCallListener(TipDialog.this));
        mTvCancle.setOnClickListener(new TipCloseListener(TipDialog.this));
    }

}
