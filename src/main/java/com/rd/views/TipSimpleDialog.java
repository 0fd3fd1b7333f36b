/*
 * One-button message dialog. onCreate shows message in tip_simple_dialog and wires confirm to
 * TipSimpleCloseListener. show re-applies message on every call, so a setMessage call between
 * shows takes effect on the next show.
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

public class TipSimpleDialog extends Dialog {

    private boolean cancelable = false;
    private String title = "温馨提示";
    private String message = "您的订单已提交,请在24小时内联系门店\n并完成支付";
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    @InjectView(R.id.tv_confirm)
    TextView mTvConfirm;

    public TipSimpleDialog(Context context, boolean cancelable, String title, String message) {
        super(context, R.style.dialog);
        this.cancelable = cancelable;
        this.message = message;
        this.title = title;
    }

    /**
     * mTvConfirm is null until ButterKnife.inject in onCreate, so this must run after the dialog
     * is created. It replaces the TipSimpleCloseListener.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        mTvConfirm.setOnClickListener(listener);
    }

    /**
     * Only stores the text; it reaches the screen on the next show() or onCreate.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_simple_dialog);
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        ButterKnife.inject(this);

        mTvContent.setText(message);
        mTvConfirm.setOnClickListener(new TipSimpleCloseListener(TipSimpleDialog.this));
    }

    @Override
    public void show() {
        super.show();
        mTvContent.setText(message);
    }

}
